/*
 * Runs when a floating view is removed: it reads the adapter's current share block and then pauses
 * and stops the shared EventBusHelper player.
 */
package app.ui.adapter;

import app.ui.overlay.BaseFloatView;
import app.media2.EventBusHelper;
import kotlin.jvm.internal.Intrinsics;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;

public final class ShareBlockAdapter3FloatingRemoveListener implements BaseFloatView.OnFloatingRemoveListener {
    public final ShareBlockAdapter3 owner;

    @Override
    public final void onRemove() {
        ShareBlockAdapter3 shareBlockAdapter3 = owner;
        Intrinsics.checkNotNullParameter(shareBlockAdapter3, "this$0");
        // Throws if the adapter holds no share block, so a removal with no block set fails before
        // the player is touched.
        ShareBlockEntity shareBlockEntity = ((ShareBlockAdapter3) shareBlockAdapter3).shareBlock;
        Intrinsics.checkNotNull(shareBlockEntity);
        String voiceUrl = shareBlockEntity.getVoiceUrl();
        Intrinsics.stringPlus("调用了setOnFloatingRemoveListener= ", voiceUrl);
        // Pause is called first and stop second, and both act on the single shared player
        // instance.
        EventBusHelper.getInstance().pause();
        EventBusHelper.getInstance().stop();
    }

    public ShareBlockAdapter3FloatingRemoveListener(ShareBlockAdapter3 owner) {
        this.owner = owner;
    }
}
