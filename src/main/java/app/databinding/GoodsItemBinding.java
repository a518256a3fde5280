/*
 * Binds a layout that shows a coin value from a StoreCoinsState and puts click listeners from a
 * RedeemStorePresenter on an image and three RecyclerViews. The setters register each model in its
 * own local field slot, store it and set a dirty bit, and onFieldChange() sets bits when an
 * observed model reports a change. executeBindings() takes and clears the bits under the lock and
 * updates only the views whose masks match. The constructor starts with bit 0x8, so the first pass
 * applies every binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.RoundedImageView;

import app.binding.RecyclerBindings;
import app.store.RedeemStorePresenter;
import app.store.StoreCoinsState;
import app.ui.adapter2.BaseAdapter;

public class GoodsItemBinding extends HomeBinding  {

    public static final SparseIntArray mViewsWithIds;
    static {
        mViewsWithIds = new SparseIntArray();
        mViewsWithIds.put(2131297604, 6);
        mViewsWithIds.put(2131296770, 7);
        mViewsWithIds.put(2131297915, 8);
        mViewsWithIds.put(2131297916, 9);
        mViewsWithIds.put(2131297018, 10);
        mViewsWithIds.put(2131297918, 11);
        mViewsWithIds.put(2131296912, 12);
    }
    public final TextView title;
    public final ImageView toggle;

    private GoodsItemBinding(DataBindingComponent bindingComponent, View root, Object[] roots) {
        // A local field count of 2 gives slots 0 and 1 for the two observed models. Slots 1 to 5
        // of the roots array have no entry in mViewsWithIds; mapBindings finds them by their tags,
        // which the lines below clear.
        super(bindingComponent, root, 2, (ConstraintLayout)  roots[0] , (RoundedImageView)  roots[7] , (ImageView)  roots[12] , (LinearLayout)  roots[10] , (RecyclerView)  roots[4] , (RecyclerView)  roots[3] , (RecyclerView)  roots[5] , (LinearLayout)  roots[6] , (TextView)  roots[8] , (TextView)  roots[9] , (TextView) roots[11]);
        rootLayout.setTag(null);
        this.title = (TextView) roots[1];
        this.title.setTag(null);
        this.toggle = (ImageView) roots[2];
        this.toggle.setTag(null);
        bottomList.setTag(null);
        midList.setTag(null);
        topList.setTag(null);
        root.setTag(app.R.id.dataBinding, this);
        synchronized(this) {
                // 0x8 is the bit for the initial full pass. Both masks, 0xd and 0xa, include it,
                // so the first executeBindings() sets the title text and all four listeners even
                // before any model is set.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public GoodsItemBinding(DataBindingComponent bindingComponent, View root0) {
        this( bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 13, null, mViewsWithIds));
    }


    @Override
    public void executeBindings() {
        // Copying and clearing the flags inside the lock means bits set while the views are being
        // updated stay for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener menuModelStoreRecordClickListener = null;
        String bannerModelCoins = null;
            StoreCoinsState bannerModel = this.bannerModel;
        BaseAdapter.OnItemClickListener menuModelGoodClickListener = null;
        BaseAdapter.OnItemClickListener menuModelMatchTimeClickListener = null;
            RedeemStorePresenter menuModel = this.menuModel;
        BaseAdapter.OnItemClickListener menuModelRedeemClickListener = null;

        // 0xd covers 0x1 (bannerModel replaced), 0x4 (field 17 of bannerModel changed) and 0x8
        // (initial pass). For example, after setBannerModel() the flags are 0x1: 0x1 & 0xd = 0x1,
        // so the coins text is read again, while 0x1 & 0xa = 0 leaves the listeners alone.
        if ((dirtyFlags & 0xdL) != 0) {

                // A null bannerModel leaves bannerModelCoins null, and that null is then passed to
                // setText.
                if (bannerModel != null) {
                    // read bannerModel.coins
                    bannerModelCoins = bannerModel.getCoins();
                }
        }
        // 0xa covers 0x2 (menuModel replaced or changed as a whole) and 0x8, so the four listeners
        // are read again only in those cases.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null menuModel all four listeners stay null and are applied as null;
                // setOnClickListener(null) removes any earlier listener from the image.
                if (menuModel != null) {
                    // read menuModel.storeRecordClickListener
                    menuModelStoreRecordClickListener = menuModel.storeRecordClickListener;
                    // read menuModel.goodClickListener
                    menuModelGoodClickListener = menuModel.goodClickListener;
                    // read menuModel.matchTimeClickListener
                    menuModelMatchTimeClickListener = menuModel.matchTimeClickListener;
                    // read menuModel.redeemClickListener
                    menuModelRedeemClickListener = menuModel.redeemClickListener;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.title, bannerModelCoins);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toggle.setOnClickListener(menuModelStoreRecordClickListener);
            RecyclerBindings.setAdapterListener(this.bottomList, menuModelRedeemClickListener);
            RecyclerBindings.setAdapterListener(this.midList, menuModelGoodClickListener);
            RecyclerBindings.setAdapterListener(this.topList, menuModelMatchTimeClickListener);
        }
    }
    /**
     * This initializer runs right after the superclass constructor returns, and the constructor
     * body then replaces the value with 0x8.
     */
    public long mDirtyFlags = -1;
    /**
     * Registers the presenter for change callbacks, stores it, marks bit 0x2 and requests a
     * rebind. notifyPropertyChanged(40) reports the change to observers of this binding itself. A
     * null or unchanged presenter still marks the bit.
     */
    @Override
    public void setMenuModel( RedeemStorePresenter MenuModel) {
        // Slot 1 must agree with case 1 in onFieldChange() and with the 0x2 bit.
        updateRegistration(1, MenuModel);
        this.menuModel = MenuModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Follows the same sequence as setMenuModel() but uses slot 0 and bit 0x1. Passing the same or
     * a null model still marks the bit, so the coins text is set again on the next pass.
     */
    @Override
    public void setBannerModel( StoreCoinsState BannerModel) {
        // Slot 0 must agree with case 0 in onFieldChange() and with the 0x1 bit.
        updateRegistration(0, BannerModel);
        this.bannerModel = BannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Returns true whenever any dirty bit from the constructor, a setter or a change callback has
     * not yet been cleared by executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {

        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Routes a change from a registered model by its local field slot. Returning true tells the
     * library a rebind is needed; an unknown slot returns false and is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeBannerModel((StoreCoinsState) object, fieldId);
        case 1 :
            return onChangeMenuModel((RedeemStorePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole object changed and sets 0x1, as a new model does. Field 17 sets only
     * 0x4, which is also in the 0xd mask, so the title text refreshes. Any other field id is
     * ignored.
     */
    private boolean onChangeBannerModel(StoreCoinsState BannerModel, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification marks the listeners dirty; single-field changes on the
     * presenter return false and leave the views as they are.
     */
    private boolean onChangeMenuModel(RedeemStorePresenter MenuModel, int fieldId) {
        if (fieldId == app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
