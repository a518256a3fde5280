/*
 * Stores each change of the shake switch as a boolean under "sp_open_notice_shake"; the listener
 * holds no state, so INSTANCE is reusable.
 */
package app.ui.system;

import android.widget.CompoundButton;

import app.media2.SpUtils;

public final class NoticeShakeCheckListener implements CompoundButton.OnCheckedChangeListener {
    public static final NoticeShakeCheckListener INSTANCE = new NoticeShakeCheckListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SpUtils.putBoolean("sp_open_notice_shake", isChecked);
    }
}
