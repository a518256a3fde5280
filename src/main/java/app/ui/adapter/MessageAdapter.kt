/*
 * Binds MessageRt records into item_message rows, with messageType deciding which text fills the
 * content line. The sender's name and circular avatar come from the nested user, and the time is
 * createTime parsed to a number and shown as relative time. The row and the avatar each get a
 * listener that carries the adapter and the bound position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.media2.ImageLoaderUtils
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.MessageRt

/**
 * 消息列表
 */
class MessageAdapter(context: Context, list: MutableList<MessageRt>?, var messageType: Int) : BaseAdapter<Any?>(context, list as MutableList<Any?>?) {
    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val bean = item as MessageRt?
        if (null != bean) {
            val user = bean.user
            // Without a user, the name and avatar views are not written in this bind.
            if (null != user) {
                holder.setText2(R.id.tvUserName, user.name)
                ImageLoaderUtils.loadCircleImage(context, user.avatar, holder.getImageView(R.id.ivAvatar))
            }
            // createTime is stored as a string, so str2Long converts it before getRelativeTime
            // formats it.
            val time = AppUtils.str2Long(bean.createTime)
            holder.setText2(R.id.tvMessageTime, AppUtils.getRelativeTime(time))
            // Type 2 prefers commentContent and falls back to contents when that is blank, so a
            // blank comment with contents "hi" shows "hi"; any other type always shows contents.
            if (messageType == 2) {
                if (AppUtils.isBlankString(bean.commentContent)) {
                    holder.setText2(R.id.contentTxt, bean.contents)
                } else {
                    holder.setText2(R.id.contentTxt, bean.commentContent)
                }
            } else {
                holder.setText2(R.id.contentTxt, bean.contents)
            }
            holder.getView<View>(R.id.layoutMain).setOnClickListener(MessageSecondClickListener(this, position))
            holder.getView<View>(R.id.ivAvatar).setOnClickListener(MessageItemClickListener(this, position))
        }
    }

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_message
    }
}
