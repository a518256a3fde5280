/*
 * Holds final references to the views of a detail screen, so subclasses and callers reach icons,
 * lists, the scroll container and text fields without view lookups. A subclass's constructor
 * supplies every view. This constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores twenty-two of the views. Nothing here reads data or reacts to
 * changes; that is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView likeText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView readCountText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are matched by position and grouped by widget type, not in field order; for
     * example headerLayout is the ninth argument but is declared after footerLayout among the
     * fields. Adding or moving a parameter shifts every later position, so each subclass call must
     * change with it. id is the count of observable local fields passed to ViewDataBinding.
     */
    public DetailBinding(Object bindingComponent, View view, int id, ImageView backIcon, ImageView moreIcon, ImageView shareIcon, LinearLayout footerLayout, LinearLayout phoneLayout, LinearLayout headerLayout, LinearLayout addressLayout, LinearLayout timeLayout, LinearLayout statusLayout, LinearLayout stockLayout, LinearLayout priceLayout, RecyclerView commentList, RecyclerView itemList, ScrollView contentScroll, TextView addressText, TextView authorText, TextView commentText, TextView contentText, TextView likeText, TextView phoneText, TextView priceText, TextView readCountText, TextView shareText, TextView stockText, TextView statusText, TextView tagText, TextView timeText, TextView titleText) {
        super(bindingComponent, view, id);
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.shareIcon = shareIcon;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.commentList = commentList;
        this.itemList = itemList;
        this.contentScroll = contentScroll;
        this.addressText = addressText;
        this.authorText = authorText;
        this.commentText = commentText;
        this.contentText = contentText;
        this.likeText = likeText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.readCountText = readCountText;
        this.shareText = shareText;
        this.stockText = stockText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.timeText = timeText;
        this.titleText = titleText;
    }
}
