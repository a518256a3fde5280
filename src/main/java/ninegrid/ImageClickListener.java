package ninegrid;

import android.view.View;
import android.widget.ImageView;

import com.example.baselibrary.widget.ninegridview.NineGridView;

/**
 * Click listener bound to one grid cell that reports the cell's position and image view to the
 * grid's image click listener.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final int position;
    public final NineGridView gridView;

    public ImageClickListener(NineGridView gridView, int position, ImageView imageView) {
        this.gridView = gridView;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        NineGridView.OnImageClickListener listener = gridView.onImageClickListener;
        // With no listener set on the grid, the click does nothing.
        if (listener != null) {
            listener.onImageClick(position, imageView);
        }
    }
}
