/*
 * Abstract data binding for a large layout with an app bar and collapsing toolbar, a search field
 * with icons, history and result lists, Material buttons, a text input layout and several texts,
 * guides and groups. Of the thirty-seven views its constructor receives, only coordinatorLayout,
 * searchEdit and resultList are stored as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.EditText searchEdit;
    public final androidx.recyclerview.widget.RecyclerView resultList;

    /**
     * Parameter order is fixed and must match the order in which a subclass casts its mapped
     * views; several neighbouring parameters share a type such as TextView, ImageView or
     * LinearLayout, so a swap would still compile.
     */
    public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.TextView backText
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , com.example.baselibrary.widget.font.TypefaceTextView deleteSave
        , androidx.recyclerview.widget.RecyclerView historyList
        , android.widget.Button leaveButton
        , android.widget.LinearLayout historyLayout
        , android.widget.TextView historyText
        , android.widget.LinearLayout emptyText
        , android.widget.TextView footer
        , android.widget.TextView hint
        , android.widget.ImageView backIcon
        , androidx.constraintlayout.widget.ConstraintLayout toolbarLayout
        , android.widget.ImageView searchIcon
        , android.widget.ImageView clearIcon
        , android.widget.TextView titleText
        , android.widget.TextView tipText
        , android.widget.TextView countText
        , androidx.constraintlayout.widget.Group searchTag
        , com.google.android.material.button.MaterialButton saveText
        , com.google.android.material.textfield.TextInputLayout inputLayout
        , android.widget.TextView errorText
        , android.widget.TextView helperText
        , android.widget.LinearLayout emptyLayout
        , android.widget.TextView emptyTitle
        , com.google.android.material.button.MaterialButton cancelText
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView subTitle
        , com.example.baselibrary.widget.nav.CommonActionBar actionBar
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.EditText searchEdit
        , androidx.constraintlayout.widget.Guideline guidline
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.LinearLayout bottomLayout
        , androidx.recyclerview.widget.RecyclerView resultList
        , android.widget.TextView resultText
        , android.widget.TextView settingDate
        ) {
        // ViewDataBinding is set up first; the three fields are then assigned and, being final,
        // never change afterwards.
        super(bindingComponent, root, localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.searchEdit = searchEdit;
        this.resultList = resultList;
    }
}
