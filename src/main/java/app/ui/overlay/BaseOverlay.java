package app.ui.overlay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.media.ActivityStack;

/**
 * A floating view kept above the app's screens. While the overlay is shown, its one view is moved
 * into the content frame of whichever activity is resumed (show(activity) on resume, hide(activity)
 * on pause), so it stays on screen across activities.
 */
public abstract class BaseOverlay {

    public BaseFloatView view;
    public Object data;
    /** True between show() and hide(). */
    public boolean showing = false;

    public abstract BaseFloatView createView(ViewGroup.LayoutParams layoutParams);

    public abstract FrameLayout.LayoutParams createLayoutParams();

    /**
     * Puts the view's animation back as it was when the view was last taken off a screen. A view
     * without animation state has nothing to restore; overlays with one override this.
     */
    public void restoreAnimation() {
    }

    /** Keeps the view's animation state before the view is taken off a screen (see restoreAnimation). */
    public void saveAnimation() {
    }

    /** Creates the view if there is none yet. */
    public BaseOverlay initialize() {
        if (view == null) {
            view = createView(createLayoutParams());
        }
        return this;
    }

    /** Shows the overlay on the top activity and, from then on, on every resumed one. */
    public void show() {
        showing = true;
        initialize();
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top != null) {
            show(top);
        }
    }

    /** Moves the view into the activity's content frame, if the overlay is shown. */
    public void show(Activity activity) {
        if (!showing || activity == null) {
            return;
        }
        initialize();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (view.getParent() != content) {
            detach();
            content.addView(view, createLayoutParams());
        }
        view.switchFloatView();
        restoreAnimation();
    }

    /** Takes the view off the activity's content frame (the overlay stays shown). */
    public void hide(Activity activity) {
        if (view == null || activity == null) {
            return;
        }
        View content = activity.findViewById(android.R.id.content);
        if (content != null && view.getParent() == content) {
            saveAnimation();
            detach();
        }
    }

    /** Hides the overlay everywhere. */
    public void hide() {
        showing = false;
        if (view != null) {
            saveAnimation();
            detach();
        }
    }

    /** Hides the overlay and drops its view and data. */
    public void clear() {
        hide();
        view = null;
        data = null;
    }

    private void detach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
