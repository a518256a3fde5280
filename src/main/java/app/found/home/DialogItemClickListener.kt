/*
 * Turns a row click in the measure-result dialog into an action. Row 0 dismisses the dialog and
 * posts a MainPageEvent with pos 0 on the default EventBus. Row 1 dismisses it and opens
 * CharacterTestActivity. Row 3 only dismisses it.
 */
package app.found.home

import app.navigation.ActivityNavigator
import net.mirinor.common.bean.event.MainPageEvent
import net.mirinor.ui.match.CharacterTestActivity
import org.greenrobot.eventbus.EventBus
import app.ui.dialog2.MeasureResultDialog
import kotlin.jvm.internal.Ref

/**
 * The dialog is reached through a Ref.ObjectRef and read on each click, so the reference can be
 * filled in after this listener is built.
 */
class DialogItemClickListener(
    private val dialog: Ref.ObjectRef<MeasureResultDialog>
) : MeasureResultDialog.ListDialogListener {
    override fun onItemClick(position: Int) {
        when (position) {
            0 -> {

                dialog.element.dismiss()

                val event = MainPageEvent()
                event.pos = 0;
                EventBus.getDefault().post(event)

            }
            1 -> {
                dialog.element.dismiss()
                ActivityNavigator.startActivity(CharacterTestActivity::class.java)
            }
            2 -> {
            }
            3 -> {
                dialog.element.dismiss()

            }


        }
    }
}
