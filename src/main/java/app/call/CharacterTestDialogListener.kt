/*
 * Handles a choice in the result dialog of a character test. The dialog is read through a shared
 * reference, so it can be assigned after this listener is built. Each handled choice first
 * dismisses the dialog, then either leaves the activity or restarts the quiz.
 */
package app.call

import app.databinding.PagerBinding
import app.ui.dialog2.MeasureResultDialog
import net.mirinor.common.bean.event.MainPageEvent
import net.mirinor.ui.match.CharacterTestActivity
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus

class CharacterTestDialogListener(
    private val dialogRef: Ref.ObjectRef<MeasureResultDialog>,
    private val activity: CharacterTestActivity,
    private val binding: PagerBinding
) : MeasureResultDialog.ListDialogListener {
    override fun onItemClick(position: Int) {
        when (position) {
            // Choice 0 closes the test and posts a MainPageEvent with pos 0 for its subscribers.
            0 -> {
                dialogRef.element.dismiss()
                activity.finish()
                val event = MainPageEvent()
                event.pos = 0
                EventBus.getDefault().post(event)
            }
            1 -> {
                // 重新回答
                dialogRef.element.dismiss()
                // Clearing the collected answers and jumping to page 0 without animation starts
                // the quiz over.
                activity.sbAnswer.setLength(0)
                binding.viewPager.setCurrentItem(0, false)
            }
            // Choice 3 only closes the test; choice 2 and any other value do nothing.
            3 -> {
                dialogRef.element.dismiss()
                activity.finish()
            }
            else -> {
            }
        }
    }

}
