/*
 * Closes the gift wall activity when any item of its common action bar is clicked; the clicked
 * view and position are ignored.
 */
package app.gift.ui;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;
import net.mirinor.ui.gift.GiftWallActivity;

public final class GiftWallBackListener implements CommonActionBar.OnItemClickListener {
    public final GiftWallActivity activity;

    public GiftWallBackListener(GiftWallActivity giftWallActivity) {
        this.activity = giftWallActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        this.activity.finish();
    }
}
