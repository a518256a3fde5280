package app.media2;

import android.view.View;

/**
 * Click listener that ignores clicks coming sooner than the interval after the last accepted one.
 */
public abstract class ForbidClickListener implements View.OnClickListener {
    private final long interval;
    private long lastClickTime;

    public ForbidClickListener() {
        this(1000L);
    }

    public ForbidClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < interval) {
            return;
        }
        lastClickTime = now;
        forbidClick(view);
    }

    public abstract void forbidClick(View view);
}
