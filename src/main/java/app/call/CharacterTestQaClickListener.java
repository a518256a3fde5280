/*
 * Opens the character test Q&A page in the in-app web view, started from the activity's own
 * context. The page title is a string resource looked up through the global application context.
 * The two false flags pass to the web view launcher unchanged.
 */
package app.call;

import android.content.Context;
import android.view.View;

import app.global.AppGlobals;
import app.core.BaseActivity;
import app.util.GuideEvents;

import net.mirinor.ui.common.WebViewActivity;
import net.mirinor.ui.match.CharacterTestActivity;

public final class CharacterTestQaClickListener implements View.OnClickListener {
    public final CharacterTestActivity activity;
    @Override public final void onClick(View view) {
        BaseActivity activity = this.activity;
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context mContext = activity.activityContext;
        companion.start(mContext, GuideEvents.getStringRes(AppGlobals.CONTEXT, 2131887180, "CONTEXT.resources.getString(resId)"),
                "http://h5.app.example/h5/colortest_qa.html", false, false);
    }
    public CharacterTestQaClickListener(CharacterTestActivity activity) {
        this.activity = activity;
    }
}
