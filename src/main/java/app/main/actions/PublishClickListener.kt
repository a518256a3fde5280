/*
 * Runs after the permission check for publishing. On success it opens the publish screen and logs
 * a Post_click analytics event, and on failure it shows the storage permission message as a toast.
 */
package app.main.actions

import app.analytics2.AnalyticsHolder
import com.umeng.analytics.MobclickAgent
import app.navigation.ActivityNavigator
import app.util2.AppUtils
import app.core.BaseActivity
import app.media2.ToastUtils
import net.mirinor.R
import net.mirinor.ui.main.MainActivity
import net.mirinor.ui.publish.PublishActivity

/**
 * 发布点击的权限回调
 */
 class PublishClickListener(private val activity: MainActivity) : BaseActivity.PermissionCallback {

    override fun onSuccess() {
        ActivityNavigator.startActivity(activity.activityContext, PublishActivity::class.java)
        AnalyticsHolder.getInstance()
        // The event is logged with the same activity context used to start the publish screen.
        MobclickAgent.onEvent(activity.activityContext, "Post_click")
    }

    override fun onFailure() {
        ToastUtils.getInstance().show(AppUtils.getString(R.string.permission_store))
    }
}
