/*
 * Abstract binding base that exposes four TypefaceTextView fields, text1 to text4, each assigned
 * from the constructor argument in the same position. ConstraintQuadTextBinding fills them from
 * ids text_1 to text_4 in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final com.example.baselibrary.widget.font.TypefaceTextView text1;
    @NonNull
    public final com.example.baselibrary.widget.font.TypefaceTextView text2;
    @NonNull
    public final com.example.baselibrary.widget.font.TypefaceTextView text3;
    @NonNull
    public final com.example.baselibrary.widget.font.TypefaceTextView text4;

    /**
     * All four parameters share one type, so a swapped argument compiles without notice.
     */
    public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.font.TypefaceTextView text1, com.example.baselibrary.widget.font.TypefaceTextView text2, com.example.baselibrary.widget.font.TypefaceTextView text3, com.example.baselibrary.widget.font.TypefaceTextView text4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }

}
