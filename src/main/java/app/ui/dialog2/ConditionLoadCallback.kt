/*
 * Switches the turntable dialog into its countdown state when options are chosen. onSelected hides
 * both action buttons, shows the result text and restarts the countdown. It then copies the chosen
 * options into the dialog's six slot arrays and a comma-joined id string, and pushes the slot
 * images to the turntable view.
 */
package app.ui.dialog2

import android.view.View
import app.databinding.TurntableDialogBinding
import net.mirinor.common.bean.adapter.TurntableConditionBean

class ConditionLoadCallback(
    val dialog: TurntableDialog2,
    val binding: TurntableDialogBinding
) : TurntableDialog.TurntableResultListener {
    override fun onSelected(recordId: Long, list: MutableList<TurntableConditionBean>) {
        // 显示倒计时文字，隐藏开始按钮
        dialog.mBinding?.apply {
            resultText.visibility = View.VISIBLE
            positiveButton.visibility = View.GONE
            negativeButton.visibility = View.GONE
        }

        // 从倒数10s开始，直到0
        dialog.startCountdown()

        dialog.gameRecordId = recordId
        dialog.gameOptionIds = ""

        // Only the first six entries are used, one per slot; ids 4, 9 and 12 give "4,9,12". Slots
        // past the list's end keep their earlier values.
        if (list.size > 0) {
            for (i in list.indices) {
                if (i < 6) {
                    dialog.slotOptions[i] = "${list[i]!!.gameOption}"
                    dialog.slotImages[i] = "${list[i]!!.gameImg}"
                    if (i == 0) {
                        dialog.gameOptionIds = "${list[i]!!.id}"
                    } else {
                        dialog.gameOptionIds = "${dialog.gameOptionIds}," + "${list[i]!!.id}"
                    }
                }
            }
        }
        "自己选择的id" + dialog.gameOptionIds

        binding.turntable.setItemImages(dialog.slotImages)
    }

}
