/*
 * Binding helpers for XRefreshLayout. One raises isResetting, scrolls the layout back by its
 * current scrollY and leaves the flag set. The other registers a refresh listener.
 */
@file:JvmName("RefreshBindings")

package app.binding

import com.example.baselibrary.widget.refresh.XRefreshLayout

fun resetScroll(layout: XRefreshLayout) {
    layout.isResetting = true
    // 重置初始化位置
    layout.offsetPosition(-layout.scrollY)
}

fun setRefreshListener(layout: XRefreshLayout, listener: XRefreshLayout.OnRefreshListener?) {
    layout.setOnRefreshListener(listener)
}
