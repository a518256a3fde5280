/*
 * Adapts a Kotlin Function1 to View.OnClickListener by handing the clicked view to the function on
 * every click; the function's return value is discarded.
 */
package app.ui.widget;

import android.view.View;

import kotlin.jvm.functions.Function1;
import net.mirinor.common.widget.BackgroundMessageView;

// Forwards clicks to a Kotlin function.
public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 callback;

    @Override
    public final void onClick(android.view.View it) {
        int flag = BackgroundMessageView.DEFAULT_FLAG;
        this.callback.invoke(it);
    }

    public FunctionClickListener(Function1 callback) {
        this.callback = callback;
    }
}
