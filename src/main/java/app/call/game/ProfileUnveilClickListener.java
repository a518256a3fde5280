/*
 * Opens the match partner's profile once it is unlocked, and otherwise shows a toast asking the
 * user to wait for the countdown. On an unlocked tap, OthersInfoActivity starts with type 1, the
 * partner's id and name, and FloatCallView's simple class name as the source.
 */
package app.call.game;

import android.view.View;

import app.call.floating.FloatCallView;
import app.media2.ToastUtils;
import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import net.mirinor.ui.mine.OthersInfoActivity;

public final class ProfileUnveilClickListener implements View.OnClickListener {
    public final CallFragment owner;

    public ProfileUnveilClickListener(CallFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CallFragment owner = this.owner;
        int defaultValue = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        TurntablePresenter turntablePresenter = owner.getViewModel();
        // The presenter must exist here; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(turntablePresenter);
        // The profile is locked only while sendCount is below unlockTime and the pair are not
        // friends. For example, with unlockTime 30 and sendCount 12 a non-friend gets the toast,
        // while isFriend 1 opens the profile at any count.
        if (turntablePresenter.sendCount < owner.unlockTime && owner.isFriend != 1) {
            ToastUtils.getInstance().showToast("The profile photo will be unveiled after the countdown!");
        } else {
            ActivityNavigator.startActivityFrom(owner.getActivity(), OthersInfoActivity.class, OthersInfoActivity.buildArgs(1, Intrinsics.stringPlus("", owner.matchUserId), Intrinsics.stringPlus("", owner.matchUserName), Reflection.getOrCreateKotlinClass(FloatCallView.class).getSimpleName()));
        }
    }
}
