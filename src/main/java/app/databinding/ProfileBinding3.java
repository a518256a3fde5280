/*
 * Binds a settings screen. An EmailState item supplies an image source string, three texts and the
 * divider's visibility, and a MineSettingsPresenter handler supplies click listeners for the
 * container and nine rows. setItem and setHandler register each object as observed slot 0 or 1,
 * set a dirty bit and request a rebind; property changes arrive through onFieldChange, which sets
 * a narrower bit per property. executeBindings takes and clears the bits under a lock, then
 * updates only the views whose mask overlaps them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.mine.settings.MineSettingsPresenter;
import app.ui.state.EmailState;

import com.example.baselibrary.widget.font.TypefaceTextView;
import com.example.baselibrary.widget.nav.CommonActionBar;

public class ProfileBinding3 extends ActionBarLayoutBinding2 {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;
  static {
    // Only slots 16 and 17 are located by view id; slots 0 to 15 are the views whose layout tags
    // the constructor clears below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296466, 16);
    sViewsWithIds.put(2131296779, 17);
  }
  // views
  public final ConstraintLayout rootLayout;

  public ProfileBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the item and 1 for the handler. Slot 2 becomes backButton, the
    // view that later receives the item's image.
    super(bindingComponent, root, 2
        , (CommonActionBar) bindings[16]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[5]
        , (View) bindings[13]
        , (TypefaceTextView) bindings[4]
        , (TypefaceTextView) bindings[9]
        , (TypefaceTextView) bindings[3]
        );
    this.container.setTag(null);
    this.firstRow.setTag(null);
    this.fourthRow.setTag(null);
    this.secondRow.setTag(null);
    this.fifthRow.setTag(null);
    this.sixthRow.setTag(null);
    this.seventhRow.setTag(null);
    this.eighthRow.setTag(null);
    this.ninthRow.setTag(null);
    this.thirdRow.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backButton.setTag(null);
    this.divider.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296582, this);
    synchronized(this) {
        // No setter or change handler sets bit 7, and every update mask in executeBindings
        // contains it, so the first pass writes every view, using null texts and listeners if no
        // item or handler has been set yet.
        mDirtyFlags = 0x80l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setItem(EmailState Item) {
    // Registering in slot 0 means later property changes on this item come back through
    // onFieldChange with localFieldId 0.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      // Bit 0 is in every item mask, so a new item refreshes all five item-driven views but leaves
      // the listeners alone.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setHandler(MineSettingsPresenter Handler) {
    updateRegistration(1, Handler);
    this.mHandler = Handler;
    synchronized(this) {
      // Bit 1 is matched only by mask 0x82, so a new handler reassigns the ten click listeners and
      // touches no text.
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot chosen in the setters routes the change; an unknown slot returns false, so no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeItem((EmailState) object, fieldId);
      case 1 :
        return onChangeHandler((MineSettingsPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(EmailState Item, int fieldId) {
    // Field id 0 sets the same bit as setItem. Each other recognised id sets one bit that
    // refreshes a single view: 3 the image, 50 the footer text, 1 the title, 34 the subtitle and
    // 70 the divider visibility. For example, id 34 sets 0x20, which only mask 0xa1 matches, so
    // only subtitleText is rewritten.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1l;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        mDirtyFlags |= 0x4l;
      }
      return true;
    }
    else if (fieldId == 50) {
      synchronized(this) {
        mDirtyFlags |= 0x8l;
      }
      return true;
    }
    else if (fieldId == 1) {
      synchronized(this) {
        mDirtyFlags |= 0x10l;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
        mDirtyFlags |= 0x20l;
      }
      return true;
    }
    else if (fieldId == 70) {
      synchronized(this) {
        mDirtyFlags |= 0x40l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeHandler(MineSettingsPresenter Handler, int fieldId) {
    // Any handler notification other than field id 0 returns false and changes no flags.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2l;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive while views are being updated
      // set new bits for a later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EmailState item = mItem;
    MineSettingsPresenter handler = mHandler;
    String itemAvatar = null;
    String itemEmail = null;
    String itemHint = null;
    String itemPlaceholder = null;
    // Stays 0, which is View.VISIBLE, when the item is null, so a missing item shows the divider;
    // the texts and image likewise fall back to null.
    int dividerVisibility = 0;

    // 0xfd covers every bit except the handler bit, so a handler-only change skips all item reads.
    if ((dirtyFlags & 0xfdl) != 0) {
        if ((dirtyFlags & 0x85l) != 0 && item != null) {
            itemAvatar = item.getHelper();
        }
        if ((dirtyFlags & 0x89l) != 0 && item != null) {
            itemPlaceholder = item.placeholder;
        }
        if ((dirtyFlags & 0xc1l) != 0 && item != null) {
            dividerVisibility = item.getMaxLength();
        }
        if ((dirtyFlags & 0xa1l) != 0 && item != null) {
            itemEmail = item.email;
        }
        if ((dirtyFlags & 0x91l) != 0 && item != null) {
            itemHint = item.hint;
        }
    }
    View.OnClickListener handlerAboutUsClick = null;
    View.OnClickListener handlerModifyUserInfoClick = null;
    View.OnClickListener handlerInvitationCodeClick = null;
    View.OnClickListener handlerBlackNameClick = null;
    View.OnClickListener handlerLiveChatClick = null;
    View.OnClickListener handlerNoticeSettingClick = null;
    View.OnClickListener handlerInvitationInputClick = null;
    View.OnClickListener handlerSeventhRowClick = null;
    View.OnClickListener handlerSwitchLanguageClick = null;
    View.OnClickListener handlerLogoutClick = null;
    // Listeners are read only when the handler bit or the initial bit is set; with a null handler
    // all ten stay null, and the writes below clear any earlier listeners.
    if ((dirtyFlags & 0x82l) != 0 && handler != null) {
        handlerAboutUsClick = handler.aboutUsClick;
        handlerModifyUserInfoClick = handler.modifyUserInfoClick;
        handlerInvitationCodeClick = handler.invitationCodeClick;
        handlerBlackNameClick = handler.blackNameClick;
        handlerLogoutClick = handler.logoutClick;
        handlerLiveChatClick = handler.liveChatClick;
        handlerSwitchLanguageClick = handler.switchLanguageClick;
        handlerInvitationInputClick = handler.invitationInputClick;
        handlerSeventhRowClick = handler.getClearCacheClick();
        handlerNoticeSettingClick = handler.noticeSettingClick;
    }
    if ((dirtyFlags & 0x82l) != 0) {
        this.container.setOnClickListener(handlerModifyUserInfoClick);
        this.firstRow.setOnClickListener(handlerAboutUsClick);
        this.secondRow.setOnClickListener(handlerBlackNameClick);
        this.thirdRow.setOnClickListener(handlerSwitchLanguageClick);
        this.fourthRow.setOnClickListener(handlerLiveChatClick);
        this.fifthRow.setOnClickListener(handlerInvitationCodeClick);
        this.sixthRow.setOnClickListener(handlerInvitationInputClick);
        this.seventhRow.setOnClickListener(handlerSeventhRowClick);
        this.eighthRow.setOnClickListener(handlerLogoutClick);
        this.ninthRow.setOnClickListener(handlerNoticeSettingClick);
    }
    if ((dirtyFlags & 0x85l) != 0) {
        ImageBindings.loadImageFallback(this.backButton, itemAvatar);
    }
    // The value read from getMaxLength goes to setVisibility as it is, so it is taken as a View
    // visibility constant such as 0 (VISIBLE) or 8 (GONE).
    if ((dirtyFlags & 0xc1l) != 0) {
        this.divider.setVisibility(dividerVisibility);
    }
    if ((dirtyFlags & 0x91l) != 0) {
        TextViewBindingAdapter.setText(this.titleText, itemHint);
    }
    if ((dirtyFlags & 0xa1l) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, itemEmail);
    }
    if ((dirtyFlags & 0x89l) != 0) {
        TextViewBindingAdapter.setText(this.footerText, itemPlaceholder);
    }
  }
  // dirty flags: bit 0 item, bit 1 handler, bits 2-6 item properties, bit 7 initial bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
