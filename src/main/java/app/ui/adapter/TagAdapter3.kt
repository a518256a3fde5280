/*
 * Binds tag buttons that allow several selections. A position listed in selectedPositions gets the
 * gradient background and white text, and the others get a bordered background and color19. Each
 * button shows its name, and a tap goes to a listener built from this adapter and the position.
 */
package app.ui.adapter

import android.content.Context
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.TagRepositoryRt

class TagAdapter3(context: Context, list: MutableList<Any>?) : BaseAdapter<Any>(context, list) {

    /**
     * Holds list positions, not tag ids, so the selection follows list order. When it is null,
     * styling is skipped and each button keeps the look its recycled view had.
     */
    var selectedPositions: MutableList<Int>? = ArrayList()

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        // A null item or one that is not a TagRepositoryRt ends binding early.
        val bean = item as TagRepositoryRt? ?: return
        selectedPositions?.let {
            if (it.contains(position)) {
                holder.getTextView(R.id.buttonTV).background = context.resources.getDrawable(R.drawable.public_whole_button_gradient)
                holder.getTextView(R.id.buttonTV).setTextColor(AppUtils.getColor2(R.color.colorWhite))
            } else {
                holder.getTextView(R.id.buttonTV).background = context.resources.getDrawable(R.drawable.public_whole_button_border_f4)
                holder.getTextView(R.id.buttonTV).setTextColor(AppUtils.getColor2(R.color.color19))
            }
        }
        holder.setText2(R.id.buttonTV, bean.name)
        holder.getTextView(R.id.buttonTV).setOnClickListener(AdapterType0hClickListener(this, position))
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.special_button_item
    }

    override fun initViewHolder(holder: BaseViewHolder) {}
}
