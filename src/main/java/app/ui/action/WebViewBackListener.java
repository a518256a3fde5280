/*
 * Finishes the web view activity when any item of its common action bar is clicked; the clicked
 * view and position are ignored.
 */
package app.ui.action;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;
import net.mirinor.ui.common.WebViewActivity;

public final class WebViewBackListener implements CommonActionBar.OnItemClickListener {
    public final WebViewActivity activity;

    public WebViewBackListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        this.activity.finish();
    }
}
