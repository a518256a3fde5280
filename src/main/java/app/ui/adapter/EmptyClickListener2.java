/*
 * A click listener that does nothing, shared through one INSTANCE so any view can swallow its
 * clicks.
 */
package app.ui.adapter;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
    public static final EmptyClickListener2 INSTANCE = new EmptyClickListener2();

    @Override
    public final void onClick(View view) {
    }
}
