/*
 * Renders a ProfileState onto OthersInfoActivity's header. It loads a bordered circular avatar,
 * picks the age badge background, gender icon and age text colour from getCount(), and rebuilds
 * the activity's tags list from the semicolon-separated value. Each name in value is matched
 * against InterestTags.interestNames, and a match becomes a TagRepositoryRt with the icon at the
 * same index of iconResIds. tagAdapter is then notified so the tag list redraws.
 */
package app.profile;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.media2.DisplayUtils;
import app.media2.ImageLoaderUtils;
import app.common.config.InterestTags;
import app.ui.state.ProfileState;

import java.util.ArrayList;
import java.util.Iterator;

import net.mirinor.R;
import net.mirinor.common.bean.result.TagRepositoryRt;
import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OthersInfoProfileObserver implements Observer {
    public final OthersInfoActivity activity;

    public OthersInfoProfileObserver(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object obj) {
        OthersInfoActivity this$0 = activity;
        final ProfileState profileState = (ProfileState) obj;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // profileState.leftIcon (the avatar URL) is the image source; the 4 dp border is converted
        // to pixels for the current screen density.
        ImageLoaderUtils.loadCircleImageBordered(this$0.activityContext, profileState.getLeftIcon(), (ImageView) this$0.findViewById(R.id.img_avatar), DisplayUtils.dp2px(this$0.activityContext, 4.0f));
        // getCount() 1 selects the resources named for male, 0 those named for female, and any
        // other value falls to the other-gender set, so every state sets all three views.
        if (profileState.getCount() == 1) {
            ((ConstraintLayout) this$0.findViewById(R.id.cl_age)).setBackgroundResource(R.drawable.bg_user_tag_age_male);
            ((ImageView) this$0.findViewById(R.id.iv_gender)).setImageResource(R.drawable.ic_personal_info_boy);
            ((TextView) this$0.findViewById(R.id.tv_age)).setTextColor(AppUtils.getColor2(R.color.male_light_blue));
        } else if (profileState.getCount() == 0) {
            ((ConstraintLayout) this$0.findViewById(R.id.cl_age)).setBackgroundResource(R.drawable.bg_user_tag_age_female);
            ((ImageView) this$0.findViewById(R.id.iv_gender)).setImageResource(R.drawable.ic_personal_info_girl);
            ((TextView) this$0.findViewById(R.id.tv_age)).setTextColor(AppUtils.getColor2(R.color.female_dark_pink));
        } else {
            ((ConstraintLayout) this$0.findViewById(R.id.cl_age)).setBackgroundResource(R.drawable.bg_user_tag_age_other_gender);
            ((ImageView) this$0.findViewById(R.id.iv_gender)).setImageResource(R.drawable.ic_personal_info_others);
            ((TextView) this$0.findViewById(R.id.tv_age)).setTextColor(AppUtils.getColor2(R.color.other_pink));
        }
        // When value fails isValidString, the previous tags and the adapter are left untouched.
        if (AppUtils.isValidString(profileState.value)) {
            ArrayList arrayList = new ArrayList();
            // A value without a semicolon becomes a one-element list; one with semicolons is split
            // on each, so "a;b" yields "a" and "b".
            if (StringsKt.contains(profileState.value, ";", false)) {
                arrayList = (ArrayList) StringsKt.split(profileState.value, new String[]{";"}, false, 0);
            } else {
                arrayList.add(profileState.value);
            }
            // tags is cleared before it is refilled, so earlier profile emissions leave no stale
            // entries.
            this$0.tags.clear();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                String str = (String) it2.next();
                InterestTags.Companion companion = InterestTags.Companion;
                InterestTags.Companion companion2 = InterestTags.Companion;
                int length = InterestTags.interestNames.length;
                // Linear search over interestNames: the first equal name stops the search, and
                // names that match nothing are dropped without a tag. interestNames and iconResIds
                // share the index, so if "b" sits at index 2, its tag gets iconResIds[2].
                if (length > 0) {
                    int i2 = 0;
                    while (true) {
                        int i3 = i2 + 1;
                        InterestTags.Companion companion3 = InterestTags.Companion;
                        InterestTags.Companion companion4 = InterestTags.Companion;
                        // TextUtils.equals compares the exact text, so any difference in case or
                        // spacing produces no tag.
                        if (TextUtils.equals(str, InterestTags.interestNames[i2])) {
                            TagRepositoryRt tagRepositoryRt = new TagRepositoryRt();
                            tagRepositoryRt.setName(str);
                            tagRepositoryRt.setIconRes(InterestTags.iconResIds[i2]);
                            this$0.tags.add(tagRepositoryRt);
                            break;
                        } else if (i3 >= length) {
                            break;
                        } else {
                            i2 = i3;
                        }
                    }
                }
            }
            // tagAdapter must be initialized by now; otherwise an uninitialized-property exception
            // is thrown after tags has already been rebuilt.
            RecyclerView.Adapter adapter = this$0.tagAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter");
                throw null;
            }
        }
    }
}
