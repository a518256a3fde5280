/*
 * Binds a user-info editing form. A FormState view model supplies an editable name, a range text,
 * a phone value passed to the image loader, an address and the enabled state of mTitle; an
 * EditUserInfoPresenter supplies click listeners and a text watcher. The setters register the two
 * objects in observed slots 0 and 1, set a dirty bit and request a rebind, and onFieldChange maps
 * each property notification to one bit. executeBindings snapshots and clears the bits under a
 * lock, then updates only the views whose mask overlaps them.
 */
package app.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.TextBindings;
import app.mine.home.EditUserInfoPresenter;
import app.ui.state.FormState;

import com.example.baselibrary.widget.nav.CommonActionBar;

public class UserCardBinding2 extends BaseFormBinding {
  // view id -> index in the bindings array
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only slots 11 to 22 are located by view id; the array has 23 slots, so slots 0 to 10 hold
    // the remaining views, with the root at 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296466, 11);
    sViewsWithIds.put(2131297843, 12);
    sViewsWithIds.put(2131297001, 13);
    sViewsWithIds.put(2131297793, 14);
    sViewsWithIds.put(2131296987, 15);
    sViewsWithIds.put(2131296795, 16);
    sViewsWithIds.put(2131297829, 17);
    sViewsWithIds.put(2131296783, 18);
    sViewsWithIds.put(2131297789, 19);
    sViewsWithIds.put(2131296801, 20);
    sViewsWithIds.put(2131297850, 21);
    sViewsWithIds.put(2131297745, 22);
  }

  // views
  public final TextView nameText;

  public final ConstraintLayout contentLayout;

  public final ImageView iconImage;

  public UserCardBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  private UserCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed slots: 0 for the view model and 1 for the presenter. nameText, contentLayout
    // and iconImage are not passed up; they are taken from slots 2, 3 and 4 below and kept in this
    // class.
    super(bindingComponent, root, 2
        , (TextView) bindings[10]
        , (CommonActionBar) bindings[11]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[0]
        , (EditText) bindings[1]
        , (ImageView) bindings[18]
        , (ImageView) bindings[16]
        , (ImageView) bindings[20]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[22]
        , (TextView) bindings[9]
        , (TextView) bindings[19]
        , (TextView) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[12]
        , (TextView) bindings[21]
        );
    this.mTitle.setTag(null);
    this.mHeader.setTag(null);
    this.mFooter.setTag(null);
    this.mInput.setTag(null);
    this.mLeftBox.setTag(null);
    this.mCenterBox.setTag(null);
    this.mRightBox.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[3];
    this.contentLayout.setTag(null);
    this.iconImage = (ImageView) bindings[4];
    this.iconImage.setTag(null);
    this.mSubtitle.setTag(null);
    // tag the root view with this binding
    root.setTag(2131296582, this);
    synchronized(this) {
        // No setter or change handler sets bit 7, and every update mask contains it, so the first
        // pass writes each bound view and listener, using null or false where no view model or
        // presenter has been set.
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
  public void setViewModel(FormState ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0 is in every view-model mask, so replacing the view model refreshes all five
      // view-model-driven views but not the listeners.
      mDirtyFlags |= 0x1l;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setPresenter(EditUserInfoPresenter Presenter) {
    updateRegistration(1, Presenter);
    this.mPresenter = Presenter;
    synchronized(this) {
      // Bit 1 is matched only by 0x82, so a new presenter rewires the listeners and the watcher
      // without rereading the view model.
      mDirtyFlags |= 0x2l;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((FormState) object, fieldId);
      case 1 :
        return onChangePresenter((EditUserInfoPresenter) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(FormState ViewModel, int fieldId) {
    // Field id 0 stands for the whole view model and sets the same bit as setViewModel. Each other
    // id sets one bit for one view: 52 the name input, 35 nameText, 3 the icon image, 4 mSubtitle
    // and 21 mTitle's enabled state. For example, id 21 sets 0x40, which only 0xc1 matches, so
    // only setEnabled runs; unrecognised ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1l;
      }
      return true;
    }
    else if (fieldId == 52) {
      synchronized(this) {
        mDirtyFlags |= 0x4l;
      }
      return true;
    }
    else if (fieldId == 35) {
      synchronized(this) {
        mDirtyFlags |= 0x8l;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
        mDirtyFlags |= 0x10l;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x20l;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
        mDirtyFlags |= 0x40l;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePresenter(EditUserInfoPresenter Presenter, int fieldId) {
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
      // Snapshot and clear under the lock, so a change posted during this pass sets a fresh bit
      // and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FormState viewModel = mViewModel;
    EditUserInfoPresenter presenter = mPresenter;
    String viewModelHint = null;
    String viewModelName = null;
    String viewModelAvatar = null;
    String viewModelAddress = null;
    // With a null view model these defaults reach the views: null texts and image value, and
    // false, which disables mTitle.
    boolean viewModelEnabled = false;

    // 0xfd excludes only the presenter bit, so a presenter-only change reads nothing from the view
    // model.
    if ((dirtyFlags & 0xfdl) != 0) {
        if ((dirtyFlags & 0x89l) != 0) {
            if (viewModel != null) {
                viewModelHint = viewModel.getRangeText();
            }
        }
        if ((dirtyFlags & 0x91l) != 0) {
            if (viewModel != null) {
                // getPhone supplies the string that is later passed to
                // ImageBindings.loadImageFallback for iconImage.
                viewModelAvatar = viewModel.getPhone();
            }
        }
        if ((dirtyFlags & 0xc1l) != 0) {
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }
        }
        if ((dirtyFlags & 0x85l) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0xa1l) != 0) {
            if (viewModel != null) {
                viewModelAddress = viewModel.getAddress();
            }
        }
    }
    View.OnClickListener presenterAvatarClickListener = null;
    View.OnClickListener presenterNameLockListener = null;
    View.OnClickListener presenterSaveClickListener = null;
    View.OnClickListener presenterGenderLockListener = null;
    View.OnClickListener presenterBirthdayPickListener = null;
    TextWatcher presenterNameWatcher = null;
    View.OnClickListener presenterBirthLockListener = null;
    // With a null presenter, all listeners and the watcher stay null, so the writes below clear
    // earlier click listeners and hand a null watcher to TextBindings.addTextWatcher.
    if ((dirtyFlags & 0x82l) != 0) {
        if (presenter != null) {
            presenterAvatarClickListener = presenter.avatarClickListener;
            presenterNameLockListener = presenter.nameLockListener;
            presenterSaveClickListener = presenter.saveClickListener;
            presenterGenderLockListener = presenter.genderLockListener;
            presenterBirthdayPickListener = presenter.birthdayPickListener;
            presenterNameWatcher = presenter.nameWatcher;
            presenterBirthLockListener = presenter.birthLockListener;
        }
    }
    if ((dirtyFlags & 0xc1l) != 0) {
        this.mTitle.setEnabled(viewModelEnabled);
    }
    if ((dirtyFlags & 0x82l) != 0) {
        this.mTitle.setOnClickListener(presenterSaveClickListener);
        this.mHeader.setOnClickListener(presenterBirthdayPickListener);
        TextBindings.addTextWatcher(this.mInput, presenterNameWatcher);
        this.mLeftBox.setOnClickListener(presenterBirthLockListener);
        this.mCenterBox.setOnClickListener(presenterNameLockListener);
        this.mRightBox.setOnClickListener(presenterGenderLockListener);
        this.contentLayout.setOnClickListener(presenterAvatarClickListener);
    }
    if ((dirtyFlags & 0x85l) != 0) {
        // TextViewBindingAdapter.setText skips the write when the new text matches the current
        // content, so rebinding the same name leaves the input untouched.
        TextViewBindingAdapter.setText(this.mInput, viewModelName);
    }
    if ((dirtyFlags & 0x89l) != 0) {
        TextViewBindingAdapter.setText(this.nameText, viewModelHint);
    }
    if ((dirtyFlags & 0x91l) != 0) {
        ImageBindings.loadImageFallback(this.iconImage, viewModelAvatar);
    }
    if ((dirtyFlags & 0xa1l) != 0) {
        TextViewBindingAdapter.setText(this.mSubtitle, viewModelAddress);
    }
  }
  // dirty flags: bit 0 viewModel, bit 1 presenter, bits 2-6 viewModel properties, bit 7 initial bind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
