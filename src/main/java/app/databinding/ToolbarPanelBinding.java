/*
 * Binds a 35-slot view hierarchy to two observable models: listModel (registration 0) and
 * detailModel (registration 1). Setter calls and field changes set bits in dirtyFlags and request
 * a rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose mask overlaps the pending bits. Bit 1 stands for the whole listModel and bit 2 for
 * detailModel. Bits 4, 8, 16 and 32 each stand for one listModel field, and bit 64 for the initial
 * bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

import app.call.game.CountdownViewModel;
import app.call.game.TurntablePresenter;
import app.binding.ViewBindings;

public class ToolbarPanelBinding extends BaseDetailBinding {

    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 6 are bound or tagged views;
     * 7 to 34 are plain views found by id.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, and the constructor narrows it to 64. Every later read and
     * write happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(2131296466, 7);
        viewIndexMap.put(2131296962, 8);
        viewIndexMap.put(2131297837, 9);
        viewIndexMap.put(2131296502, 10);
        viewIndexMap.put(2131296383, 11);
        viewIndexMap.put(2131296796, 12);
        viewIndexMap.put(2131296989, 13);
        viewIndexMap.put(2131297805, 14);
        viewIndexMap.put(2131296741, 15);
        viewIndexMap.put(2131297691, 16);
        viewIndexMap.put(2131297000, 17);
        viewIndexMap.put(2131297831, 18);
        viewIndexMap.put(2131297832, 19);
        viewIndexMap.put(2131297833, 20);
        viewIndexMap.put(2131297801, 21);
        viewIndexMap.put(2131296517, 22);
        viewIndexMap.put(2131297795, 23);
        viewIndexMap.put(2131297924, 24);
        viewIndexMap.put(2131296675, 25);
        viewIndexMap.put(2131296676, 26);
        viewIndexMap.put(2131296670, 27);
        viewIndexMap.put(2131296753, 28);
        viewIndexMap.put(2131296523, 29);
        viewIndexMap.put(2131296766, 30);
        viewIndexMap.put(2131297796, 31);
        viewIndexMap.put(2131297897, 32);
        viewIndexMap.put(2131297777, 33);
        viewIndexMap.put(2131297907, 34);
    }

    public ToolbarPanelBinding(DataBindingComponent bindingComponent, View view) {
        // 35 slots: 0 to 6 plus the 28 entries of viewIndexMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, viewIndexMap));
    }

    /**
     * Passes 2 as the number of observable registrations, matching the two ids used with
     * updateRegistration. Each cast hands a slot to a base-class parameter, so the argument order
     * must match those parameters.
     */
    private ToolbarPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (LottieAnimationView) bindings[11], (Toolbar) bindings[7],
                (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[25], (FrameLayout) bindings[26], (FrameLayout) bindings[27],
                (ImageView) bindings[15], (ImageView) bindings[12], (SVGAImageView) bindings[5],
                (ImageView) bindings[28], (ImageView) bindings[1], (LinearLayout) bindings[8],
                (LinearLayout) bindings[13], (ScrollView) bindings[17], (LinearLayout) bindings[4],
                (TextView) bindings[16], (TextView) bindings[3], (ImageView) bindings[23],
                (ImageView) bindings[21], (TextView) bindings[14], (TextView) bindings[18],
                (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[9],
                (TextView) bindings[2], (ImageView) bindings[6], (TextView) bindings[24],
                (ConstraintLayout) bindings[29], (ImageView) bindings[30], (TextView) bindings[31],
                (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34]);
        this.contentLayout.setTag(null);
        this.svgaView.setTag(null);
        this.imageThird.setTag(null);
        this.layoutSecond.setTag(null);
        this.subtitleText.setTag(null);
        this.textFifth.setTag(null);
        this.imageFourth.setTag(null);
        // Stores this binding on the root view under a fixed tag key so it can be found from the
        // view.
        view.setTag(2131296582, this);

        synchronized (this) {
            // 64 overlaps every mask in executeBindings (125, 69, 73, 81, 97 and 66), so the first
            // pass writes every bound view.
            this.dirtyFlags = 64L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {

        long flags;
        // Copying and clearing under the lock means a bit set by a setter during this pass is kept
        // for the next pass rather than lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CountdownViewModel listModel = this.listModel;
        TurntablePresenter detailModel = this.detailModel;
        boolean active = false;
        String text = null;
        View.OnClickListener actionListener = null;
        View.OnClickListener svgaListener = null;
        int extraVisibility = 0;
        int svgaVisibility = 0;
        // 125 is 64|32|16|8|4|1, so this block runs only when the initial bind or some listModel
        // bit is pending.
        if ((flags & 125L) != 0L) {
            // 69 is 64|4|1, so the text is read for the initial bind, field id 22, or a
            // whole-model change. Example: a change to field 22 sets only bit 4. 4 & 69 is 4, so
            // the subtitle updates, while 4 & 73 is 0, so layoutSecond is left alone.
            if ((flags & 69L) != 0L && listModel != null) {
                text = listModel.getTimeText();
            }

            // 97 is 64|32|1, and bit 32 is driven by field id 75.
            if ((flags & 97L) != 0L && listModel != null) {
                active = listModel.getVisible();
            }

            // 73 is 64|8|1, and bit 8 is driven by field id 86. No model field is read here: with
            // a model set the layout gets 8 (View.GONE), and without one it gets 0 (View.VISIBLE).
            if ((flags & 73L) != 0L && listModel != null) {
                extraVisibility = 8;
            } else {
                extraVisibility = 0;
            }

            // 81 is 64|16|1, and bit 16 is driven by field id 69. Without a model, the visibility
            // is 0.
            if ((flags & 81L) != 0L && listModel != null) {
                svgaVisibility = listModel.visibility;
            } else {
                svgaVisibility = 0;
            }
        }

        // 66 is 64|2. The follow listener goes to imageThird and textFifth, and the turntable
        // listener goes to svgaView.
        if ((flags & 66L) != 0L && detailModel != null) {
            actionListener = detailModel.getFollowClickListener();
            svgaListener = detailModel.getTurntableClickListener();
        }

        // Runs even when detailModel is null, so clearing the model sets all three listeners to
        // null.
        if ((flags & 66L) != 0L) {
            this.svgaView.setOnClickListener(svgaListener);
            this.imageThird.setOnClickListener(actionListener);
            this.textFifth.setOnClickListener(actionListener);
        }

        if ((flags & 81L) != 0L) {
            this.svgaView.setVisibility(svgaVisibility);
        }

        if ((flags & 73L) != 0L) {
            this.layoutSecond.setVisibility(extraVisibility);
        }

        if ((flags & 69L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, text);
        }

        if ((flags & 97L) != 0L) {
            ViewBindings.setViewEnabled(this.imageFourth, active);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The localFieldId is the registration id of the model that changed: 0 routes to listModel and
     * 1 to detailModel. Returning true means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeListModel((CountdownViewModel) object, fieldId);
            case 1:
                return this.onChangeDetailModel((TurntablePresenter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a listModel field id to its dirty bit: 0 (the whole object) to 1, 22 to 4, 86 to 8, 69
     * to 16 and 75 to 32. Any other id returns false and marks nothing.
     */
    private boolean onChangeListModel(CountdownViewModel countdownViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }

        if (fieldId == 22) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }

        if (fieldId == 86) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }

        if (fieldId == 69) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }

        if (fieldId == 75) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }

        return false;
    }

    /**
     * Only field id 0 is handled for detailModel, and it sets bit 2. Other ids are ignored.
     */
    private boolean onChangeDetailModel(TurntablePresenter turntablePresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Moves observer registration 1 to the new presenter before storing it, sets bit 2, notifies
     * property id 40 and schedules a rebind.
     */
    @Override
    public void setDetailModel(TurntablePresenter presenter) {

        this.updateRegistration(1, presenter);
        this.detailModel = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Moves registration 0 to the new model, sets bit 1 and notifies property id 48. Because bit 1
     * is in masks 125, 69, 73, 81 and 97, every listModel-driven view is rewritten on the next
     * pass.
     */
    @Override
    public void setListModel(CountdownViewModel listModel) {

        this.updateRegistration(0, listModel);
        this.listModel = listModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(48);
        requestRebind();
    }

}
