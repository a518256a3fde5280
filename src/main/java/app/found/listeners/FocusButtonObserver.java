/*
 * Observer that refreshes the follow button in the detail action bar whenever it receives true. It
 * reads the focus flag of the presenter's current share block and gives the button either the
 * followed or the not-followed label and background. False values and a missing binding leave the
 * button unchanged. The text colour is the same theme pink in both states, so only the label and
 * background tell them apart.
 */
package app.found.listeners;

import android.widget.TextView;

import app.databinding.ActionBarBinding2;

import app.instant.action.InstantCommentPresenter;

import app.util2.AppUtils;

import app.global.AppGlobals;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.R;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;
import net.mirinor.ui.found.BlockDetailActivity;

public final class FocusButtonObserver implements Observer {
    public final BlockDetailActivity activity;

    public FocusButtonObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        // Null is rejected here. The boolean only acts as a trigger, because the shown state comes
        // from the share block and not from this value.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            ActionBarBinding2 actionBarBinding2 = blockDetailActivity.getBinding();
            if (actionBarBinding2 != null) {
                InstantCommentPresenter instantCommentPresenter = (InstantCommentPresenter) blockDetailActivity.getViewModel();
                // The presenter and its share block must both be set before true is emitted,
                // because each checkNotNull throws otherwise.
                Intrinsics.checkNotNull(instantCommentPresenter);
                ShareBlockEntity shareBlockEntity = instantCommentPresenter.shareBlock;
                Intrinsics.checkNotNull(shareBlockEntity);
                if (shareBlockEntity.isFocus()) {
                    TextView textView = actionBarBinding2.titleText;
                    // The label is read from the application-wide context held in AppGlobals, not
                    // from the activity.
                    String str2 = AppGlobals.context.getResources().getString(R.string.followed);
                    Intrinsics.checkNotNullExpressionValue(str2, "CONTEXT.resources.getString(resId)");
                    textView.setText(str2);
                    actionBarBinding2.titleText.setTextColor(AppUtils.getColor2(R.color.app_theme_pink));
                    actionBarBinding2.titleText.setBackgroundResource(R.drawable.btn_yes_follow);
                    // Returning here stops the not-followed styling below from overwriting the
                    // followed look.
                    return;
                }
                TextView textView3 = actionBarBinding2.titleText;
                String str3 = AppGlobals.context.getResources().getString(R.string.add_to_follow);
                Intrinsics.checkNotNullExpressionValue(str3, "CONTEXT.resources.getString(resId)");
                textView3.setText(str3);
                actionBarBinding2.titleText.setTextColor(AppUtils.getColor2(R.color.app_theme_pink));
                actionBarBinding2.titleText.setBackgroundResource(R.drawable.btn_no_follow);
            }
        }
    }
}
