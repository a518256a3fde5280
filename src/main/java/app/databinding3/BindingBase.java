/*
 * Base data-binding class whose constructor receives the views found in a layout. It keeps only
 * the LinearLayout passed as contentLayout. The navigation, status bar, title, include and save
 * views are accepted as arguments but not stored.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.StatusBarView;

public abstract class BindingBase extends ViewDataBinding {
  public final LinearLayout contentLayout;


  public BindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout contentLayout, LinearLayout includeLayout, RelativeLayout nav, StatusBarView statusBarView
      , TypefaceTextView title, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;

  }


}
