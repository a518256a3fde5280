/*
 * Declares the views and two layout variables of a form screen whose concrete binding is a
 * subclass. The constructor hands the component, root and local field count to ViewDataBinding and
 * stores twenty-two views as final fields. The two abstract setters are where a subclass receives
 * a PublishFragment and a DeviceState. Callers set variables through those setters and read views
 * through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;

import net.mirinor.common.widget.PhotoPickView;

import app.publish.view.PublishFragment;
import app.ui.state.DeviceState;

public abstract class EditFormBinding extends ViewDataBinding {
    /**
     * Public, mutable and nullable: it can be replaced or cleared at any time, so code reading it
     * must check for null first.
     */
    @Nullable
    public PublishFragment detailModel;
    /**
     * Has no nullability annotation, yet setListModel accepts null, so readers should not assume a
     * value is present.
     */
    public DeviceState listModel;

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView addPhotoIcon;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView rotateIcon;
    @NonNull
    public final PhotoPickView photoPickView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final FrameLayout photoContainer;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final LinearLayout specLayout;
    @NonNull
    public final LinearLayout stockLayout;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final LinearLayout sizeLayout;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final RecyclerView thumbList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TypefaceTextView cancelText;
    @NonNull
    public final TypefaceTextView submitText;

    /**
     * Parameters are matched by position, not by name or type group. The PhotoPickView arrives as
     * photoView and is stored in photoPickView, and avatarImage comes after the two RecyclerViews.
     * A subclass must pass views in exactly this sequence, and adding a parameter shifts every
     * later slot.
     */
    public EditFormBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout contentLayout, ConstraintLayout headerLayout, EditText inputEdit, FrameLayout photoContainer, ImageView addPhotoIcon,
            ImageView ignoredImage1, ImageView cameraIcon, ImageView ignoredImage2, ImageView deleteIcon, ImageView moreIcon,
            ImageView ignoredImage3, ImageView rotateIcon, LinearLayout priceLayout, LinearLayout specLayout, LinearLayout stockLayout,
            LinearLayout tagsLayout, LinearLayout sizeLayout, LinearLayout ignoredLayout, PhotoPickView photoView, RecyclerView detailList, RecyclerView thumbList,
            ImageView avatarImage, TextView titleText, TypefaceTextView cancelText, ImageView closeIcon,
            TypefaceTextView submitText, TextView ignoredText1, TextView ignoredText2) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.inputEdit = inputEdit;
        this.photoContainer = photoContainer;
        this.addPhotoIcon = addPhotoIcon;
        this.deleteIcon = deleteIcon;
        this.cameraIcon = cameraIcon;
        this.avatarImage = avatarImage;
        this.rotateIcon = rotateIcon;
        this.priceLayout = priceLayout;
        this.specLayout = specLayout;
        this.stockLayout = stockLayout;
        this.tagsLayout = tagsLayout;
        this.sizeLayout = sizeLayout;
        this.photoPickView = photoView;
        this.detailList = detailList;
        this.thumbList = thumbList;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.submitText = submitText;
        this.moreIcon = moreIcon;
        this.cancelText = cancelText;
    }

    /**
     * Abstract, so each concrete subclass decides how a new fragment, including null, reaches the
     * views.
     */
    public abstract void setDetailModel(@Nullable PublishFragment detailModel);
    public abstract void setListModel(@Nullable DeviceState listModel);
}
