/*
 * Binding helpers that set the item click listener on the adapter currently attached to a
 * RecyclerView. Attach the adapter before these run: the casts throw if there is no adapter or if
 * it is not of the expected type.
 */
@file:JvmName("RecyclerBindings")

package app.binding

import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ShareBlockAdapter3
import app.ui.adapter2.BaseAdapter

fun setBlockCommentListener(rv: RecyclerView, listener: BaseAdapter.OnItemClickListener?) {
    (rv.adapter as ShareBlockAdapter3).itemClickListener = listener
}

fun setAdapterListener(rv: RecyclerView, listener: BaseAdapter.OnItemClickListener?) {
    (rv.adapter as BaseAdapter<Any>).itemClickListener = listener
}
