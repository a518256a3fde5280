/*
 * Holds one shared floating share-block overlay. createView builds a ShareBlockFloatView with
 * wrap-content params 300 px from the top on the side chosen by alignEnd. bindData pushes a
 * ShareBlockEntity's voice URL and avatar into the view. saveAnimation and restoreAnimation carry
 * the spin's running state through animPrevRunning, and pauseAnimation records where the spin
 * stopped.
 */
package app.ui.overlay.block;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.global.AppGlobals;
import app.media2.ImageLoaderUtils;
import app.ui.overlay.BaseFloatView;
import app.ui.overlay.BaseOverlay;
import app.ui.overlay.ShareBlockFloatView;
import app.util2.AppUtils;

import net.mirinor.R;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShareBlockOverlay extends BaseOverlay {

    /**
     * Set by saveAnimation and handed back to the view by restoreAnimation. It starts false.
     */
    public boolean animPrevRunning = false;
    /**
     * When true, the view is pinned at the top end with a 30 px end margin; when false, at the top
     * start with a 13 px start margin.
     */
    public boolean alignEnd = true;
    /** Set by the feed rows that open the overlay for a playing post. */
    public Function0<Unit> closeListener;

    private ShareBlockOverlay() {
    }

    /**
     * The holder creates the instance and the outer static field copies it, so all three names
     * give the same object.
     */
    public static class InstanceHolder {
        public static final ShareBlockOverlay INSTANCE = new ShareBlockOverlay();
        public static final ShareBlockOverlay instance = INSTANCE;
    }

    // The other name callers use for the one instance.
    public static final ShareBlockOverlay instance = InstanceHolder.INSTANCE;

    @Override
    public BaseFloatView createView(ViewGroup.LayoutParams layoutParams) {
        ShareBlockFloatView view = new ShareBlockFloatView(AppGlobals.context, R.layout.share_block_float_layout);
        FrameLayout.LayoutParams params = createLayoutParams();
        view.setLayoutParams(params);
        view.setIconImage(R.drawable.ani_game_bgm);
        return view;
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams layoutParams  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if(alignEnd) {
            layoutParams.gravity = Gravity.END | Gravity.TOP;
            layoutParams.setMargins(
                    layoutParams.leftMargin, 300,
                    30, layoutParams.bottomMargin);
        }else{
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            layoutParams.setMargins(
                    13, 300,
                    layoutParams.rightMargin, layoutParams.bottomMargin);
        }
        return layoutParams;
    }

    /**
     * 恢复Overlay动画状态
     */
    @Override
    public void restoreAnimation(){
        // Does nothing when no view has been created yet.
        if(view != null){
            ShareBlockFloatView floatView = (ShareBlockFloatView) view;
            floatView.setAnimPrevRunning(animPrevRunning);
        }
    }

    /**
     * 保存Overlay动画状态
     */
    @Override
    public void saveAnimation(){
        // The flag is refreshed from the animator only when a spin helper and an animator both
        // exist. Otherwise the view's last animRunning value is saved as it is.
        if(view instanceof ShareBlockFloatView){
            ShareBlockFloatView floatView = (ShareBlockFloatView) view;
            if(floatView.spinHelper != null && floatView.spinHelper.animator != null){
                floatView.animRunning = !floatView.spinHelper.animator.isPaused();
            }
            animPrevRunning = floatView.animRunning;
        }
    }

    /**
     * Pauses the spin animator and stores its current play time in the helper. With no view,
     * helper or animator, nothing happens.
     */
    public void pauseAnimation(){
        if(view != null){
            ShareBlockFloatView floatView = (ShareBlockFloatView) view;
            if(floatView.spinHelper != null && floatView.spinHelper.animator != null){
                floatView.spinHelper.animator.pause();
                floatView.spinHelper.playTime = floatView.spinHelper.animator.getCurrentPlayTime();
            }
        }
    }

    /**
     * The data is always stored on the overlay, even when no view exists yet; the view is updated
     * only when present. A value that is not a ShareBlockEntity leaves the view's previous
     * shareBlock in place.
     */
    public void bindData(Object data) {
        this.data = data;

        if(view != null){
            ShareBlockFloatView floatView = (ShareBlockFloatView) view;
            if(data instanceof ShareBlockEntity){
                floatView.shareBlock = (ShareBlockEntity) data;
            }
            if(floatView.shareBlock != null){
                floatView.voiceUrl = floatView.shareBlock.getVoiceUrl();
                // The avatar loads only when a user base exists and its avatar string is not
                // blank. Otherwise the image view keeps whatever it showed before.
                if(floatView.shareBlock.getUserBase() != null && !AppUtils.isBlankString(floatView.shareBlock.getUserBase().getAvatar())) {
                    ImageLoaderUtils.loadCircleImage(AppGlobals.context, floatView.shareBlock.getUserBase().getAvatar(), floatView.avatarImage);
                }
            }
        }
    }
}
