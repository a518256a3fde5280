/*
 * Shared no-op click listener: attach the one INSTANCE wherever a click should do nothing.
 */
package app.ui.adapter;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
    }
}
