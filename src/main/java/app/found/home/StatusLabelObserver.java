/*
 * Switches MinePageFragment's header between the avatar and a status label as PersonalStatusRt
 * values arrive. A non-null status shows the label with its name and image; null brings back the
 * avatar.
 */
package app.found.home;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.MainActivityBinding;
import app.media2.ImageLoaderUtils;
import app.mine.home.MineFragment;
import net.mirinor.common.bean.result.PersonalStatusRt;

public final class StatusLabelObserver implements Observer {
    public final MinePageFragment host;

    public StatusLabelObserver(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MinePageFragment minePageFragment = this.host;
        PersonalStatusRt personalStatusRt = (PersonalStatusRt) obj;
        // A null binding turns the whole update into a no-op, including the stateTag write below.
        MainActivityBinding binding = minePageFragment.getBinding();
        if (binding != null) {
            if (personalStatusRt != null) {
                binding.avatarImage.setVisibility(View.GONE);
                binding.statusLabelLayout.setVisibility(View.VISIBLE);
                MineFragment mineFragment = minePageFragment.getViewModel();
                if (mineFragment != null) {
                    // The label id is stored on the view model as stateTag whenever a non-null
                    // status arrives, even when its name and image are empty.
                    mineFragment.stateTag = personalStatusRt.getStatusLabelId();
                }
                // An empty name or image URL leaves the previous text or image in place instead of
                // clearing it, so stale content can remain from an earlier status.
                if (!TextUtils.isEmpty(personalStatusRt.getStatusLabelName())) {
                    binding.levelText.setText(personalStatusRt.getStatusLabelName());
                }
                if (!TextUtils.isEmpty(personalStatusRt.getStatusLabelImg())) {
                    ImageLoaderUtils.loadImage(minePageFragment.getMContext(), personalStatusRt.getStatusLabelImg(), binding.backIcon);
                }
            } else {
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.statusLabelLayout.setVisibility(View.GONE);
            }
        }
    }
}
