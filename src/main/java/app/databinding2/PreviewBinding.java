/*
 * Abstract binding for the preview screen, exposing its GLSurfaceView as a public final field set
 * once after ViewDataBinding's constructor receives the component, root and field count.
 */
package app.databinding2;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewBinding extends ViewDataBinding {
    public final GLSurfaceView glSurface;

    public PreviewBinding(Object bindingComponent, View root, int localFieldCount, GLSurfaceView glSurface, ImageView previewLabel,
            ImageView previewLabelAlt, FrameLayout root2) {
        super(bindingComponent, root, localFieldCount);
        this.glSurface = glSurface;
    }
}
