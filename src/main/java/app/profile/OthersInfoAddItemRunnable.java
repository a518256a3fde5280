/*
 * Runs on the activity's handler after the load observer finds no more data, and sets the
 * adapter's footers to the share_list_empty layout.
 */
package app.profile;

import app.ui.adapter2.BaseAdapter;

import net.mirinor.R;
import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoAddItemRunnable implements Runnable {
    public final OthersInfoActivity activity;

    public OthersInfoAddItemRunnable(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OthersInfoActivity this$0 = activity;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BaseAdapter access$getAdapter$p = this$0.adapter;
        if (access$getAdapter$p != null) {
            access$getAdapter$p.setFooters(1, R.layout.share_list_empty);
        } else {
            // adapter is expected to be set before this runs; while it is still null, the call
            // throws an uninitialized-property exception naming adapter instead of returning.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
