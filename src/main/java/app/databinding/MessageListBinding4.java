/*
 * Base binding for a list screen that holds its message view, root layout, recycler view and two
 * text views. It also holds two variables, mItem and mDetail, whose abstract setters a subclass
 * implements to store the value and trigger a rebind. The fields are public and mutable, but only
 * the setters mark views dirty; a direct write to a field does not.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.ui.GiftWallState;
import app.gift.ui.GiftWallViewModel;

import net.mirinor.common.widget.BackgroundMessageView;

public abstract class MessageListBinding4 extends ViewDataBinding {

  public final BackgroundMessageView messageView;

  public final ConstraintLayout rootLayout;

  public final RecyclerView itemList;

  public final TextView footerText;

  public final TextView emptyText;

  public GiftWallState mItem;

  public GiftWallViewModel mDetail;

  public MessageListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      BackgroundMessageView messageView, ConstraintLayout rootView, LinearLayout footerView,
      RecyclerView itemList, TextView footerText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.rootLayout = rootView;
    this.itemList = itemList;
    this.footerText = footerText;
    this.emptyText = emptyText;
  }

  public abstract void setItem(@Nullable GiftWallState item);

  public abstract void setDetail(@Nullable GiftWallViewModel detail);
}
