/*
 * Abstract binding that keeps a single recycler view and declares setters for an EmojiFragment
 * handler and a TagListState model. The public handler and model fields are not assigned in this
 * class, so each starts as null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.publish.view.EmojiFragment;
import app.ui.state.TagListState;

public abstract class RecyclerListBinding extends ViewDataBinding {
    public EmojiFragment mRecyclerHandler;

    public TagListState mRecyclerModel;

    public final RecyclerView recyclerView;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRecyclerHandler(EmojiFragment recyclerHandler);

    public abstract void setRecyclerModel(TagListState recyclerModel);

}
