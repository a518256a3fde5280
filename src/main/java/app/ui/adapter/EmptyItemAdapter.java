/*
 * Item adapter with no items: it reports a count of zero and a single view type 0, createView
 * returns null, and bindView does nothing.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class EmptyItemAdapter extends ItemAdapterBase {

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public View createView(Context context, int position, ViewGroup parent) {
        return null;
    }

    @Override
    public void bindView(View view, int position) {

    }
}
