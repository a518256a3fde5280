/*
 * Builds a top bar from the com_action_bar layout: the constructor inflates it and reads four
 * styled attributes, and onFinishInflate finds the child views, applies those values and wires
 * clicks. The title bar and centre title report index 0 to the OnItemClickListener, and the right
 * text reports index 1. Menu entries are created in code from MenuItem2 objects and added to
 * menu_container. setTvTittleName needs onFinishInflate to have run, and the menu methods add
 * nothing until it has, since the view fields are null before then.
 */
package com.example.baselibrary.widget.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AttrIds;
import app.media2.DisplayUtils;
import app.media2.ForbidClickListener;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.font.TypefaceTextView;

import java.util.List;

public class CommonActionBar extends ConstraintLayout {

    public String leftText = "";
    public String rightText = "";
    public boolean titleBarVisible = true;
    public boolean statusBarVisible = true;

    public RelativeLayout titleBar;
    public TextView titleTextView;
    public TextView rightTextView;
    public StatusBarView statusBarView;

    public LinearLayout menuContainer;

    public CommonActionBar.OnItemClickListener itemClickListener;

    public CommonActionBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.com_action_bar, this, true);
        if (attrs != null) {
            // Indexes 0 to 3 are positions in AttrIds.styleableIdsA; getString returns null for a
            // missing attribute, in which case onFinishInflate leaves the layout's own text.
            TypedArray type = context.obtainStyledAttributes(attrs, AttrIds.styleableIdsA, 0, 0);
            leftText = type.getString(0);
            rightText = type.getString(1);
            titleBarVisible = type.getBoolean(2, true);
            // Falls back to the field's own initial value, true.
            statusBarVisible = type.getBoolean(3, statusBarVisible);
            type.recycle();
        }
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleBar = findViewById(R.id.title_bar);
        titleTextView = findViewById(R.id.centerTitle);
        rightTextView = findViewById(R.id.rightTv);
        statusBarView = findViewById(R.id.status_bar_view);
        menuContainer = findViewById(R.id.menu_container);

        if (statusBarView != null) {
            // Calls the boolean overload, so false hides the status bar view as GONE.
            statusBarView.setVisibility(statusBarVisible);
        }
        if (leftText != null) {
            titleTextView.setText(leftText);
        }

        if (rightText != null) {
            rightTextView.setText(rightText);
        }

        // INVISIBLE keeps the title bar's space in the layout, unlike GONE.
        titleBar.setVisibility(titleBarVisible ? VISIBLE : INVISIBLE);

        titleBar.setOnClickListener(new ForbidClickListener() {
            @Override
            public void forbidClick(View v) {
                // With no listener set, clicks are ignored; both title views send index 0.
                if (itemClickListener != null && v != null) {
                    itemClickListener.onItemClick(v, 0);
                }
            }
        });

        titleTextView.setOnClickListener(new ForbidClickListener() {
            @Override
            public void forbidClick(View v) {
                if (itemClickListener != null && v != null) {
                    itemClickListener.onItemClick(v, 0);
                }
            }
        });

        rightTextView.setOnClickListener(new ForbidClickListener() {
            @Override
            public void forbidClick(View v) {
                if (itemClickListener != null && v != null) {
                    itemClickListener.onItemClick(v, 1);
                }
            }
        });

    }

    public void setMenuItemList(List<MenuItem2> itemList) {
        // Replaces the whole menu: the container is cleared first, so a null list leaves it empty,
        // and without a container nothing changes.
        if (menuContainer == null) {
            return;
        } else {
            menuContainer.removeAllViews();
        }
        if (itemList == null) {
            return;
        }
        for (MenuItem2 menuItem2 : itemList) {
            addMenuItem(menuItem2);
        }
    }

    public void setTvTittleName(String title) {
        // Needs onFinishInflate to have found centerTitle first.
        titleTextView.setText(title);
    }

    public void addMenuItem(MenuItem2 menuItem2) {
        if (menuItem2 == null || menuContainer == null) {
            return;
        }
        // The view type follows the fields: icon and text give a text view with the icon on its
        // left, 4 dp apart; icon alone gives a background-less ImageButton; text alone gives a
        // plain text view; neither adds nothing.
        if (menuItem2.iconRes != 0 && !TextUtils.isEmpty(menuItem2.text)) {
            TypefaceTextView typefaceTextView = new TypefaceTextView(getContext());
            Drawable drawable = getResources().getDrawable(menuItem2.iconRes);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            typefaceTextView.setCompoundDrawables(drawable, null, null, null);
            typefaceTextView.setCompoundDrawablePadding(DisplayUtils.dp2px(getContext(), 4.0F));
            typefaceTextView.setText(menuItem2.text);
            typefaceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            typefaceTextView.setTextColor(getResources().getColor(R.color.font_333));
            typefaceTextView.setOnClickListener(menuItem2.clickListener);
            menuContainer.addView(typefaceTextView);
        } else if (menuItem2.iconRes != 0) {
            ImageButton imageButton = new ImageButton(getContext());
            imageButton.setImageResource(menuItem2.iconRes);
            imageButton.setOnClickListener(menuItem2.clickListener);
            imageButton.setBackground(null);
            menuContainer.addView(imageButton);
        } else if (!TextUtils.isEmpty(menuItem2.text)) {
            TypefaceTextView typefaceTextView = new TypefaceTextView(getContext());
            typefaceTextView.setText(menuItem2.text);
            typefaceTextView.setOnClickListener(menuItem2.clickListener);
            typefaceTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            typefaceTextView.setTextColor(getResources().getColor(R.color.font_333));

            menuContainer.addView(typefaceTextView);
        }
    }

    public void setOnItemClickListener(CommonActionBar.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * index is 0 for the title bar or centre title and 1 for the right text.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int index);
    }


    public static class MenuItem2 {
        public int iconRes;
        public String text;
        public View.OnClickListener clickListener;

        /**
         * The only constructor sets text to null, so an item built here takes the icon-only path
         * unless text is assigned afterwards.
         */
        public MenuItem2(int iconRes, View.OnClickListener clickListener) {
            this.iconRes = iconRes;
            this.text = null;
            this.clickListener = clickListener;
        }

    }

}
