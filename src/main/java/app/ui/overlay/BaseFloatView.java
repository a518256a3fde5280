package app.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The view an overlay floats above the screens. switchFloatView is called each time the view is put
 * on a screen, so it can show itself in its current state there.
 */
public abstract class BaseFloatView extends FrameLayout {

    public BaseFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void switchFloatView();
}
