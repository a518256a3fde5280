/*
 * Abstract binding base for a layout with two RecyclerViews and several text views. It keeps both
 * lists and four texts as public fields and declares two bindable variables, a PinState list and a
 * TagSelectPresenter. The constructor forwards the component, root and observed-variable count to
 * ViewDataBinding, and subclasses implement the two setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile2.TagSelectPresenter;
import app.ui.state.PinState;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public PinState mList;

  public TagSelectPresenter mPresenter;

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView firstList, RecyclerView secondList,
      TextView firstText, TextView contactSelfText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setPresenter(TagSelectPresenter presenter);

  public abstract void setList(PinState list);
}
