/*
 * An empty View with the four standard constructors. initLayout attaches it to a parent so that it
 * fills the parent.
 */
package io.rong.imkit.conversation.extension.component.voice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class VoiceTabView : View {
    constructor(context: Context) : super(context) {

    }

    /**
     * 初始化
     *
     * @param parent 容器
     */
    fun initLayout(parent: ViewGroup) {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, for both width and height.
        parent.addView(this, -1, -1)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

    }
}
