/*
 * Abstract binding that receives three layouts, an ImageView, two RecyclerViews, two TextViews and
 * a plain View. It keeps six of them as final fields, the divider, the image, the title, the
 * subtitle and both lists, and passes the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView imageView;

  public final TextView subtitleView;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView titleView;

  public RecyclerPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout frameLayout, ConstraintLayout constraintLayout,
      ImageView imageView, LinearLayout rootLayout, RecyclerView firstList,
      RecyclerView secondList, TextView titleView, TextView subtitleView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
    this.subtitleView = subtitleView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleView = titleView;
  }
}
