/*
 * Holds final references to the recording controls of the voice record tab. They are given once to
 * the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * Views of the voice record tab: start, stop, play, delete and send buttons, the duration and
 * the tip text.
 */
public abstract class BaseProfileBinding extends ViewDataBinding {
    public final ConstraintLayout controlLayout;
    public final ImageView flGift;
    public final ImageView btnDeleteRecord;
    public final ImageView llGiftValue;
    /**
     * Start, stop and delete are ImageViews while play is a RelativeLayout, so play is a container
     * view rather than a single image.
     */
    public final ImageView btnStopRecord;
    public final ImageView btnStartRecord;
    public final RelativeLayout btnPlayRecord;
    /**
     * Both texts use TypefaceTextView from the base library.
     */
    public final TypefaceTextView tvDuration;
    public final TypefaceTextView tvRecordTip;

    /**
     * Five ImageView parameters sit close together, so argument order alone decides which view
     * each field gets.
     */
    public BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout controlLayout,
            ImageView flGift,
            ImageView btnDeleteRecord,
            ImageView llGiftValue,
            ImageView btnStopRecord,
            ImageView btnStartRecord,
            RelativeLayout btnPlayRecord,
            TypefaceTextView tvDuration,
            TypefaceTextView tvRecordTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.controlLayout = controlLayout;
        this.flGift = flGift;
        this.btnDeleteRecord = btnDeleteRecord;
        this.llGiftValue = llGiftValue;
        this.btnStopRecord = btnStopRecord;
        this.btnStartRecord = btnStartRecord;
        this.btnPlayRecord = btnPlayRecord;
        this.tvDuration = tvDuration;
        this.tvRecordTip = tvRecordTip;
    }
}
