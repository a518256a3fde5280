/*
 * Abstract binding holding five TypefaceTextView fields. Each is assigned from the argument of the
 * same name, in the same order, with no setters or observed data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class TypefaceTextBinding extends ViewDataBinding {
    public final TypefaceTextView titleText;
    public final TypefaceTextView subtitleText;
    public final TypefaceTextView labelText;
    public final TypefaceTextView valueText;
    public final TypefaceTextView hintText;

    public TypefaceTextBinding(Object bindingComponent, View root, int localFieldCount, TypefaceTextView titleText, TypefaceTextView subtitleText, TypefaceTextView labelText, TypefaceTextView valueText, TypefaceTextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}
