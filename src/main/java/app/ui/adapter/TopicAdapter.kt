/*
 * Lists topics in topic_item_layout rows as "# topic" with an optional hot badge chosen by the
 * entry's tag value. Each row is clickable through a listener built from this adapter and the row
 * position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.TopicRt

class TopicAdapter(
    context: Context,
    entityList: List<Any> = ArrayList<Any>()
) :
    BaseAdapter<Any>(context, entityList) {

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        val topicRt = entity as TopicRt?
        if (topicRt != null) {
            // A tag of 1 shows icon_hot_1 and a tag of 2 shows icon_hot_2. Any other value hides
            // the badge: 0 or a negative value takes the outer else, and a value such as 3 takes
            // the inner else after being made visible.
            if (topicRt.tag > 0) {
                holder.getImageView(R.id.ivHot).setVisibility(
                    View.VISIBLE
                )
                if (topicRt.tag == 1) {
                    holder.getImageView(R.id.ivHot).setImageResource(
                        R.drawable.icon_hot_1
                    )
                } else if (topicRt.tag == 2) {
                    holder.getImageView(R.id.ivHot).setImageResource(
                        R.drawable.icon_hot_2
                    )
                } else {
                    holder.getImageView(R.id.ivHot).setVisibility(
                        View.GONE
                    )
                }
            } else {
                // Visibility is set in every branch, so a badge shown for an earlier topic does
                // not stay on a recycled row.
                holder.getImageView(R.id.ivHot).visibility = View.GONE
            }

            // A space follows "#", so the topic "music" shows as "# music".
            holder.setText2(R.id.topic, "# " + topicRt.topic)
            holder.getConstraintLayout(R.id.clItem).setOnClickListener(
                AdapterType0dClickListener(
                    this,
                    position
                )
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.topic_item_layout
    }
}
