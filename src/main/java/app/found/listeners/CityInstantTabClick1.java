/*
 * Click listener that switches the city instant pager to its second page, index 1, using the
 * binding captured at construction.
 */
package app.found.listeners;

import android.view.View;

import app.databinding.ActionBarPagerBinding3;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.CityInstantActivity;

public final class CityInstantTabClick1 implements View.OnClickListener {
    public final ActionBarPagerBinding3 binding;

    public CityInstantTabClick1(ActionBarPagerBinding3 actionBarPagerBinding3) {
        this.binding = actionBarPagerBinding3;
    }

    @Override
    public final void onClick(View view) {
        ActionBarPagerBinding3 actionBarPagerBinding3 = this.binding;
        int i = CityInstantActivity.TYPE_CITY;
        Intrinsics.checkNotNullParameter(actionBarPagerBinding3, "$this_run");
        // Passing false skips the smooth-scroll animation, so the pager lands on page 1 directly.
        actionBarPagerBinding3.pager.setCurrentItem(1, false);
    }
}
