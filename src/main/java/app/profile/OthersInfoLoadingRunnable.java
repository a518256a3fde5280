/*
 * Shows the adapter's footer for OthersInfoActivity when run. It pairs with the load observer,
 * which hides the footer again when an ordinal-1 result arrives during a load-more.
 */
package app.profile;

import app.ui.adapter2.BaseAdapter;

import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoLoadingRunnable implements Runnable {
    public final OthersInfoActivity activity;

    public OthersInfoLoadingRunnable(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OthersInfoActivity this$0 = activity;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseAdapter access$getAdapter$p = this$0.adapter;
        if (access$getAdapter$p != null) {
            access$getAdapter$p.setFooterVisible(true);
        } else {
            // Throws an uninitialized-property exception if the adapter has not been assigned yet.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
