/*
 * Contract for a custom item source: how many items there are, which view type each position has,
 * and how a view is created and bound for a position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 自定义Item
 **/
public abstract class ItemAdapterBase {

    /**
     * item element count
     */
    public abstract int getCount();

    /**
     * Type key for a position; within this package, PlanetAvatarAdapter uses position % 10 and
     * EmptyItemAdapter always returns 0.
     */
    public abstract int getItemViewType(int position);

    /**
     * create view
     */
    public abstract View createView(Context context, int position, ViewGroup root);

    /**
     * bind view
     */
    public abstract void bindView(View view, int position);

}
