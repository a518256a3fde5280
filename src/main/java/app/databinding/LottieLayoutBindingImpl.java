/*
 * Concrete binding for LottieLayoutBinding. viewIdMap assigns twenty-seven view ids to slots, the
 * public constructor resolves the layout into that slot array, and the private constructor casts
 * each slot to the superclass argument it feeds. No observable fields are registered. The only
 * state is a dirty bit that is set at construction and cleared by executeBindings, which updates
 * no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.mirinor.R;

public class LottieLayoutBindingImpl extends LottieLayoutBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Values run from 1 to 27 with no gaps. The private constructor reads exactly these slots,
        // plus slot 0 as mainLayout.
        viewIdMap.put(2131296466, 1);
        viewIdMap.put(2131296962, 2);
        viewIdMap.put(2131296523, 3);
        viewIdMap.put(2131296501, 4);
        viewIdMap.put(2131296766, 5);
        viewIdMap.put(2131296765, 6);
        viewIdMap.put(2131297843, 7);
        viewIdMap.put(2131297907, 8);
        viewIdMap.put(2131296787, 9);
        viewIdMap.put(2131296760, 10);
        viewIdMap.put(2131296522, 11);
        viewIdMap.put(2131296502, 12);
        viewIdMap.put(2131296383, 13);
        viewIdMap.put(2131296796, 14);
        viewIdMap.put(2131296989, 15);
        viewIdMap.put(2131297805, 16);
        viewIdMap.put(2131297898, 17);
        viewIdMap.put(2131297777, 18);
        viewIdMap.put(2131297005, 19);
        viewIdMap.put(2131297893, 20);
        viewIdMap.put(2131297801, 21);
        viewIdMap.put(2131296517, 22);
        viewIdMap.put(2131297795, 23);
        viewIdMap.put(2131296675, 24);
        viewIdMap.put(2131296676, 25);
        // The speaker icons the call screen shows off / on.
        viewIdMap.put(R.id.img_speaker_off, 26);
        viewIdMap.put(R.id.img_speaker_on, 27);
    }

    /**
     * Slot 0, the root layout. It is distinct from the superclass headerLayout, which comes from
     * the argument named mainLayout at slot 22.
     */
    public final ConstraintLayout mainLayout;
    /**
     * Starts at -1, and the constructor sets it to 1 before calling requestRebind(). Every read and write
     * happens while holding this object's lock.
     */
    public long dirtyFlags = -1;

    public LottieLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is one more than the highest slot, matching slots 0 to 27 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    private LottieLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Resulting fields: headerLayout is slot 22, bodyLayout 11, footerLayout 3, leftFrame 24,
        // rightFrame 25, backIcon 10, searchIcon 6, menuIcon 5, closeIcon 9, shareIcon 14,
        // tabsLayout 2, subtitleView 18, iconView 21, nameView 7, timeView 8, and the speaker off
        // and on icons 26 and 27. Changing a viewIdMap value changes which view lands in which
        // field.
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[13], (Toolbar) bindings[1], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[3], (FrameLayout) bindings[24], (FrameLayout) bindings[25], (ImageView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[14], (LinearLayout) bindings[2], (LinearLayout) bindings[15], (LinearLayout) bindings[19], (TextView) bindings[18], (ImageView) bindings[23], (ImageView) bindings[21], (TextView) bindings[16], (TextView) bindings[7], (ImageView) bindings[20], (TextView) bindings[17], (TextView) bindings[8], (ImageView) bindings[26], (ImageView) bindings[27]);
        this.mainLayout = (ConstraintLayout) bindings[0];
        this.mainLayout.setTag(null);
        // Stores this binding on the root view under that tag key. mainLayout's own tag was
        // cleared just before.
        root.setTag(2131296582, this);
        synchronized (this) {
            // One bit is enough because no fields are observed.
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears that bit.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clears the flag only; no view properties are set.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is ever reported.
        return false;
    }
}
