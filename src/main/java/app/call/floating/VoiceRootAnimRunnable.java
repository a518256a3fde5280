/*
 * Brings the full voice panel back into view. The host is moved to position 0,0 in its parent, the
 * voice root is made visible if it is not already, and a 150 ms slide-up animation, sized relative
 * to the host itself, is attached to the host.
 */
package app.call.floating;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceRootAnimRunnable implements Runnable {
    public final FloatCallView host;

    @Override
    public final void run() {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.setX(0.0F);
        host.setY(0.0F);
        Integer visibility = null;
        ViewGroup voiceRootView = host.getClVoiceRootView();
        if (voiceRootView == null) {
            visibility = null;
        } else {
            visibility = voiceRootView.getVisibility();
        }

        // 0 is View.VISIBLE; a missing voice root gives null, and the refetch below then does
        // nothing.
        if (visibility == null || visibility.intValue() != 0) {
            voiceRootView = host.getClVoiceRootView();
            if (voiceRootView != null) {
                voiceRootView.setVisibility(View.VISIBLE);
            }
        }

        // Slides in from one view height below.
        TranslateAnimation animation = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
        animation.setDuration(150L);
        host.setAnimation(animation);
    }

    public VoiceRootAnimRunnable(FloatCallView host) {
        this.host = host;
    }
}
