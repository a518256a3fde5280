/*
 * Binds a constraint-layout dialog with two buttons, two images, a turntable view and a text view.
 * It has no data variables, so it only locates views for TurntableDialogBinding. mapBindings fills
 * seven slots: the root plus six entries from sViewsWithIds. The dirty mask only marks the first
 * bind as pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TurntableBinding extends TurntableDialogBinding {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six entries fill slots 1 to 6 after the root at slot 0, which matches the seven slots
        // requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297681, 1);
        sViewsWithIds.put(2131296809, 2);
        sViewsWithIds.put(2131297935, 3);
        sViewsWithIds.put(2131296426, 4);
        sViewsWithIds.put(2131296430, 5);
        sViewsWithIds.put(2131296742, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit flags
    public long mDirtyFlags = 0xffffffffffffffffL;
    
    public TurntableBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private TurntableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the two buttons, then the two images, then the turntable and the text
        // view, so the slots go 4, 5, 6, 2, 1, 3. Each cast must match its parameter type.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (net.mirinor.common.widget.game.TurntableAnyDpiView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tag the root view with this binding
        root.setTag(2131296582, this);
        // Sets only the first-bind bit; executeBindings clears it without writing a view.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    
    /**
     * With no registrations, every change report returns false and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
