/*
 * Declares the fields and setter contract for a list screen binding with an action bar, two
 * recyclers and three texts, and leaves the setters to subclasses. The constructor stores the
 * views it receives but does not keep the bottom LinearLayout. viewModel and model are plain
 * public fields for subclasses to assign.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile2.TagSelectViewModel;
import app.ui.state.PasswordState;
import com.example.baselibrary.widget.nav.CommonActionBar;

public abstract class CommonListBinding extends ViewDataBinding {
  public final CommonActionBar actionBar;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public TagSelectViewModel viewModel;

  public PasswordState model;

  public CommonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, LinearLayout bottomLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, TextView firstText, TextView secondText,
      TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Implementations supply the view model; the base constructor neither sets nor observes it.
   */
  public abstract void setViewModel(TagSelectViewModel viewModel);

  public abstract void setModel(PasswordState model);
}
