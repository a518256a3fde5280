/*
 * Fills three texts from a LabelState and attaches four click listeners from an
 * InvitationPresenter. Setters and onFieldChange only set bits in dirtyFlags under the object's
 * lock and request a rebind. executeBindings later snapshots and clears the bits, reads only the
 * fields whose bits are set, and writes each view only when its mask matches. Slot 0 reports
 * per-field changes, so one text can refresh alone, while slot 1 reacts only to whole-object
 * changes and rewires all four listeners together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.invite2.InvitationPresenter;
import app.ui.state.LabelState;
import net.mirinor.common.widget.stepview.HorizontalStepView;

/**
 * Has two observable slots. Slot 0 is a LabelState whose fields fill three texts; slot 1 is an
 * InvitationPresenter whose listeners go on four views. The bits are: 1 slot 0 replaced, 2 slot 1,
 * 4 text (fieldId 30), 8 primary (31), 16 secondary (32), and 32 first bind.
 */
public class StepViewBinding extends StepDetailLayoutBinding {
  public static final SparseIntArray viewIndexMap;

  public long dirtyFlags;

  public StepViewBinding(DataBindingComponent bindingComponent, View root) {
    // There are fifteen slots, yet viewIndexMap lists only indices 8 to 14, so mapBindings places
    // the root and indices 1 to 7 without an id lookup.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIndexMap));
  }

  private StepViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (TextView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[0], (HorizontalStepView) bindings[13], (ImageView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[2], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[14], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[10]);
    this.dirtyFlags = -1L;
    this.titleText.setTag((Object)null);
    this.subtitleText.setTag((Object)null);
    this.rootLayout.setTag((Object)null);
    this.rightIcon.setTag((Object)null);
    this.firstText.setTag((Object)null);
    this.secondText.setTag((Object)null);
    this.thirdText.setTag((Object)null);
    this.fourthText.setTag((Object)null);
    root.setTag(2131296582, this);
    synchronized(this) {
      // Bit 32 alone matches every mask in executeBindings (0x3d, 0x22, 0x29, 0x31, 0x25), so the
      // first pass writes all three texts and all four listeners.
      this.dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
      boolean isChanged=false;
      LabelState pageInfo=(LabelState)object;

      // fieldId 0 means the whole LabelState changed, so bit 1 is set and every text is re-read on
      // the next pass; any field id not listed falls through and returns false.
      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 1L;
        }
        return true;
      }
      else if (fieldId == 30) {
        synchronized(this) {
          this.dirtyFlags |= 4L;
        }
        return true;
      }
      else if (fieldId == 31) {
        synchronized(this) {
          this.dirtyFlags |= 8L;
        }
        return true;
      }
      else if (fieldId == 32) {
        synchronized(this) {
          this.dirtyFlags |= 16L;
        }
        return true;
      }
      return isChanged;
      case 1:
      boolean isStepChanged=false;
      InvitationPresenter stepItem=(InvitationPresenter)object;

      // Only a whole-object change on the presenter counts; any other fieldId returns false and
      // leaves the listeners as they are.
      if (fieldId == 0) {
        synchronized(this) {
          this.dirtyFlags |= 2L;
          isStepChanged=true;
        }
      }
      return isStepChanged;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    LabelState pageInfo = this.pageInfo;
    String pageInfoSecondary = null;
    InvitationPresenter stepItem = this.stepItem;
    String pageInfoPrimary = null;
    String pageInfoText = null;
    View.OnClickListener stepItemCopyCodeClickListener = null;
    View.OnClickListener stepItemRecordClickListener = null;
    View.OnClickListener stepItemInputClickListener = null;
    View.OnClickListener stepItemShareClickListener = null;

    // 0x3d covers every bit except 2, so a change to the presenter alone (flags 2) skips all
    // LabelState reads.
    if ((dirtyFlags & 0x3dL) != 0) {
        // 0x29 = 1 + 8 + 32, so primary is re-read when the object is replaced, when primary
        // changes, or on the first bind. Example: fieldId 30 sets only bit 4, which misses this
        // mask, so only thirdText is refreshed.
        if ((dirtyFlags & 0x29L) != 0) {
                if (pageInfo != null) {
                  // read pageInfo.primary
                  pageInfoPrimary = pageInfo.primary;
                }
        }
        // 0x31 = 1 + 16 + 32. For example, fieldId 32 sets bit 16, and 16 & 0x31 = 16, so only
        // secondText is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
                if (pageInfo != null) {
                  // read pageInfo.secondary
                  pageInfoSecondary = pageInfo.getSecondary();
                }
        }
        // 0x25 = 1 + 4 + 32, so text is re-read when the object is replaced, when text changes, or
        // on the first bind.
        if ((dirtyFlags & 0x25L) != 0) {
                if (pageInfo != null) {
                  // read pageInfo.text
                  pageInfoText = pageInfo.getText();
                }
        }
    }
    // 0x22 = 2 + 32 means the presenter was replaced or this is the first bind. A null presenter
    // leaves all four listeners null, which clears the clicks below.
    if ((dirtyFlags & 0x22L) != 0) {
        if (stepItem != null) {
          // read stepItem.copyCodeClickListener
          stepItemCopyCodeClickListener = stepItem.copyCodeClickListener;
          // read stepItem.recordClickListener
          stepItemRecordClickListener = stepItem.recordClickListener;
          // read stepItem.inputClickListener
          stepItemInputClickListener = stepItem.inputClickListener;
          // read stepItem.shareClickListener
          stepItemShareClickListener = stepItem.shareClickListener;
        }
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.titleText.setOnClickListener(stepItemInputClickListener);
      this.subtitleText.setOnClickListener(stepItemShareClickListener);
      this.rightIcon.setOnClickListener(stepItemCopyCodeClickListener);
      this.fourthText.setOnClickListener(stepItemRecordClickListener);
    }
    // A null LabelState leaves these strings null, so each selected text view is set to null.
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, pageInfoPrimary);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.secondText, pageInfoSecondary);
    }
    if ((dirtyFlags & 0x25L) != 0) {
      TextViewBindingAdapter.setText(this.thirdText, pageInfoText);
    }
  }

  @Override
  public void setStepItem(InvitationPresenter stepItem) {
    // Re-points the slot 1 observer before the field is stored, so whole-object changes on the new
    // presenter reach onFieldChange case 1; null only removes the old observer.
    updateRegistration(1, stepItem);
    this.stepItem = stepItem;
    synchronized(this) {
      this.dirtyFlags |= 2L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public void setPageInfo(LabelState pageInfo) {
    // Uses the same order for slot 0; per-field changes on the new LabelState then arrive as
    // fieldIds 30 to 32.
    updateRegistration(0, pageInfo);
    this.pageInfo = pageInfo;
    synchronized(this) {
      this.dirtyFlags |= 1L;
    }
    notifyPropertyChanged(48);
    requestRebind();
  }

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(2131296748, 8);
    viewIndexMap.put(2131296894, 9);
    viewIndexMap.put(2131297813, 10);
    viewIndexMap.put(2131296946, 11);
    viewIndexMap.put(2131296947, 12);
    viewIndexMap.put(2131296720, 13);
    viewIndexMap.put(2131296993, 14);
  }
}
