/*
 * Holds final references to a zoomable PhotoView and a progress bar for subclasses, and declares
 * setPhotoModel so each subclass can receive a MessageBoxPresenter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoBinding extends ViewDataBinding {
    
    @NonNull
    public final com.github.chrisbanes.photoview.PhotoView photoImage;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    
    /**
     * body and message are accepted in the argument order but are not stored.
     */
    public PhotoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout body
        , android.widget.TextView message
        , com.github.chrisbanes.photoview.PhotoView photoImage
        , android.widget.ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.photoImage = photoImage;
        this.progressBar = progressBar;
    }
    
    public abstract void setPhotoModel(@Nullable app.instant.action.MessageBoxPresenter PhotoModel);
}
