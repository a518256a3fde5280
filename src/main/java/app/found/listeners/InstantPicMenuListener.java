/*
 * Toolbar menu listener for the picture detail screen. Choosing the download item requests the
 * activity's storage permissions and passes an ImageDownloadCallback to receive the outcome.
 */
package app.found.listeners;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.R;
import net.mirinor.ui.found.InstantPicDetailActivity;

public final class InstantPicMenuListener implements Toolbar.OnMenuItemClickListener {
    public final InstantPicDetailActivity activity;

    public InstantPicMenuListener(InstantPicDetailActivity instantPicDetailActivity) {
        this.activity = instantPicDetailActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        InstantPicDetailActivity instantPicDetailActivity = this.activity;
        int i = InstantPicDetailActivity.TYPE_PIC;
        Intrinsics.checkNotNullParameter(instantPicDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Clicks on any other item id do nothing.
        if (menuItem.getItemId() == R.id.menu_download) {
            instantPicDetailActivity.requestPermissionsWithCallback(instantPicDetailActivity.storagePermissions, new ImageDownloadCallback(instantPicDetailActivity));
        }
        // Returning true marks every menu click as handled, including ids this listener ignores,
        // so the click is consumed here.
        return true;
    }
}
