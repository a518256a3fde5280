/*
 * Handles taps on a banner in the call fragment. The banner sits in a shared Ref.ObjectRef and is
 * read on each click, so the listener opens whatever banner the reference holds at that moment. A
 * banner with content type 2 and open type 1 is shown in a WebViewDialog that the fragment keeps
 * in linkDialog. Every other banner is passed to ActivityNavigator.openBanner.
 */
package app.call.game;

import android.content.Context;
import android.view.View;

import app.navigation.ActivityNavigator;
import app.ui.dialog.WebViewDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import net.mirinor.common.bean.result.BannerRt;

public final class BannerClickListener implements View.OnClickListener {
    /**
     * Mutable holder whose element is cast to BannerRt on every click; replacing the element
     * changes what the next tap opens.
     */
    public final Ref.ObjectRef banner;
    public final CallFragment owner;

    public BannerClickListener(Ref.ObjectRef bannerRef, CallFragment owner) {
        this.banner = bannerRef;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef banner = this.banner;
        CallFragment fragment = this.owner;
        int defaultValue = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(banner, "$banner");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both values must match; for example content type 2 with open type 0 falls through to
        // openBanner.
        if (((BannerRt) banner.element).getContentType() == 2 && ((BannerRt) banner.element).getOpenType() == 1) {
            String linkUrl = ((BannerRt) banner.element).getLinkUrl();
            WebViewDialog linkDialog = null;
            // A banner without a link URL shows nothing in this branch.
            if (linkUrl == null) {
                linkDialog = null;
            } else {
                Context mContext = fragment.context;
                Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
                linkDialog = new WebViewDialog(mContext, 2131952146, linkUrl);
            }
            // linkDialog is overwritten even when the URL is null, which leaves it null.
            fragment.linkDialog = linkDialog;
            if (linkDialog != null) {
                linkDialog.show();
            }
        } else {
            ActivityNavigator.openBanner(fragment.context, (BannerRt) banner.element);
        }
    }
}
