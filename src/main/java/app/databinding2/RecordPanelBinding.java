/*
 * Abstract binding base that keeps the record button, an ImageView and a RecyclerView as final
 * public fields, filled once by the constructor; subclasses supply the views and the local field
 * count, which goes straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirinor.faceunity.widget.RecordBtn;

public abstract class RecordPanelBinding extends ViewDataBinding {

    public final RecordBtn recordButton;
    public final ImageView imageView;
    public final RecyclerView listView;

    public RecordPanelBinding(Object _bindingComponent, View root, int localFieldCount
            , RecordBtn recordButton
            , ImageView imageView
            , RecyclerView listView
            , RecyclerView secondList
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.recordButton = recordButton;
        this.imageView = imageView;
        this.listView = listView;
    }

}
