/*
 * Abstract binding whose constructor receives the root ConstraintLayout, one ImageView, five
 * LinearLayouts and two TextViews. It keeps the root layout as its one field and passes the
 * component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding3 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public ConstraintBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView customImageView,
      LinearLayout deleteTextView, LinearLayout testTextView, LinearLayout rootTextView,
      LinearLayout dumpTextView, LinearLayout resultTextView, TextView clearTextView,
      TextView noneBottomTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
