/*
 * Abstract binding that keeps a layout's CommonActionBar as a final field and leaves the setters
 * for a JumpState and a SupportPresenter to a subclass, which also supplies the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mine.settings.SupportPresenter;
import app.ui.state.JumpState;

import com.example.baselibrary.widget.nav.CommonActionBar;

public abstract class ActionBarBinding4 extends ViewDataBinding {
  public final CommonActionBar actionBar;

  public ActionBarBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, CommonActionBar actionBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
  }

  public abstract void setBindToolbarState(JumpState bindToolbarState);

  public abstract void setBindActionBarModel(SupportPresenter bindActionBarModel);
}
