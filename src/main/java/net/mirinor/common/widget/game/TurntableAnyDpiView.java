/*
 * A six-slot image wheel inflated from a layout. spin rotates the whole view with an
 * ObjectAnimator on "rotation", from 0 through spinTurns full turns plus an offset chosen by
 * luckNumber, over 4 seconds, and then notifies animEndCallback. setItemImages loads six image
 * references into the six slot ImageViews.
 */
package net.mirinor.common.widget.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.media2.ImageLoaderUtils;

import net.mirinor.R;

public class TurntableAnyDpiView extends FrameLayout {
    public View contentView;
    public float anglePerItem = 360f / 6;//角度
    public int spinTurns = 4;//圈数
    public int luckNumber = 2;//幸运数字
    public String[] itemImages = new String[]{"", "", "", "", "", ""};
    public ObjectAnimator rotationAnimator;
    public AnimEndCallback animEndCallback;

    public TurntableAnyDpiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_turntable_anydpi, null, false);
        addView(contentView);
    }


    public void spin() {
        // Cancelling the previous animator stops two animations from driving rotation at once. A
        // running animator's cancel also reaches its onAnimationEnd, so the callback fires for the
        // interrupted spin too.
        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        }

        // With luckNumber 2 and 60 degrees per item, angle = 360 - (120 + 30) = 210, so the wheel
        // ends at 4 * 360 + 210 = 1650 degrees. The 30 equals half of anglePerItem.
        float angle = 360 - ((float) luckNumber * anglePerItem + 30);
        // Each spin starts from rotation 0, whatever angle the previous spin left.
        rotationAnimator = ObjectAnimator.ofFloat(TurntableAnyDpiView.this, "rotation", 0, 0 + (spinTurns * 360) + angle);
        rotationAnimator.setDuration(4 * 1000);
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (animEndCallback != null) {
                    animEndCallback.onAnimEnd();
                }
            }
        });
        rotationAnimator.start();
    }

    public void setItemImages(String[] itemImages) {
        // itemImages needs at least six entries; a shorter array throws
        // ArrayIndexOutOfBoundsException at the first missing index.
        this.itemImages = itemImages;
        //更换图片
        ImageLoaderUtils.loadImageSilently(getContext(),itemImages[0], contentView.findViewById(R.id.ivTurntable01));
        ImageLoaderUtils.loadImageSilently(getContext(),itemImages[1], contentView.findViewById(R.id.ivTurntable02));
        ImageLoaderUtils.loadImageSilently(getContext(),itemImages[2], contentView.findViewById(R.id.ivTurntable03));
        ImageLoaderUtils.loadImageSilently(getContext(),itemImages[3], contentView.findViewById(R.id.ivTurntable04));
        ImageLoaderUtils.loadImageSilently(getContext(),itemImages[4], contentView.findViewById(R.id.ivTurntable05));
        ImageLoaderUtils.loadImageSilently(getContext(),itemImages[5], contentView.findViewById(R.id.ivTurntable06));
        requestLayout();
        invalidate();
    }

    /**
     * Only read when spin computes its target angle, so a change affects the next spin and not one
     * already running.
     */
    public void setLuckNumber(int luckNumber) {
        this.luckNumber = luckNumber;
    }

    public AnimEndCallback getAnimEndCallBack() {
        return animEndCallback;
    }

    public void setAnimEndCallBack(AnimEndCallback animEndCallback) {
        this.animEndCallback = animEndCallback;
    }

    public interface AnimEndCallback {
        void onAnimEnd();
    }
}
