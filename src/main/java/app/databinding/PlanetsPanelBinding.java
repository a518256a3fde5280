/*
 * Concrete binding that pushes a CounterState's texts and visibility ints, and five click
 * listeners from a MatchFragment, into a panel of views found with mapBindings. dirtyFlags keeps
 * one bit per source: bit 1 for the whole CounterState and bit 2 for the MatchFragment. Bits 4 to
 * 2048 cover single CounterState properties reported through onFieldChange, and bit 4096 means a
 * full refresh. The setters and onFieldChange only set bits and request a rebind. executeBindings
 * later reads and clears them and updates just the views whose mask overlaps.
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
import app.feature.match.MatchFragment;
import app.ui.state.CounterState;
import app.media2.ForbidClickListener;
import net.mirinor.common.widget.planet.SoulPlanetsView;

public class PlanetsPanelBinding extends PlanetBinding {
    /**
     * Maps view ids to slots 15 to 25 of the bindings array. Slots 0 to 14 are views found by
     * their layout tags, which the constructor clears once mapped.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;
    /**
     * Views this class binds itself; the other bound views are inherited from PlanetBinding and
     * filled by the super call.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView actionImage;
    public final ConstraintLayout currentLayout;
    public final LinearLayout totalLayout;
    public final TextView noteText;
    public final ConstraintLayout minWidthLayout;

    static {
        viewsWithIds.put(2131296532, 15);
        viewsWithIds.put(2131297586, 16);
        viewsWithIds.put(2131297026, 17);
        viewsWithIds.put(2131297725, 18);
        viewsWithIds.put(2131297687, 19);
        viewsWithIds.put(2131297692, 20);
        viewsWithIds.put(2131296793, 21);
        viewsWithIds.put(2131296869, 22);
        viewsWithIds.put(2131297852, 23);
        viewsWithIds.put(2131296881, 24);
        viewsWithIds.put(2131297790, 25);
    }

    public PlanetsPanelBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 26, null, viewsWithIds));
    }

    private PlanetsPanelBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observable slots: 0 for CounterState and 1 for MatchFragment. The arguments must
        // follow the slot order given above and in the layout; a view handed in at the wrong
        // position fails its cast or binds the wrong view.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[4], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[24], (LinearLayout) bindings[13], (LinearLayout) bindings[11], (LinearLayout) bindings[17], (View) bindings[12], (SoulPlanetsView) bindings[16], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[25], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[23], (TextView) bindings[18], (TextView) bindings[3]);
        this.primaryButton.setTag(null);
        this.leftList.setTag(null);
        this.rightList.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionImage = (ImageView) bindings[14];
        this.actionImage.setTag(null);
        this.currentLayout = (ConstraintLayout) bindings[5];
        this.currentLayout.setTag(null);
        this.totalLayout = (LinearLayout) bindings[7];
        this.totalLayout.setTag(null);
        this.noteText = (TextView) bindings[8];
        this.noteText.setTag(null);
        this.minWidthLayout = (ConstraintLayout) bindings[9];
        this.minWidthLayout.setTag(null);
        this.indicatorView.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        view.setTag(2131296582, this);
        synchronized (this) {
            // 4096 is the bit every mask in executeBindings includes, so the first pass writes
            // every view even before any setter runs. With no data yet, that means null texts,
            // visibility 0 (VISIBLE) and null listeners.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        int minWidth;
        int maxWidth;
        int total;
        int current;
        int pageSize;
        String note;
        String countValue;
        String badge;
        String limit;
        String totalValue;
        ForbidClickListener primaryClickListener;
        ForbidClickListener leftClickListener;
        View.OnClickListener rightClickListener;
        View.OnClickListener imageClickListener;
        View.OnClickListener secondaryClickListener;
        long dirty;
        // Reads and clears the flags in one locked step, so bits set by another thread during this
        // pass trigger a later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals so the whole pass uses the same two objects even if a setter
        // replaces them meanwhile.
        CounterState counterState = this.mData;
        MatchFragment matchFragment = this.mViewModel;
        // 8189 is every bit from 1 to 4096 except 2, so this block covers any CounterState change
        // or a full refresh. If only the MatchFragment changed, the CounterState fields are
        // skipped.
        if ((8189 & dirty) != 0) {
            // Each value has its own mask: the full-refresh bit, the whole-object bit 1 and one
            // property bit. Example: 4609 = 4096 + 512 + 1, so minWidth is read after a full
            // refresh, a new CounterState, or a change onFieldChange mapped to bit 512. Otherwise
            // it stays 0 and its view is not written.
            minWidth = ((dirty & 4609) == 0 || counterState == null) ? 0 : counterState.minWidth;
            // maxWidth follows bit 64 (4161 = 4096 + 64 + 1).
            maxWidth = ((dirty & 4161) == 0 || counterState == null) ? 0 : counterState.maxWidth;
            // badge follows bit 1024 (5121 = 4096 + 1024 + 1), and limit below follows bit 4
            // (4101).
            if ((dirty & 5121) == 0 || counterState == null) {
                badge = null;
            } else {
                badge = counterState.badge;
            }
            if ((dirty & 4101) == 0 || counterState == null) {
                limit = null;
            } else {
                limit = counterState.limit;
            }
            // Same pattern: note uses bit 256, countValue 32, totalValue 8, total 128, current 16
            // and pageSize 2048 (6145 = 4096 + 2048 + 1).
            note = ((dirty & 4353) == 0 || counterState == null) ? null : counterState.note;
            countValue = ((dirty & 4129) == 0 || counterState == null) ? null : counterState.countText;
            if ((dirty & 4105) == 0 || counterState == null) {
                totalValue = null;
            } else {
                totalValue = counterState.totalText;
            }
            total = ((dirty & 4225) == 0 || counterState == null) ? 0 : counterState.total;
            current = ((dirty & 4113) == 0 || counterState == null) ? 0 : counterState.current;
            pageSize = ((dirty & 6145) == 0 || counterState == null) ? 0 : counterState.pageSize;
        } else {
            // Reached only when the pass concerns the MatchFragment alone. These defaults are
            // never written to views, because every view check below that uses them needs a bit
            // this branch has ruled out.
            note = null;
            countValue = null;
            badge = null;
            limit = null;
            totalValue = null;
            pageSize = 0;
            minWidth = 0;
            maxWidth = 0;
            total = 0;
            current = 0;
        }
        // 4098 = 4096 + 2: listeners are read on a full refresh, or after setPlanetViewModel or a
        // whole-object change to the MatchFragment. A null fragment yields null listeners, which
        // removes any set before.
        if ((dirty & 4098) == 0 || matchFragment == null) {
            primaryClickListener = null;
            leftClickListener = null;
            rightClickListener = null;
            imageClickListener = null;
            secondaryClickListener = null;
        } else {
            imageClickListener = matchFragment.imageClickListener;
            rightClickListener = matchFragment.rightClickListener;
            leftClickListener = matchFragment.leftClickListener;
            primaryClickListener = matchFragment.primaryClickListener;
            secondaryClickListener = matchFragment.secondaryClickListener;
        }
        // Applied under the same mask, so an unchanged fragment leaves the existing listeners in
        // place.
        if ((dirty & 4098) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.leftList.setOnClickListener(leftClickListener);
            this.rightList.setOnClickListener(rightClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
            this.actionImage.setOnClickListener(imageClickListener);
        }
        if ((dirty & 4113) != 0) {
            // The CounterState int is passed straight to setVisibility, so it has to be one of
            // View's visibility constants; the default 0 is VISIBLE.
            this.currentLayout.setVisibility(current);
        }
        if ((dirty & 4225) != 0) {
            this.totalLayout.setVisibility(total);
        }
        if ((dirty & 4353) != 0) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged, sparing a
            // needless relayout.
            TextViewBindingAdapter.setText(this.noteText, note);
        }
        if ((dirty & 4609) != 0) {
            this.minWidthLayout.setVisibility(minWidth);
        }
        if ((dirty & 6145) != 0) {
            // indicatorView's visibility follows pageSize and bit 2048.
            this.indicatorView.setVisibility(pageSize);
        }
        if ((dirty & 4129) != 0) {
            // nameText takes both its text (bit 32) and its visibility (bit 64, next check) from
            // the CounterState, under separate masks so one can change without rewriting the
            // other.
            TextViewBindingAdapter.setText(this.nameText, countValue);
        }
        if ((dirty & 4161) != 0) {
            this.nameText.setVisibility(maxWidth);
        }
        if ((dirty & 4101) != 0) {
            TextViewBindingAdapter.setText(this.statusText, limit);
        }
        if ((dirty & 5121) != 0) {
            TextViewBindingAdapter.setText(this.countText, badge);
        }
        if ((dirty & 4105) != 0) {
            TextViewBindingAdapter.setText(this.descText, totalValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the CounterState. fieldId 0 means the whole object changed and sets bit 1,
        // which every CounterState mask includes. Each other recognised fieldId sets its own bit;
        // e.g. fieldId 41 sets 512 and so refreshes only minWidthLayout. An unknown id returns
        // false and marks nothing.
        if (localFieldId == 0) {
            CounterState counterState = (CounterState) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            } else if (fieldId == 53) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            } else if (fieldId == 16) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            } else if (fieldId == 42) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            } else if (fieldId == 45) {
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            } else if (fieldId == 46) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            } else if (fieldId == 14) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            } else if (fieldId == 44) {
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            } else if (fieldId == 41) {
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            } else if (fieldId == 43) {
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            } else if (fieldId != 66) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            MatchFragment matchFragment = (MatchFragment) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setPlanetDataModel(CounterState counterState) {
        // Registers the new CounterState in observable slot 0, dropping the old registration, so
        // its later property changes reach onFieldChange.
        updateRegistration(0, counterState);
        this.mData = counterState;
        synchronized (this) {
            // Bit 1 makes the next pass re-read every CounterState value.
            this.dirtyFlags |= 1;
        }
        // Then notifies this binding's observers under property id 48 and schedules the pass.
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public void setPlanetViewModel(MatchFragment matchFragment) {
        // Same steps for the MatchFragment in slot 1, where bit 2 covers the five listeners only.
        updateRegistration(1, matchFragment);
        this.mViewModel = matchFragment;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
