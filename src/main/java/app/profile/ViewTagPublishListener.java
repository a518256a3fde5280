/*
 * Opens PublishActivity from ViewTagActivity, passing the activity's current topicBean in the
 * launch bundle.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.navigation.ActivityNavigator;

import net.mirinor.common.bean.result.TopicRt;
import net.mirinor.ui.mine.ViewTagActivity;
import net.mirinor.ui.publish.PublishActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewTagPublishListener implements View.OnClickListener {
    public final ViewTagActivity activity;

    public ViewTagPublishListener(ViewTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ViewTagActivity this$0 = activity;
        int i = ViewTagActivity.DEFAULT_TAG_STATE_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        TopicRt topicRt = this$0.topicBean;
        // Without a topicBean, the click does nothing. topicBean is read at click time, so a value
        // set after construction is still used.
        if (topicRt != null) {
            Context context = this$0.activityContext;
            Intrinsics.checkNotNull(topicRt);
            Intrinsics.checkNotNullParameter(topicRt, "tagBean");
            Bundle bundle = new Bundle();
            // The topic travels as a Parcelable under the key "hashTagBean", and the receiving
            // screen must read that same key.
            bundle.putParcelable("hashTagBean", topicRt);
            ActivityNavigator.startActivity(context, PublishActivity.class, bundle);
        }
    }
}
