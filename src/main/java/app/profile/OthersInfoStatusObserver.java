/*
 * Shows or hides the status section of OthersInfoActivity's MainPageBinding based on a
 * PersonalStatusRt, and fills in its label text and icon.
 */
package app.profile;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.MainPageBinding;
import app.media2.ImageLoaderUtils;

import net.mirinor.common.bean.result.PersonalStatusRt;
import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoStatusObserver implements Observer {
    public final OthersInfoActivity activity;

    public OthersInfoStatusObserver(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        OthersInfoActivity this$0 = activity;
        PersonalStatusRt personalStatusRt = (PersonalStatusRt) obj;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        MainPageBinding mainPageBinding = this$0.getBinding();
        // While getBinding() returns null, the emission is dropped and no view changes.
        if (mainPageBinding != null) {
            // A null status hides the section with GONE, so it takes up no layout space.
            if (personalStatusRt != null) {
                mainPageBinding.statusLayout.setVisibility(View.VISIBLE);
                // An empty label name or image leaves the previous text or icon in place rather
                // than clearing it.
                if (!TextUtils.isEmpty(personalStatusRt.getStatusLabelName())) {
                    mainPageBinding.statusLabelText.setText(personalStatusRt.getStatusLabelName());
                }
                if (!TextUtils.isEmpty(personalStatusRt.getStatusLabelImg())) {
                    ImageLoaderUtils.loadImage(this$0.activityContext, personalStatusRt.getStatusLabelImg(), mainPageBinding.statusLabelIcon);
                }
            } else {
                mainPageBinding.statusLayout.setVisibility(View.GONE);
            }
        }
    }
}
