/*
 * Concrete binding for a layout with a toolbar, text and gift views and a marquee text, built on
 * MarqueeBinding, that watches two observable objects. onFieldChange routes a change by local
 * field id to one of two overloads, which turn a change with fieldId 0 into dirty bit 0x1 or 0x2;
 * the constructor seeds bit 0x4 and requests the first rebind. executeBindings clears every bit
 * without updating a view, so the bits only drive hasPendingBindings and rebind scheduling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.call.game.GiftViewModel;
import app.call.game.GiftViewModelBinding;

public class MainPageBindingImpl extends MarqueeBinding {

    /**
     * Seven ids fill slots 1 to 7; slot 0 is the root, so mapBindings is asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolbar, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.topTextLayout, 3);
        sViewsWithIds.put(R.id.topLevel, 4);
        sViewsWithIds.put(R.id.topGift, 5);
        sViewsWithIds.put(R.id.bottomTextView, 6);
        sViewsWithIds.put(R.id.bottomMarqueeTextView, 7);
    }
    public long mDirtyFlags = -1L;

    public MainPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private MainPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable fields, local ids 0 and 1, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (pl.droidsonroids.gif.GifImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (net.mirinor.common.widget.MarqueeTextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change on the GiftViewModel at local id 0 with fieldId 0 sets 0x1; the same
        // on the id 1 object sets 0x2; any other fieldId changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GiftViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((GiftViewModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(GiftViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(GiftViewModelBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

}
