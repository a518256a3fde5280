/*
 * Binds each WeightState to MinePageFragment's profile header. The hint is loaded as a round
 * bordered avatar, the count picks one of three gender styles for the age badge, and the label, a
 * semicolon-separated string, becomes the list of interest tags. Views are looked up from the
 * fragment's root view on every change. When the label fails isValidString, the stored tags and
 * userTag are left unchanged.
 */
package app.found.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.common.config.InterestTags;
import app.media2.DisplayUtils;
import app.media2.ImageLoaderUtils;
import app.mine.home.MineFragment;
import app.ui.state.WeightState;
import app.util2.AppUtils;
import kotlin.text.StringsKt;
import net.mirinor.R;
import net.mirinor.common.bean.result.TagRepositoryRt;

public final class ProfileInfoObserver implements Observer {
    public final MinePageFragment host;

    public ProfileInfoObserver(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MinePageFragment minePageFragment = this.host;
        WeightState state = (WeightState) obj;
        Context context = minePageFragment.getMContext();
        String avatar = state.hint;
        View view = minePageFragment.getView();
        // The border width is 4 dp converted to pixels for the current screen density.
        ImageLoaderUtils.loadCircleImageBordered(context, avatar,
                (ImageView) (view == null ? null : view.findViewById(R.id.img_avatar)),
                DisplayUtils.dp2px(minePageFragment.getMContext(), 4.0f));
        // Counts 1 and 0 each have their own background, gender icon and age text colour. Any
        // other value uses the third set.
        int gender = state.count;
        if (gender == 1) {
            View view1 = minePageFragment.getView();
            ((ConstraintLayout) (view1 == null ? null : view1.findViewById(R.id.cl_age)))
                    .setBackgroundResource(2131231896);
            View view2 = minePageFragment.getView();
            ((ImageView) (view2 == null ? null : view2.findViewById(R.id.iv_gender))).setImageResource(2131231186);
            View view3 = minePageFragment.getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_age))).setTextColor(AppUtils.getColor(2131099791));
        } else if (gender == 0) {
            View view1 = minePageFragment.getView();
            ((ConstraintLayout) (view1 == null ? null : view1.findViewById(R.id.cl_age)))
                    .setBackgroundResource(2131231912);
            View view2 = minePageFragment.getView();
            ((ImageView) (view2 == null ? null : view2.findViewById(R.id.iv_gender))).setImageResource(2131231187);
            View view3 = minePageFragment.getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_age))).setTextColor(AppUtils.getColor(2131099751));
        } else {
            View view1 = minePageFragment.getView();
            ((ConstraintLayout) (view1 == null ? null : view1.findViewById(R.id.cl_age)))
                    .setBackgroundResource(2131231913);
            View view2 = minePageFragment.getView();
            ((ImageView) (view2 == null ? null : view2.findViewById(R.id.iv_gender))).setImageResource(2131231133);
            View view3 = minePageFragment.getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.tv_age))).setTextColor(AppUtils.getColor(2131099782));
        }
        if (AppUtils.isValidString(state.label)) {
            MineFragment mineFragment = minePageFragment.getViewModel();
            if (mineFragment != null) {
                // The raw label is kept on the view model as userTag before it is split.
                mineFragment.userTag = state.label;
            }
            ArrayList tag = new ArrayList<>();
            // Split with limit 0 breaks the label at every semicolon, so a;b;c yields three names.
            // A label with no semicolon becomes a one-item list.
            if (StringsKt.contains(state.label, ";", false)) {
                tag = (ArrayList) StringsKt.split(state.label, new String[]{";"}, false, 0);
            } else {
                tag.add(state.label);
            }
            // tags is cleared first, so each change replaces the shown list instead of appending
            // to it.
            minePageFragment.tags.clear();
            // Keep only the known interest tags, each with its icon
            for (String name : (ArrayList<String>) tag) {
                // interestNames and iconResIds are read at the same index, so the two arrays must
                // stay parallel. A name that matches no entry is dropped, and a name repeated in
                // the label is added once per occurrence.
                int length = InterestTags.interestNames.length;
                for (int i = 0; i < length; i++) {
                    if (TextUtils.equals(name, InterestTags.interestNames[i])) {
                        TagRepositoryRt repositoryRt = new TagRepositoryRt();
                        repositoryRt.setName(name);
                        repositoryRt.setIconRes(InterestTags.iconResIds[i]);
                        minePageFragment.tags.add(repositoryRt);
                        break;
                    }
                }
            }
            // After the list is rebuilt, the tag adapter rebinds all of its rows.
            RecyclerView.Adapter tagAdapter = minePageFragment.tagAdapter;
            tagAdapter.notifyDataSetChanged();
        }
    }
}
