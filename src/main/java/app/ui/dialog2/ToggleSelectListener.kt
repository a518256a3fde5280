/*
 * Toggles a tapped option id in the dialog's selectedIds, allowing at most six. It updates the
 * (n/6) counter, passes the selection to the adapter and redraws it. The confirm button is enabled
 * only when six are chosen.
 */
package app.ui.dialog2

import app.ui.adapter.TurntableConditionAdapter

class ToggleSelectListener(
    val dialog: TurntableDialog
) : TurntableConditionAdapter.OptionSelectListener {

    override fun onSelect(position: Int, optionId: Int) {
        val containsSelected = dialog.selectedIds!!.contains(optionId)

        if (containsSelected) {
            // 取消选中
            dialog.selectedIds!!.remove(optionId)
            dialog.mBinding?.subtitleText?.text = "(${dialog.selectedIds!!.size}/6)"
        } else {
            // 选中 - 限制最多选 6 项
            if (dialog.selectedIds!!.size >= 6) {
                return
            }
            dialog.selectedIds!!.add(optionId)
            dialog.mBinding?.subtitleText?.text = "(${dialog.selectedIds!!.size}/6)"
        }

        dialog.conditionAdapter?.apply {
            this.selectedIds = dialog.selectedIds!!
            notifyDataSetChanged()
        }

        // 控制确认按钮可用状态
        dialog.mBinding?.bottomButton?.isEnabled = dialog.selectedIds!!.size >= 6
    }
}
