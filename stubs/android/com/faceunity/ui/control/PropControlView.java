// Stand-in for FaceUnity UI's com.faceunity.ui.control.PropControlView (not the vendor's code): the prop control bar,
// here a plain FrameLayout holding whatever its layout puts in it.
package com.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PropControlView extends FrameLayout {
    public PropControlView(Context context) {
        super(context);
    }

    public PropControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PropControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
