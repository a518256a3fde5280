/*
 * Click listener that finishes the OthersInfoActivity it was built with, ignoring which view was
 * clicked.
 */
package app.profile;

import android.view.View;

import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoBackListener implements View.OnClickListener {
    public final OthersInfoActivity activity;

    public OthersInfoBackListener(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OthersInfoActivity this$0 = activity;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        // Fails fast on a null activity before finish is called.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
