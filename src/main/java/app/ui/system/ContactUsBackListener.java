/*
 * Action-bar listener that finishes ContactUsActivity for every item click, whatever view or
 * position it is given.
 */
package app.ui.system;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.system.ContactUsActivity;

public final class ContactUsBackListener implements CommonActionBar.OnItemClickListener {
    public final ContactUsActivity activity;

    @Override
    public final void onItemClick(View view, int position) {
        this.activity.finish();
    }

    public ContactUsBackListener(ContactUsActivity contactUsActivity) {
        this.activity = contactUsActivity;
    }
}
