/*
 * Advances the match-waiting counter by one on each run and signals a timeout once. Each run
 * increments the fragment's tipIndex and writes it with an "s" suffix into the marquee date view.
 * When the count reaches the configured limit, it posts DoForMatchTimeOutEvent on EventBus.
 * Setting tipVisible keeps later runs from posting that event again.
 */
package app.call.game;

import app.databinding.MarqueeBinding;
import app.media2.SpUtils;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import net.mirinor.common.bean.event.DoForMatchTimeOutEvent;
import org.greenrobot.eventbus.EventBus;

public final class CountdownRunnable implements Runnable {
    public final ChatTipFragment owner;

    public CountdownRunnable(ChatTipFragment chatTipFragment) {
        this.owner = chatTipFragment;
    }

    @Override
    public final void run() {
        ChatTipFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int defaultValue = ChatTipFragment.defaultValue;
        MarqueeBinding marqueeBinding = fragment.getBinding();
        // The counter advances only while the binding exists.
        if (marqueeBinding != null) {
            fragment.tipIndex++;
            marqueeBinding.dateView.setText(AppUtils.getString(2131886080) + " " + fragment.tipIndex + "s");
            // The limit comes from preference sp_match_timeout_count and defaults to 65; with the
            // default the event is posted on the 65th counted run.
            if (fragment.tipIndex >= SpUtils.getInt("sp_match_timeout_count", 65) && !fragment.tipVisible) {
                fragment.tipVisible = true;
                EventBus.getDefault().post(new DoForMatchTimeOutEvent());
            }
        }
    }
}
