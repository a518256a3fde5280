/*
 * Abstract data-binding base that stores only a root ConstraintLayout and a divider view as public
 * fields out of the many views its constructor receives; the binding component, root view and
 * observed-variable count are handed to ViewDataBinding, and no bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class ConstraintDividerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final View divider;

  public ConstraintDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout rootLayout, ImageView backButton,
      ImageView barImage, ImageView dimmedImage, TypefaceTextView galleryText, View divider,
      LinearLayout bottomBox, TextView optionA, TextView optionB, TextView optionC, TextView image,
      TypefaceTextView sampleText, TypefaceTextView timeText, TextView videoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
