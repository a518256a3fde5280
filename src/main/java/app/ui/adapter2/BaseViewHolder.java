/*
 * View holder that caches findViewById results per id and offers typed shortcuts for text, colour,
 * images and visibility. Its drag hooks are empty, so rows can be dragged without reacting.
 */
package app.ui.adapter2;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.drag.DragViewHolder;

public class BaseViewHolder extends RecyclerView.ViewHolder implements DragViewHolder {

    public final SparseArray<View> views;


    public BaseViewHolder(View itemView) {
        super(itemView);
        views = new SparseArray<>();
    }


    /**
     * A missing id caches null, so later calls repeat the lookup. The unchecked cast fails with
     * ClassCastException where the caller assigns the view to the wrong type.
     */
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }


    //设置Text
    public void setText2(int id, String Text2) {
        TextView tv = getView(id);
        // Null, empty, a single space and the text "null" all display as empty.
        if (Text2 == null || TextUtils.isEmpty(Text2) || TextUtils.equals(" ", Text2) || TextUtils.equals("null", Text2)) {
            Text2 = "";
        }
        tv.setText(Text2);
    }

    //设置颜色
    public void setTextColor2(int id, int Color2) {
        TextView tv = getView(id);
        tv.setTextColor(Color2);
    }

    //设置图片
    public void setImageResource2(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    //设置图片
    public void setImageResourceById(int viewId, int resId) {
        // Same effect as setImageResource2.
        ImageView view = getView(viewId);
        view.setImageResource(resId);
    }

    /**
     * The typed getters rely on getView's cast to the inferred return type.
     */
    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ConstraintLayout getConstraintLayout(int viewId) {
        return getView(viewId);
    }

    public LinearLayout getLinearLayout(int viewId) {
        return getView(viewId);
    }

    /**
     * Empty, so picking a row up causes no visual change unless a subclass overrides it.
     */
    @Override
    public void onItemSelected() {

    }

    @Override
    public void onItemClear() {

    }


    public void setVisibility2(int id, int visibility) {
        View view = getView(id);
        view.setVisibility(visibility);
    }


}
