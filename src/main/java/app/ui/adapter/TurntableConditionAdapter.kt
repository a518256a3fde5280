/*
 * Shows numbered turntable options in turntable_item_layout rows with a check mark state driven by
 * selectedIds. Selection is matched by each option's id rather than its position, so a selected
 * option stays marked wherever it appears in the list. Taps go to a listener built from this
 * adapter, the row position and the option itself.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.adapter.TurntableConditionBean

class TurntableConditionAdapter(
    context: Context,
    entityList: List<Any>
) : BaseAdapter<Any>(context, entityList) {
    /**
     * Optional callback field, null until set from outside.
     */
    var listener: OptionSelectListener? = null
    // Ids of the selected options
    var selectedIds: MutableList<Int> = ArrayList()
    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        // A null entry is skipped, leaving the row's views as they were.
        val tagRepositoryRt = entity as TurntableConditionBean?
        if (tagRepositoryRt != null) {
            selectedIds?.let {
                // A selected option gets pinkRed text and checked_1, and any other option gets
                // black text and checked_2. Both branches set both values, so rebinding always
                // resets the look.
                if (it.contains(tagRepositoryRt.id)) {
                    holder.getTextView(R.id.name).setTextColor(
                        AppUtils.getColor2(
                            R.color.pinkRed
                        )
                    )
                    holder.setImageResource2(R.id.tagIcon,
                        R.drawable.checked_1
                    )
                } else {
                    holder.getTextView(R.id.name).setTextColor(
                        AppUtils.getColor2(
                            R.color.black
                        )
                    )
                    holder.setImageResource2(R.id.tagIcon,
                        R.drawable.checked_2
                    )
                }
            }
            // Options are numbered from 1 by position, so the option "Spin" at position 2 is
            // labelled "3.Spin".
            holder.setText2(R.id.name, "${position + 1}.${tagRepositoryRt.gameOption}")
            // The listener receives the bound option as well as its position, so it can read the
            // option's id without looking it up in the list.
            holder.getView<View>(R.id.button).setOnClickListener(
                TurntableClickListener(
                    this,
                    position,
                    tagRepositoryRt
                )
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.turntable_item_layout
    }

    /**
     * Callback shape that takes a row position and an option id.
     */
    interface OptionSelectListener {
        fun onSelect(
            position: Int,
            id: Int
        )
    }
}
