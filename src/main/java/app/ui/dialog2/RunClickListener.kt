/*
 * Click handler that asks the hosting BaseActivity for the owner's storagePermissions.
 * SaveImageCallback, given the dialog and its binding, receives the permission result.
 */
package app.ui.dialog2

import android.view.View
import app.core.BaseActivity
import app.databinding.DetailBinding

class RunClickListener(private val owner: MeasureResultDialog, private val binding: DetailBinding) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        (owner.activity as BaseActivity?)!!.requestPermissionsWithCallback(
            owner.storagePermissions, SaveImageCallback(
                owner,binding
            )
        )
    }
}
