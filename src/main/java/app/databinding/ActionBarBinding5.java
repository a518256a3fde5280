/*
 * Base class for a data binding whose layout has an action bar. It keeps that bar as a final field
 * and leaves the two variable setters to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.mine.home.ProfileViewModel;
import app.ui.state.IconState;

import com.example.baselibrary.widget.nav.CommonActionBar;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActionBarBinding5 extends ViewDataBinding {

  public final CommonActionBar actionBar;

  public ActionBarBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarView, CommonActionBar toolbarView, FragmentContainerView contentView) {
    // The local field count sizes the parent's table of observable registrations, with one slot
    // per watched variable.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = toolbarView;
  }

  public abstract void setViewModel(@Nullable IconState viewModel);

  public abstract void setBanner(@Nullable ProfileViewModel banner);
}
