package app.ui.widget.range;

import net.mirinor.common.widget.rangsb.RangeSeekBar;

/**
 * Told of RangeSeekBar changes: each new pair of values, and the start and end of a touch.
 */
public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser);

    void onStartTouch(RangeSeekBar view, boolean isFromUser);

    void onEndTouch(RangeSeekBar view, boolean isFromUser);
}
