package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

import net.mirinor.common.bean.adapter.TaskBean;

/**
 * Forwards a click on a TaskAdapter row as type 0 with its position, but only when the TaskBean
 * shows at least one item to claim.
 */
public final class TaskClickListener implements View.OnClickListener {
    public final TaskBean task;
    public final TaskAdapter adapter;
    public final int position;

    public TaskClickListener(TaskBean task, TaskAdapter adapter, int position) {
        this.task = task;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Only values above zero pass; zero or a negative value leaves the click without effect.
        if (task.getUnaccalimed() > 0) {
            BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
            // With no listener set, a qualifying click is still dropped.
            if (listener != null) {
                listener.onItemClick(0, position, view);
            }
        }
    }
}
