package app.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The view an overlay floats above the screens. switchFloatView is called each time the view is put
 * on a screen, so it can show itself in its current state there.
 */
public abstract class BaseFloatView extends FrameLayout {

    public BaseFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void switchFloatView();

    /**
     * Told when the floating view is taken away. It is a plain function too, so an overlay's
     * closeListener can hold it.
     */
    public interface OnFloatingRemoveListener extends Function0<Unit> {
        void onRemove();

        @Override
        default Unit invoke() {
            onRemove();
            return Unit.INSTANCE;
        }
    }
}
