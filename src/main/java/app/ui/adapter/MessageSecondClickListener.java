/*
 * Second click listener for a MessageAdapter row. It sends action 0 with the row position, which
 * keeps it apart from the action 1 sent by MessageItemClickListener on the same adapter.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MessageSecondClickListener implements View.OnClickListener {
    public final MessageAdapter owner;
    /**
     * Fixed at construction and not refreshed if rows move.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        MessageAdapter messageAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(messageAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) messageAdapter).itemClickListener;
        // Without a registered item listener, nothing is sent.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, i, it);
        }
    }

    public MessageSecondClickListener(MessageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
