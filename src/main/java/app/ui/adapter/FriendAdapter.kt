/*
 * Binds friend entries into rows of friend_item_layout, each showing the name and a circular
 * avatar. Each bound row wires two click targets to separate listeners, and both listeners are
 * built from this adapter and the row position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.adapter.FriendBean

class FriendAdapter(
    context: Context,
    entityList: List<FriendBean>,
    public: Int
) :
    BaseAdapter<Any>(context, entityList) {

    override fun initViewHolder(holder: BaseViewHolder) {}

    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        // The entity is cast to a nullable FriendBean. A null entity returns without touching the
        // row, so its views keep whatever they showed before.
        val friendBean = entity as FriendBean?
        if (friendBean != null) {
            holder.setText2(R.id.name, friendBean.name)
            ImageLoaderUtils.loadCircleImage(
                this.context,
                friendBean.avatar,
                holder.getImageView(R.id.avatar)
            )
            // The whole row and the action view get different listener types, so a tap on the
            // action view is handled apart from a tap anywhere else in the row.
            holder.getView<View>(R.id.clLayout).setOnClickListener(
                AdapterType0pClickListener(
                    this,
                    position
                )
            )
            holder.getView<View>(R.id.ivAction).setOnClickListener(
                SecondaryItemClickListener(
                    this,
                    position
                )
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.friend_item_layout
    }
}
