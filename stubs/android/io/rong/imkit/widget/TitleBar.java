// Stand-in for RongCloud IMKit 5.x io.rong.imkit.widget.TitleBar (with the members of the project's
// fork: an additional text action). Built in code: back, title / typing text, additional action, right icon.
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
    public interface OnBackClickListener {
        void onBackClick();
    }

    public interface OnRightIconClickListener {
        void onRightIconClick(View view);
    }

    private final ImageView backView;
    private final TextView titleView;
    private final TextView typingView;
    private final TextView additionalView;
    private final ImageView rightView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backView, new LayoutParams(size, size));
        FrameLayout middle = new FrameLayout(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        typingView = new TextView(context);
        typingView.setGravity(Gravity.CENTER);
        typingView.setVisibility(GONE);
        middle.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        middle.addView(typingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(middle, new LayoutParams(0, size, 1f));
        additionalView = new TextView(context);
        additionalView.setGravity(Gravity.CENTER);
        additionalView.setVisibility(GONE);
        addView(additionalView, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
        rightView = new ImageView(context);
        rightView.setImageResource(android.R.drawable.ic_menu_more);
        addView(rightView, new LayoutParams(size, size));
        setOnBackClickListener(null);
    }

    public void setOnBackClickListener(final OnBackClickListener listener) {
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                } else if (getContext() instanceof android.app.Activity) {
                    ((android.app.Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    public void setOnRightIconClickListener(final OnRightIconClickListener listener) {
        rightView.setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRightIconClick(v);
            }
        });
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public TextView getMiddleView() {
        return titleView;
    }

    public TextView getTypingView() {
        return typingView;
    }

    public void setTyping(int resId) {
        typingView.setText(resId);
    }

    public void setRightVisible(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    public ImageView getRightView() {
        return rightView;
    }

    public void setAdditionalViewVisible(boolean visible) {
        additionalView.setVisibility(visible ? VISIBLE : GONE);
    }

    public TextView getAdditionalView() {
        return additionalView;
    }
}
