/*
 * Abstract binding that keeps a root ConstraintLayout, an info layout, name and date texts and a
 * MarqueeTextView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.MarqueeTextView;

import pl.droidsonroids.gif.GifImageView;

public abstract class MarqueeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final LinearLayout infoLayout;
    public final TextView nameView;
    public final TextView dateView;
    public final MarqueeTextView marqueeView;

    public MarqueeBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar, ConstraintLayout displayLayout, ConstraintLayout rootLayout, GifImageView progressBar, LinearLayout infoLayout, TextView nameView, TextView dateView, MarqueeTextView marqueeView) {
        super(bindingComponent, root, localFieldCount);
        // The toolbar, displayLayout and GifImageView progressBar arguments are accepted but not
        // stored. The other five are kept under the same names.
        this.rootLayout = rootLayout;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.marqueeView = marqueeView;
    }
}
