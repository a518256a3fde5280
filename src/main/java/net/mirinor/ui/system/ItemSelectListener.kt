/*
 * Passes the option index chosen in a FourOptionDialog to showNoticeType on the notice settings
 * screen, which saves it and updates the hint.
 */
package net.mirinor.ui.system

import app.ui.dialog2.FourOptionDialog

class ItemSelectListener(private val activity: NoticeSettingActivity) : FourOptionDialog.ItemClickListener {

    override fun onItemClick(which: Int) {
        activity.showNoticeType(which)
    }
}
