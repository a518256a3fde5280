package app.ui.adapter;

import android.view.View;

import net.mirinor.common.bean.adapter.TurntableConditionBean;

/**
 * Passes a click on a TurntableConditionAdapter option to the adapter's OptionSelectListener,
 * along with the row position and the condition's id.
 */
public final class TurntableClickListener implements View.OnClickListener {
    public final TurntableConditionAdapter adapter;
    public final int position;
    public final TurntableConditionBean condition;

    public TurntableClickListener(TurntableConditionAdapter adapter, int position, TurntableConditionBean condition) {
        this.adapter = adapter;
        this.position = position;
        this.condition = condition;
    }

    @Override
    public final void onClick(View view) {
        // Fetched through getListener on every click; if it returns null the click does nothing.
        TurntableConditionAdapter.OptionSelectListener listener = adapter.getListener();
        if (listener != null) {
            // condition must be non-null, as getId is called on it.
            listener.onSelect(position, condition.getId());
        }
    }
}
