package net.mirinor.common.widget.planet;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.resource.PlanetSphere;
import app.ui.adapter.ItemAdapterBase;
import app.ui.planet.PlanetLayoutRunnable;
import app.ui.planet.PlanetStarView;

import net.mirinor.common.bean.adapter.PlanetModel;

/**
 * Lays the adapter's views out on a sphere and spins it: each run rotates the sphere by angleX
 * and angleY degrees and posts itself again on planetHandler. Dragging sets the spin.
 */
public class SoulPlanetsView extends ViewGroup implements Runnable {
    // Delay between two rotation steps, in milliseconds.
    public static final long STEP_DELAY = 16;
    // Drags turning more than this many degrees in one move are ignored.
    public static final float MAX_ANGLE = 5f;

    /**
     * Set with setOnTagClickListener; planet clicks read their data from it.
     */
    public interface Listener {
    }

    /**
     * Gives the planets their items and views from an ItemAdapterBase.
     */
    public static class ItemAdapter {
        public final ItemAdapterBase base;

        public ItemAdapter(ItemAdapterBase base) {
            this.base = base;
        }

        public int getCount() {
            return base.getCount();
        }

        /**
         * The item's popularity, which picks its colour: the adapter's view type.
         */
        public int getItem(int position) {
            return base.getItemViewType(position);
        }

        public View getView(Context context, int position, ViewGroup parent) {
            View view = base.createView(context, position, parent);
            base.bindView(view, position);
            return view;
        }
    }

    public Handler planetHandler = new Handler(Looper.getMainLooper());
    public ItemAdapterBase tagAdapter;
    public ItemAdapter adapter;
    public Listener clickListener;
    public PlanetSphere sphere = new PlanetSphere();
    public float[] startColor = PlanetSphere.HIGH_COLOR, endColor = PlanetSphere.LOW_COLOR;
    public float radiusRatio = 0.9f;
    public float halfWidth, halfHeight, radius;
    // Degrees turned per step.
    public float angleX = 0.5f, angleY = 0.5f;
    public float downX, downY;
    public int touchSlop;

    public SoulPlanetsView(Context context) {
        this(context, null);
    }

    public SoulPlanetsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(ItemAdapterBase adapter) {
        this.tagAdapter = adapter;
        this.adapter = new ItemAdapter(adapter);
        removeAllViews();
        // The sphere is laid out from this view's size: before the first layout it waits for onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            post(new PlanetLayoutRunnable(this));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (adapter != null && w > 0 && h > 0) {
            post(new PlanetLayoutRunnable(this));
        }
    }

    public void setOnTagClickListener(Listener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resume spinning a sphere that was already laid out before a detach.
        if (sphere.planets.size() > 0) {
            planetHandler.removeCallbacks(this);
            planetHandler.postDelayed(this, STEP_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        planetHandler.removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void run() {
        sphere.angleX = angleX;
        sphere.angleY = angleY;
        sphere.applyRotation();
        updatePositions();
        planetHandler.postDelayed(this, STEP_DELAY);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        updatePositions();
    }

    /**
     * Places each planet's view centred on its 2D location from the middle of this view, with its
     * scale and alpha. Views not added yet are added first.
     */
    public void updatePositions() {
        for (int i = 0; i < sphere.planets.size(); i++) {
            PlanetModel m = sphere.planets.get(i);
            View child = m.getView();
            if (child == null) {
                continue;
            }
            if (child.getParent() == null) {
                addView(child);
            }
            int left = (int) (halfWidth + m.getLoc2DX()) - child.getMeasuredWidth() / 2;
            int top = (int) (halfHeight + m.getLoc2DY()) - child.getMeasuredHeight() / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            child.setScaleX(m.getScale());
            child.setScaleY(m.getScale());
            child.setAlpha(m.getAlpha());
            // Planets are sorted far to near, so nearer ones are drawn and touched on top.
            child.setTranslationZ(i);
            if (child instanceof PlanetStarView) {
                ((PlanetStarView) child).setScale(m.getScale());
                child.invalidate();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past the touch slop is a drag, taken from the child.
                return Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A drag across the whole radius turns about 90 degrees.
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                float x = dy / radius * 90f;
                float y = -dx / radius * 90f;
                if (radius > 0 && Math.abs(x) < MAX_ANGLE && Math.abs(y) < MAX_ANGLE) {
                    angleX = x;
                    angleY = y;
                }
                downX = ev.getX();
                downY = ev.getY();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
