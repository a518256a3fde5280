/*
 * Builds the banner pager adapter from the fragment's context and an item list, then attaches it
 * to the banner pager in the given binding. Running it as a Runnable lets the caller post this
 * setup to run later.
 */
package app.message.view;

import android.content.Context;

import app.databinding.BaseMainBinding;
import app.ui.adapter.BannerPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSetupRunnable implements Runnable {
    public final SquareFragment fragment;
    public final List list;
    public final BaseMainBinding binding;

    @Override // java.lang.Runnable
    public final void run() {
        SquareFragment fragment = this.fragment;
        List list = this.list;
        BaseMainBinding baseMainBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(baseMainBinding, "$this_run");
        SquareFragment.Companion companion = SquareFragment.Companion;
        Context context = fragment.getMContext();
        Intrinsics.checkNotNullExpressionValue(context, "mContext");
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(context, list);
        fragment.extraAdapter = bannerPagerAdapter;
        baseMainBinding.bannerPager.setAdapter(bannerPagerAdapter);
    }

    public BannerSetupRunnable(SquareFragment squareFragment, List list, BaseMainBinding baseMainBinding) {
        this.fragment = squareFragment;
        this.list = list;
        this.binding = baseMainBinding;
    }
}
