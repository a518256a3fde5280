/*
 * Rebuilds every row of MinePageFragment's adapter each time EventBusHelper delivers an event to
 * this subscriber. The event's contents are ignored, and host.adapter is read only when the event
 * arrives.
 */
package app.found.home;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.EventBusHelper;

public final class AdapterChangeListener implements EventBusHelper.EventSubscriber {
    public final MinePageFragment host;

    public AdapterChangeListener(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void onEvent(EventBusHelper.Event event) {
        RecyclerView.Adapter adapter = host.adapter;
        adapter.notifyDataSetChanged();
    }
}
