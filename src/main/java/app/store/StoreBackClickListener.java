/*
 * Finishes StoreActivity when the bound view is clicked, closing the store screen no matter which
 * view delivered the click.
 */
package app.store;

import android.view.View;

import net.mirinor.ui.store.StoreActivity;

public final class StoreBackClickListener implements View.OnClickListener {
    public final StoreActivity activity;

    public StoreBackClickListener(StoreActivity storeActivity) {
        this.activity = storeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StoreActivity storeActivity = this.activity;
        int defaultValue = StoreActivity.DEFAULT_VALUE;
        storeActivity.finish();
    }
}
