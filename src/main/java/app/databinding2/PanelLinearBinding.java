/*
 * Abstract binding for a panel whose exposed view is a LinearLayout; the constructor passes the
 * component, root and field count to ViewDataBinding, then stores panelLayout once.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelLinearBinding extends ViewDataBinding {
    public final LinearLayout panelLayout;

    public PanelLinearBinding(Object bindingComponent, View root, int localFieldCount, ImageView panelContent,
            LinearLayout panelLayout, TextView panelTitle) {
        super(bindingComponent, root, localFieldCount);
        this.panelLayout = panelLayout;
    }
}
