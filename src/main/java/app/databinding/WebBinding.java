/*
 * Holds a final reference to a WebView for subclasses; the constructor sets it once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
    
    @NonNull
    public final android.webkit.WebView webView;
    
    public WebBinding(Object bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
