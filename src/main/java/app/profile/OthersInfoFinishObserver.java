/*
 * Observes a Boolean stream for OthersInfoActivity and finishes the activity whenever true
 * arrives.
 */
package app.profile;

import androidx.lifecycle.Observer;

import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoFinishObserver implements Observer {
    public final OthersInfoActivity activity;

    public OthersInfoFinishObserver(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        OthersInfoActivity this$0 = activity;
        Boolean bool = (Boolean) obj;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null emission fails this check rather than counting as false; false leaves the
        // activity open, so repeated false values do nothing.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool) {
            this$0.finish();
        }
    }
}
