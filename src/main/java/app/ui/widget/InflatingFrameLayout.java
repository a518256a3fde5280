/*
 * FrameLayout that inflates one fixed layout resource into itself during construction.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class InflatingFrameLayout extends FrameLayout {

    public InflatingFrameLayout(Context context) {
        super(context, null, 0);
        inflate(context, 2131493389, this);
    }
}
