/*
 * Opens the profile screen for the matched user. It passes the host's match user id and name, each
 * turned into a String with stringPlus, plus the simple class name FloatCallView as the source.
 */
package app.call.floating;

import app.navigation.ActivityNavigator;

import android.view.View;

import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewProfileClickListener implements View.OnClickListener {
    public final FloatCallView host;

    @Override
    public final void onClick(android.view.View it) {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ActivityNavigator.startActivity(OthersInfoActivity.class, OthersInfoActivity.buildArgs(1, Intrinsics.stringPlus("", host.getMatchUserId()), Intrinsics.stringPlus("", host.name), Reflection.getOrCreateKotlinClass(FloatCallView.class).getSimpleName()));
    }

    public ViewProfileClickListener(FloatCallView host) {
        this.host = host;
    }
}
