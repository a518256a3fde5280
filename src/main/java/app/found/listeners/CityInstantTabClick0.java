/*
 * Click listener that switches the city instant pager to its first page, index 0, when its tab is
 * clicked.
 */
package app.found.listeners;

import android.view.View;

import app.databinding.ActionBarPagerBinding3;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.CityInstantActivity;

public final class CityInstantTabClick0 implements View.OnClickListener {
    public final ActionBarPagerBinding3 binding;

    public CityInstantTabClick0(ActionBarPagerBinding3 actionBarPagerBinding3) {
        this.binding = actionBarPagerBinding3;
    }

    @Override
    public final void onClick(View view) {
        ActionBarPagerBinding3 actionBarPagerBinding3 = this.binding;
        int i = CityInstantActivity.TYPE_CITY;
        Intrinsics.checkNotNullParameter(actionBarPagerBinding3, "$this_run");
        // The false argument jumps straight to the page without a smooth-scroll animation, so
        // pages in between are not scrolled through.
        actionBarPagerBinding3.pager.setCurrentItem(0, false);
    }
}
