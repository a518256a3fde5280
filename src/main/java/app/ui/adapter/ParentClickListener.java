package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Throws on click when the holder it was built with is null.
 */
public final class ParentClickListener implements View.OnClickListener {
    public final BannerHolder owner;

    @Override
    public final void onClick(View it) {
        BannerHolder bannerHolder = owner;
        Intrinsics.checkNotNullParameter(bannerHolder, "this$0");
    }

    public ParentClickListener(BannerHolder owner) {
        this.owner = owner;
    }
}
