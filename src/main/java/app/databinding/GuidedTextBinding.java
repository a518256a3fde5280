/*
 * Exposes one TextView, guidedText, from a layout with two Guidelines and several texts, after
 * forwarding the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidedTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView guidedText;

    public GuidedTextBinding(Object bindingComponent, View view, int id, Guideline startGuideline, Guideline endGuideline, TextView guidedText, TextView headerText, TextView leftText, TextView rightText) {
        super(bindingComponent, view, id);
        this.guidedText = guidedText;
    }
}
