/*
 * Adapter that feeds a list of image strings to a nine-cell grid, one ImageView per item, loading
 * each through the image loader helper. The count comes from the list size, and views passed in
 * for reuse are recast and reloaded.
 */
package ninegrid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.baselibrary.widget.ninegridview.NineGridView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import app.media2.ImageLoaderUtils;
import app.media2.DisplayUtils;

import java.util.List;

public class NineGridAdapter implements NineGridView.Adapter<String> {
    public Context context;
    public List<String> items;
    public NineGridAdapter(Context context, List<String> items) {
        this.context = context;
        DrawableTransitionOptions.withCrossFade();
        this.items = items;
        // width of one cell in a three-column grid
        int itemW = (DisplayUtils.getDisplayMetrics2(context).widthPixels
                - DisplayUtils.dp2px(context, 4.0F) * 2
                - DisplayUtils.dp2px(context, 54.0F)) / 3;
        // Example: on a 1080-pixel-wide screen where 4dp converts to 12 and 54dp to 162, the cell
        // is (1080 - 24 - 162) / 3 = 298 pixels, with integer division dropping any remainder.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(itemW, itemW);
    }

    @Override
    public int getCount() {
        // A null list counts as zero items rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public View getView(int index, View view) {
        ImageView imageView = null;
        // A new ImageView gets a placeholder drawable and full-width, wrap-content layout params;
        // a passed-in view is assumed to be an ImageView and the cast fails otherwise.
        if (view == null) {
            imageView = new ImageView(context);
            imageView.setImageResource(2131231891);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            imageView = (ImageView) view;
        }
        // The index must be below getCount, or the list lookup throws.
        String item = items.get(index);
        // The 8dp value is converted to pixels before being passed with the item string.
        ImageLoaderUtils.loadImageOrGif(context,item, DisplayUtils.dp2px(context, 8.0F), imageView);
        return imageView;
    }
}
