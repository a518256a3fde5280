/*
 * Holds final references to the text field and clear button of an edit row for subclasses. The
 * constructor also receives the input LinearLayout but stores only the EditText and the ImageView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditBinding extends ViewDataBinding {
    
    @NonNull
    public final android.widget.ImageView clearButton;
    @NonNull
    public final android.widget.EditText inputText;
    
    public EditBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText inputText
        , android.widget.ImageView clearButton
        , android.widget.LinearLayout inputLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.inputText = inputText;
    }
}
