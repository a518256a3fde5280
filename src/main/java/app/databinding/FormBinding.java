/*
 * Base binding for a form layout that exposes an input field, an icon, a rating bar and four text
 * views as final fields. A subclass constructor fills them once. It declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

  public final EditText inputField;

  public final ImageView iconView;

  public final RatingBar ratingBar;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  public final TextView hintView;

  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, EditText inputField, ImageView iconView, RatingBar ratingBar,
      TextView subtitleView, TextView titleView, TextView valueView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.iconView = iconView;
    this.ratingBar = ratingBar;
    // The parameters list subtitle before title, but each view is stored in its matching field, so
    // the assignment order does not follow the argument order.
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.hintView = hintView;
  }
}
