/*
 * Passes each click to the owning adapter's item-child listener with the clicked view, a fixed 0
 * and the position stored at construction.
 */
package app.beauty.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class FirstClickForwarder
        implements android.view.View.OnClickListener {
  public final FilterTextAdapter owner;
  public final int position;

  @Override
  public final void onClick(View view){
    BaseAdapter adapter=this.owner;
    int itemPosition=this.position;
    // Read on each click, so a listener set later is still used; with none set, the click is
    // dropped.
    BaseAdapter.OnItemChildClickListener listener=adapter.itemChildListener;
    if(listener != null) {
      listener.onItemChildClick(view,0,itemPosition);
    }
  }

  public FirstClickForwarder(FilterTextAdapter owner,int position){
    this.owner=owner;
    this.position=position;
  }
}
