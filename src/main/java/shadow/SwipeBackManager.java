/*
 * Tracks every activity the application creates and, the first time each one starts, moves its
 * window content into a SwipeBackLayout so it can be swiped away. Creation adds a SwipeRecord to
 * the shared list, start finds the newest record for that activity and does the one-time wrapping,
 * and destruction removes that record. The constructor registers the callbacks, so activities
 * created before it runs never get a record and are left unwrapped.
 */
package shadow;

import android.app.Activity;
import android.app.Application;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SwipeBackManager {

    public static SwipeBackManager instance;

    /**
     * Kept in creation order, oldest first; every lookup scans from the end so the most recent
     * record for an activity is found first.
     */
    public final List<SwipeRecord> activities = new ArrayList<>();

    public SwipeBackManager(Application app) {
        app.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            SwipeRecord record = new SwipeRecord(activity);
            activities.add(record);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            SwipeRecord record = null;

            // Reverse scan; if no record matches, record stays null and the method returns
            // unchanged.
            for (int i = activities.size() - 1; i >= 0; i--) {
                SwipeRecord r = activities.get(i);
                if (r.activity == activity) {
                    record = r;
                    break;
                }
            }

            // A non-null layout means the activity was already wrapped, so a later start after the
            // activity was stopped does not wrap the content a second time.
            if (record == null || record.layout != null) {
                return;
            }

            Window window = record.activity.getWindow();
            if (window == null) {
                return;
            }

            // The first child of the decor view is taken as the content to move.
            FrameLayout root = (FrameLayout) window.getDecorView();
            if (root.getChildCount() == 0) {
                return;
            }

            View contentView = root.getChildAt(0);

            if (contentView == null) {
                return;
            }

            // 获取窗口背景
            TypedArray typedArray = record.activity.getTheme().obtainStyledAttributes(new int[]{
                    android.R.attr.windowBackground
            });
            // Falls back to 0 when the theme gives no resource id, and setBackgroundResource(0)
            // then leaves the content with no background.
            int background = typedArray.getResourceId(0, 0);
            typedArray.recycle();

            // 设置透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            root.setBackground(new ColorDrawable(Color.TRANSPARENT));
            contentView.setBackgroundResource(background);

            // 创建滑动返回图层
            SwipeBackLayout layout = new SwipeBackLayout(record.activity);
            layout.setSwipeBackListener(record.new SwipeListener());

            // The content must leave the decor before it can be added to the new layout, since a
            // view may have only one parent.
            root.removeViewInLayout(contentView);

            // The content's original params are kept for the wrapper, which takes its old place in
            // the decor while the content fills the wrapper.
            ViewGroup.LayoutParams param = contentView.getLayoutParams();
            contentView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            layout.addView(contentView);
            layout.setLayoutParams(param);

            root.addView(layout);

            record.layout = layout;
            record.attach();

            // Shape stays null unless the activity implements ShadowShapeProvider.
            ShadowShape shape = null;
            Activity act = record.activity;
            if (act instanceof ShadowShapeProvider) {
                shape = ((ShadowShapeProvider) act).getShadowShape();
            } else {
                // activities without their own provider get no shape
                Objects.requireNonNull(ShadowConfig.DEFAULT);
            }
            record.shape = shape;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Only the newest matching record is removed, pairing with the one record added per
            // creation.
            for (int i = activities.size() - 1; i >= 0; i--) {
                SwipeRecord record = activities.get(i);
                if (record.activity == activity) {
                    activities.remove(i);
                    break;
                }
            }
        }
    }
}
