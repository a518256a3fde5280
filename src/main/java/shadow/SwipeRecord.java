package shadow;

import android.app.Activity;

/**
 * One created activity and the swipe-back layer wrapped around its content.
 */
public class SwipeRecord {
    public final Activity activity;
    public SwipeBackLayout layout;
    public ShadowShape shape;

    public SwipeRecord(Activity activity) {
        this.activity = activity;
    }

    /**
     * Swiping (and its shadow) is on only for activities that name a shadow side other than NONE.
     */
    public void attach() {
        ShadowSide side = ShadowConfig.DEFAULT.shadowSide;
        if (activity instanceof ShadowSideProvider) {
            side = ((ShadowSideProvider) activity).getShadowSide();
        }
        layout.setSwipeEnabled(side != ShadowSide.NONE);
        layout.record = this;
    }

    public class SwipeListener {
        /**
         * The content was swiped off the screen: the activity closes without another animation.
         */
        public void onSwipeBack() {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }
}
