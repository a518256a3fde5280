/*
 * Abstract data-binding base for a settings screen layout. It keeps public references to an action
 * bar, a clickable container, an image view, nine row containers, a divider and three styled text
 * views, plus two bindable variables: an EmailState item and a MineSettingsPresenter handler. A
 * concrete subclass such as ProfileBinding3 builds the view array, passes each view into this
 * constructor and implements the two setters. Its executeBindings then reads mItem and mHandler to
 * fill in the texts and click listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.mine.settings.MineSettingsPresenter;
import app.ui.state.EmailState;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;

public abstract class ActionBarLayoutBinding2 extends ViewDataBinding {
  public final CommonActionBar actionBar;

  public final ConstraintLayout container;

  public final ImageView backButton;

  public final LinearLayout firstRow;

  public final LinearLayout secondRow;

  public final LinearLayout thirdRow;

  public final LinearLayout fourthRow;

  public final LinearLayout fifthRow;

  public final LinearLayout sixthRow;

  public final LinearLayout seventhRow;

  public final LinearLayout eighthRow;

  public final LinearLayout ninthRow;

  public final View divider;

  public final TypefaceTextView titleText;

  public final TypefaceTextView subtitleText;

  public final TypefaceTextView footerText;

  public EmailState mItem;

  public MineSettingsPresenter mHandler;

  /**
   * The binding component, root view and count of observed variable slots go straight to
   * ViewDataBinding; ProfileBinding3 passes 2 here, one slot for the item and one for the handler.
   */
  public ActionBarLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommonActionBar actionBar, ConstraintLayout container, ImageView backButton, ImageView image,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow,
      LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow,
      LinearLayout eighthRow, LinearLayout ninthRow, View divider, TypefaceTextView titleText,
      TypefaceTextView subtitleText, TypefaceTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.container = container;
    this.backButton = backButton;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.seventhRow = seventhRow;
    this.eighthRow = eighthRow;
    this.ninthRow = ninthRow;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  public abstract void setItem(EmailState item);

  public abstract void setHandler(MineSettingsPresenter handler);
}
