/*
 * Abstract data-binding base for the camera screen that exposes its views as public final fields:
 * camera buttons, a GLSurfaceView, a focus widget, a vertical seek bar, a content frame and two
 * text views. The constructor takes the views a subclass has located, hands the first three
 * arguments to ViewDataBinding, then stores the views.
 */
package app.databinding2;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.mirinor.faceunity.widget.CameraFocus;
import net.mirinor.faceunity.widget.RecordBtn;
import net.mirinor.faceunity.widget.VerticalSeekBar;

public abstract class CameraLayoutBinding extends ViewDataBinding {
    public final ImageButton flipButton;
    public final ImageButton flashButton;
    public final RecordBtn recordButton;
    public final CameraFocus cameraFocus;
    public final ConstraintLayout rootLayout;
    public final GLSurfaceView glSurface;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final VerticalSeekBar verticalSeekBar;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Argument order must match the subclass's call exactly, because several parameters share a
     * type (three ImageButtons, two ConstraintLayouts, two TextViews) and a swap would compile yet
     * bind the wrong view.
     */
    public CameraLayoutBinding(Object bindingComponent, View view, int localFieldCount, ImageButton flipButton, ImageButton flashButton,
            ImageButton filterButton, RecordBtn recordButton, ConstraintLayout controlsLayout, CameraFocus cameraFocus, ConstraintLayout rootLayout,
            GLSurfaceView glSurface, ImageView imageView, LinearLayout linearLayout, VerticalSeekBar verticalSeekBar, FrameLayout contentFrame,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        // Fields are assigned once here and never change, so a binding always points at the views
        // it was built with.
        this.flipButton = flipButton;
        this.flashButton = flashButton;
        this.recordButton = recordButton;
        this.cameraFocus = cameraFocus;
        this.rootLayout = rootLayout;
        this.glSurface = glSurface;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.verticalSeekBar = verticalSeekBar;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
