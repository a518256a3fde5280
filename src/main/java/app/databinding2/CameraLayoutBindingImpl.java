/*
 * Resolves the camera layout's views into a 14-slot array, casts each slot to the type
 * CameraLayoutBinding expects and tags the root with this binding. It binds no variables, so its
 * rebind cycle only tracks a flag: the constructor sets it, requestRebind queues executeBindings,
 * and that call clears it.
 */
package app.databinding2;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.mirinor.faceunity.widget.CameraFocus;
import net.mirinor.faceunity.widget.RecordBtn;
import net.mirinor.faceunity.widget.VerticalSeekBar;

public class CameraLayoutBindingImpl extends CameraLayoutBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 1 to 13; slot 0 is reserved for the root, hence the count of 14
        // passed to mapBindings.
        sViewsWithIds.put(2131296697, 1);
        sViewsWithIds.put(2131296577, 2);
        sViewsWithIds.put(2131296857, 3);
        sViewsWithIds.put(2131296432, 4);
        sViewsWithIds.put(2131296422, 5);
        sViewsWithIds.put(2131296421, 6);
        sViewsWithIds.put(2131297052, 7);
        sViewsWithIds.put(2131297548, 8);
        sViewsWithIds.put(2131296686, 9);
        sViewsWithIds.put(2131296441, 10);
        sViewsWithIds.put(2131297727, 11);
        sViewsWithIds.put(2131297699, 12);
        sViewsWithIds.put(2131297606, 13);
    }

    /**
     * Every bit is set at first; the constructor narrows it to 0x1 and executeBindings drops it to
     * 0.
     */
    public long dirtyFlags = -1L;

    public CameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private CameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot or construction throws
        // ClassCastException; slot 1, for instance, becomes glSurface, and slot 0, the root,
        // becomes rootLayout.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[5]
            , (RecordBtn) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (CameraFocus) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (GLSurfaceView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (VerticalSeekBar) bindings[8]
            , (FrameLayout) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        // Clears the root's plain tag; the binding itself goes under the keyed tag set next.
        this.rootLayout.setTag(null);
        // tags the root view with this binding
        root.setTag(2131296582, this);
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }
}
