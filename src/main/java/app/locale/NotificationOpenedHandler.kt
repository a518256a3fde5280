/*
 * Opens a screen when the user taps a OneSignal push notification, based on fields in its
 * additional data. notificationOpened reads message_type. Only when the app is in the foreground
 * and the type is present does it convert the type to an integer and pick a target. Publish and
 * follow messages open a user profile, and the two hot types open a detail screen keyed by
 * businessId. Any other type opens nothing, and each tap that gets past the JSON handling is then
 * logged through OneSignal.
 */
package app.locale

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.message.view.MessageType
import app.util2.AppUtils
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OneSignal
import net.mirinor.ui.found.BlockDetailActivity
import net.mirinor.ui.mine.OthersInfoActivity
import org.json.JSONException

// onesignal 推送消息
class NotificationOpenedHandler(val mContext: Context) : OneSignal.OSNotificationOpenedHandler {
    override fun notificationOpened(result: OSNotificationOpenedResult) {
        try {
            val notification = result.notification
            if (notification != null) {
                val data = notification.additionalData
                if (data != null) {
                    val messageType = data.optString("message_type")
                    "OneSignal点击：" + result.notification.additionalData
                    // Nothing is launched when the app is in the background or when message_type
                    // is missing or empty.
                    if (AppUtils.isAppRunningForeground(mContext) && !TextUtils.isEmpty(messageType)) {
                        try {
                            // A non-numeric message_type makes toInt throw NumberFormatException,
                            // which the inner catch prints, so no screen opens and the log call
                            // still runs.
                            when (messageType.toInt()) {
                                MessageType.Publish.typeParameter,
                                MessageType.Follow.typeParameter -> {
                                    val nickName = data.optString("nickname")
                                    val userId = data.optString("user_id")
                                    val otherUserIntent = Intent(mContext, OthersInfoActivity::class.java)
                                    otherUserIntent.putExtras(
                                        OthersInfoActivity.buildDefaultArgs(
                                            userId,
                                            nickName,
                                            "notification"
                                        )
                                    )
                                    // mContext is not necessarily an activity, and starting an
                                    // activity from a non-activity Context requires NEW_TASK.
                                    otherUserIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    mContext.startActivity(otherUserIntent)
                                }
                                // 爆料
                                MessageType.HOT_BY_OPERATOR.typeParameter,
                                MessageType.HOT_BY_SYSTEM.typeParameter -> {
                                    // optString returns an empty string rather than null when
                                    // businessId is missing.
                                    val bland = data.optString("businessId")
                                    val intent = Intent(mContext, BlockDetailActivity::class.java)
                                    val args = BlockDetailActivity.buildArguments("" + bland, false)
                                    intent.putExtras(args)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    mContext.startActivity(intent)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            OneSignal.onesignalLog(OneSignal.LOG_LEVEL.ERROR, "OSNotificationOpenedResult result: $result")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
