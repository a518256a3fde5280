/*
 * Generic RecyclerView adapter that lays out header rows, the data list, footer rows and an
 * optional progress row, in that order, in one position space. headerCount, footerCount and
 * footerVisible define that layout and must stay in step with the notify calls. Subclasses supply
 * layouts, one-time holder setup and per-item binding. Drag moves arrive as adapter positions and
 * are converted to data indices before the list is reordered.
 */
package app.ui.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import net.mirinor.R;

import app.ui.adapter.drag.ItemMoveListener;

import java.util.List;

/**
 * 简单通用的Adapter
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter implements ItemMoveListener {

    /**
     * When false, data rows are also bound with a null item, so bindItem must handle null.
     */
    public boolean enableBinding;

    public List<T> data;
    public LayoutInflater inflater;
    public Context context;

    public int headerLayoutId = 0;
    public int footerLayoutId = 0;
    public int headerCount = 0;
    public int footerCount = 0;
    public boolean footerVisible;

    /**
     * Data rows get the inherited view type, 0 unless overridden. These values must stay apart
     * from any data row type, because isExtraViewType classifies rows by type.
     */
    private static final int HEADER_VIEW = 1000;
    private static final int FOOTER_VIEW = 1001;
    private static final int PROGRESS = 1003;

    public abstract void initViewHolder(BaseViewHolder vh);

    public abstract void bindItem(BaseViewHolder holder, T item, int position);

    public abstract int getLayoutId(int viewType);


    public BaseAdapter(Context context, List<T> data) {
        this.data = data;
        this.context = context;
        this.enableBinding = true;
        inflater = LayoutInflater.from(context);
    }

    //拖动 start

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Example with one header: moving position 2 to 4 removes data index 1 and reinserts it at
        // index 3, then notifies positions 2 and 4.
        if (!isExtraViewType(fromPosition) && !isExtraViewType(toPosition)) {
            T item = data.get(fromPosition - headerCount);
            data.remove(fromPosition - headerCount);
            data.add(toPosition - headerCount, item);
            onItemMoved(fromPosition - headerCount, toPosition - headerCount);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Hook called with data-list indices after the list has been reordered; the base version has
     * no effect.
     */
    public void onItemMoved(int fromPosition, int toPosition) {
        if (!isExtraViewType(fromPosition) && isExtraViewType(toPosition)) {

        }
    }

    /**
     * Calls getItemViewType up to three times for the same position.
     */
    public final boolean isExtraViewType(int position) {
        return getItemViewType(position) == HEADER_VIEW
                || getItemViewType(position) == FOOTER_VIEW
                || getItemViewType(position) == PROGRESS;
    }

    //拖动 end


    public void setFooterVisible(boolean isVisible) {
        // An unchanged value returns early, so no duplicate insert or remove is notified. The
        // notified position is the progress row's index: 4 with one header, no footers and three
        // items.
        if (footerVisible == isVisible) return;
        this.footerVisible = isVisible;
        if (isVisible) {
            notifyItemInserted(headerCount + footerCount + data.size());
        } else {
            notifyItemRemoved(headerCount + footerCount + data.size());
        }
    }

    public void setFooters(int footerSize, int layoutId) {
        footerCount = footerSize;
        footerLayoutId = layoutId;
        // Notifies a single insertion at the last footer position: 5 with one header, three items
        // and two footers.
        notifyItemInserted(headerCount + data.size() + footerCount - 1);
    }

    public void removeFooters() {
        if (footerCount > 0) {
            // The range is notified before footerCount is cleared, because footerCount supplies
            // its length.
            notifyItemRangeRemoved(headerCount + data.size(), footerCount);
            footerCount = 0;
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        // Extra rows get a null item. Data rows use position minus headerCount as their data
        // index.
        if (isExtraViewType(position)) {
            bindItem(holder, null, position);
        } else {
            if (enableBinding) {
                bindItem(holder, data.get(position - headerCount), position);
            } else {
                bindItem(holder, null, position);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View v;
        switch (viewType) {
            case HEADER_VIEW:
                v = inflater.inflate(headerLayoutId, p, false);
                viewHolder = new BaseViewHolder(v);
                initViewHolder((BaseViewHolder) viewHolder);
                return viewHolder;
            case FOOTER_VIEW:
                v = inflater.inflate(footerLayoutId, p, false);
                viewHolder = new BaseViewHolder(v);
                initViewHolder((BaseViewHolder) viewHolder);
                return viewHolder;
            // The progress row uses a fixed layout and skips initViewHolder.
            case PROGRESS:
                v = inflater.inflate(R.layout.item_progress, p, false);
                viewHolder = new BaseViewHolder(v);
                return viewHolder;
            default:
                v = inflater.inflate(getLayoutId(viewType), p, false);
                viewHolder = new BaseViewHolder(v);
                initViewHolder((BaseViewHolder) viewHolder);
                return viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        // Three items, one header, no footers and a visible progress row give 5; a null list gives
        // 0.
        return data == null ? 0 : data.size() + headerCount + footerCount + (footerVisible ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The checks run in order, so while footerCount is above zero the trailing progress
        // position also passes the footer test and is typed FOOTER_VIEW.
        int count = data.size();
        if (headerCount != 0 && position < headerCount) {
            return HEADER_VIEW;
        } else if (footerCount != 0 && position >= (count + headerCount)) {
            return FOOTER_VIEW;
        } else if (position == headerCount + footerCount + data.size() && footerVisible) {
            return PROGRESS;
        }
        return super.getItemViewType(position);
    }


    //itemClick
    public interface OnItemClickListener {
        void onItemClick(int position, int id, View view);
    }

    public OnItemClickListener itemClickListener = null;


    //itemChildClick
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position, int changeValue);
    }

    public OnItemChildClickListener itemChildListener = null;

}
