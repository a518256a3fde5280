// Stand-in for FaceUnity UI's com.faceunity.ui.control.FineStickerView (not the vendor's code): the fine-sticker control bar,
// here a plain FrameLayout holding whatever its layout puts in it.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FineStickerView extends FrameLayout {
    public FineStickerView(Context context) {
        super(context);
    }

    public FineStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FineStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
