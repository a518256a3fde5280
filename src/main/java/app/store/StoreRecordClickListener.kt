/*
 * Opens StoreRecordActivity from the clicked view's context; a null view or context is ignored.
 */
package app.store

import app.navigation.ActivityNavigator

import android.view.View
import net.mirinor.ui.store.StoreRecordActivity

class StoreRecordClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        if (v == null || v.context == null) {
            return
        }
        ActivityNavigator.startActivity(v.context, StoreRecordActivity::class.java)
    }
}
