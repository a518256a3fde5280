/*
 * Binds a GiftWallState and a GiftWallViewModel to the list screen. Each setter registers the
 * object for change callbacks, stores it, sets its dirty bit and requests a rebind. onFieldChange
 * sets bits the same way when a registered object reports a change. executeBindings takes and
 * clears the flags under the lock. It then pushes the giftLight text into footerText and the click
 * listener into the recycler's adapter, each only when its own bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.R;

public class MessageListBindingImpl extends MessageListBinding4 {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  static {
    VIEW_ID_MAP.put(R.id.frameLayout, 3);
    VIEW_ID_MAP.put(R.id.footerText, 4);
    VIEW_ID_MAP.put(R.id.messageView, 5);
  }

  // state
  public long mDirtyFlags = -1;

  public MessageListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_MAP));
  }

  private MessageListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are two observable slots, 0 for the item and 1 for the detail, matching the ids given
    // to updateRegistration. Slots 0, 1 and 2 come from binding tags in the layout, not the id
    // map, which is why their tags are cleared below.
    super(bindingComponent, root, 2
        , (net.mirinor.common.widget.BackgroundMessageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.itemList.setTag(null);
    this.footerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 0x8 marks a full first pass. Both masks in executeBindings include it, so the first
      // pass sets both the text and the listener.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    app.gift.ui.GiftWallState item = mItem;
    app.gift.ui.GiftWallViewModel detail = mDetail;
    java.lang.String itemGiftLight = null;
    app.ui.adapter2.BaseAdapter.OnItemClickListener detailItemClickListener = null;

    // 0xd is 0x1 | 0x4 | 0x8: a new item, a change with field id 25 on the item, or the first
    // pass. For example, after setItem alone the flags are 0x1. Then 0x1 & 0xd is nonzero, while
    // 0x1 & 0xa is 0, so the listener is left alone.
    long itemDirtyFlags = dirtyFlags & 0xdL;
    if (itemDirtyFlags != 0) {



        if (item != null) {
          // read item.giftLight
          itemGiftLight = item.giftLight;
        }
    }
    // 0xa is 0x2 | 0x8: a new detail or the first pass.
    long detailDirtyFlags = dirtyFlags & 0xaL;
    if (detailDirtyFlags != 0) {



        if (detail != null) {
          // read detail.itemClickListener
          detailItemClickListener = detail.itemClickListener;
        }
    }

    if ((dirtyFlags & 0xaL) != 0) {
      // A null detail passes a null listener here instead of skipping the call.
      app.binding.RecyclerBindings.setAdapterListener(this.itemList, detailItemClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.footerText, itemGiftLight);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItem((app.gift.ui.GiftWallState) object, fieldId);
      case 1 :
        return onChangeDetail((app.gift.ui.GiftWallViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(app.gift.ui.GiftWallState Item, int fieldId) {
    if (fieldId == app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 25) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDetail(app.gift.ui.GiftWallViewModel Detail, int fieldId) {
    if (fieldId == app.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // Setters
  @Override
  public void setItem(@Nullable app.gift.ui.GiftWallState Item) {
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }
  @Override
  public void setDetail(@Nullable app.gift.ui.GiftWallViewModel Detail) {
    updateRegistration(1, Detail);
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
}
