package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.instant.action.EmptyActionPresenter;
import app.ui.state.SpanState;

/**
 * FrameLayout root with three child views. It observes two objects, but executeBindings() writes nothing to any
 * view.
 */
public class ProgressToolbarBinding extends ToolbarPagerBinding2 {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297956, 1);
        sViewIds.put(2131297667, 2);
        sViewIds.put(2131297217, 3);
    }

    public final FrameLayout container;
    public long dirtyFlags = -1L;

    public ProgressToolbarBinding(DataBindingComponent bindings, View view) {
        // The count 4 must cover every index the private constructor reads, views[0] through
        // views[3].
        this(bindings, view, ViewDataBinding.mapBindings(bindings, view, 4, null, sViewIds));
    }

    private ProgressToolbarBinding(DataBindingComponent bindings, View view, Object[] views) {
        // A local field count of 2 matches the two slots handled in onFieldChange(): 0 for SpanState and 1 for
        // EmptyActionPresenter.
        super(bindings, view, 2, (ProgressBar) views[3], (Toolbar) views[2], (ViewPager2) views[1]);
        container = (FrameLayout) views[0];
        container.setTag(null);
        // registers this binding on the root view
        view.setTag(2131296582, this);
        synchronized (this) {
            // 4 is the bit just above the change bits 1 and 2, so it never collides with them and
            // keeps hasPendingBindings() true until executeBindings() runs.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((SpanState) object, fieldId);
            case 1:
                return onChangePresenter((EmptyActionPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModel(SpanState span, int fieldId) {
        // Only a whole-object change (field id 0) marks the binding dirty. Other field ids are
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangePresenter(EmptyActionPresenter presenter, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
}
