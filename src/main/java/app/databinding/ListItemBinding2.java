/*
 * Base binding for a list item that exposes an icon, a title text and a MaxWidthRecyclerView as
 * final fields, which a subclass fills once in its constructor. It declares no variables, so
 * nothing here is rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView;

public abstract class ListItemBinding2 extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView titleText;

  public final MaxWidthRecyclerView listView;

  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText, LinearLayout rootLayout,
      MaxWidthRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.listView = listView;
  }
}
