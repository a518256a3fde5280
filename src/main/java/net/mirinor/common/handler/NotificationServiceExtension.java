/*
 * Handles each push notification OneSignal receives before display. It copies the notification,
 * attaches a pass-through extender and reads an integer message_type from the additional data.
 * Publish, Follow, Comment, Collect and Favourite types are saved as a NotificationEntity in the
 * app database in one transaction. The TASK type parses the data field into a TaskBean and shows a
 * TaskRewardDialog on the top activity. Both cases then complete the event with null, and all
 * other notifications complete with the copy.
 */
package net.mirinor.common.handler;

import android.content.Context;
import android.os.Bundle;

import app.message.view.MessageType;
import app.db.dao.NotificationDaoImpl;
import app.location.BadgeCountManager;
import app.ui.dialog2.TaskRewardDialog;

import androidx.core.app.NotificationCompat;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import app.core.BaseActivity;
import app.media.ActivityStack;
import app.net.json.GsonHelper;

import net.mirinor.common.bean.adapter.TaskBean;
import net.mirinor.model.repository.db.AppDatabase;
import net.mirinor.model.repository.db.entity.NotificationEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {
    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        OSMutableNotification mutableNotification = event.getNotification().mutableCopy();
        // The extender returns the builder unchanged, so attaching it alters nothing in the
        // displayed notification.
        NotificationCompat.Extender responseModifiableNotification = new NotificationCompat.Extender() {
            @Override
            public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
                return builder;
            }
        };
        mutableNotification.setExtender(responseModifiableNotification);
        // The null check uses the copy, but the payload is then read from the event's original
        // notification.
        if (mutableNotification.getAdditionalData() != null) {
            final JSONObject payload = event.getNotification().getAdditionalData();
            payload.toString();
            // If message_type is missing, type stays 0 and no branch runs; if getInt fails, the
            // error is printed and the 0 is still compared below.
            int type = 0;
            if (payload.has("message_type")) {
                try {
                    type = payload.getInt("message_type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (type == MessageType.Publish.getTypeParameter()
                        || type == MessageType.Follow.getTypeParameter()
                        || type == MessageType.Comment.getTypeParameter()
                        || type == MessageType.Collect.getTypeParameter()
                        || type == MessageType.Favourite.getTypeParameter()) {
                    // The entity receives the notification id, title, body, the full additional
                    // data as JSON text and the receive time in epoch milliseconds, with zeros and
                    // nulls for the remaining arguments.
                    NotificationEntity mNotificationInfoRt = new NotificationEntity(0l, 0l,
                            mutableNotification.getNotificationId(), mutableNotification.getTitle(),
                            mutableNotification.getBody(), mutableNotification.getAdditionalData().toString(),
                            System.currentTimeMillis(),
                            type, 0, null, null);
                    BadgeCountManager.getInstance();
                    mNotificationInfoRt.getNotification_id();
                    // Stores the notification in a single transaction
                    NotificationDaoImpl notificationDao = (NotificationDaoImpl) AppDatabase.getInstance().notificationDao();
                    // The cast to NotificationDaoImpl exposes its db and insertionAdapter fields
                    // so the insert can run inside an explicit transaction.
                    notificationDao.db.assertNotSuspendingTransaction();
                    notificationDao.db.beginTransaction();
                    try {
                        notificationDao.insertionAdapter.insertAndReturnId(mNotificationInfoRt);
                        notificationDao.db.setTransactionSuccessful();
                    } finally {
                        // Without setTransactionSuccessful before this call the insert is rolled
                        // back; an insert that throws is rolled back too and leaves the method
                        // before event.complete.
                        notificationDao.db.endTransaction();
                    }
                    // Stored types then reach event.complete as null.
                    mutableNotification = null;
                }
                if (type == MessageType.TASK.getTypeParameter()) {
                    try {
                        String logMessage = "完成任务通知" + payload;
                        // An exception in parsing or in the BaseActivity cast is caught below, so
                        // the event is still completed with null.
                        final TaskBean bean = GsonHelper.fromJsonTyped(payload.optString("data"), TaskBean.class);
                        final BaseActivity activity = (BaseActivity) ActivityStack.getInstance().getTopActivity();
                        if (activity != null && !activity.isFinishing() && !activity.isRestricted()) {
                            // The dialog is built on the activity's UI thread; its own try catches
                            // errors there, since they occur after the outer try has returned.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        TaskRewardDialog dialog = new TaskRewardDialog();
                                        Bundle data = new Bundle();
                                        data.putParcelable("data", bean);
                                        dialog.setArguments(data);
                                        dialog.show(activity.getSupportFragmentManager());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mutableNotification = null;
                }
            }
        }

        // Stored types and TASK pass null here. Every other type passes the wrapper built from
        // event.getNotification().
        event.complete(mutableNotification);
    }
}
