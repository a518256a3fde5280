/*
 * Holds final references to the icon image and the turntable view for subclasses. The second
 * ImageView argument is accepted but has no field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TurntableBaseBinding extends ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final net.mirinor.common.widget.game.TurntableAnyDpiView turntableView;
    
    public TurntableBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconImage
        , android.widget.ImageView imageView
        , net.mirinor.common.widget.game.TurntableAnyDpiView turntableView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.turntableView = turntableView;
    }
}
