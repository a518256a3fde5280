// Stand-in for the OneSignal 4.x class com.onesignal.OneSignal (not the vendor's code; only the
// members this app calls). There is no push service here: setExternalUserId succeeds at once.
// A test delivers pushes through the stand-in's own two methods:
// simulateNotificationReceived runs the app's remote-notification handler (the class named by the
// manifest meta-data "com.onesignal.NotificationServiceExtension", as OneSignal reads it) and returns
// what it completed with (null = not shown); simulateNotificationOpened hands an opened notification
// to the handler given to setNotificationOpenedHandler (kept until one is set, as OneSignal does).
package com.onesignal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OneSignal {
    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public enum ExternalIdErrorType {
        REQUIRES_EXTERNAL_ID_AUTH, INVALID_OPERATION, NETWORK
    }

    public static class ExternalIdError {
        private final ExternalIdErrorType type;
        private final String message;

        ExternalIdError(ExternalIdErrorType type, String message) {
            this.type = type;
            this.message = message;
        }

        public ExternalIdErrorType getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    public interface OSExternalUserIdUpdateCompletionHandler {
        void onSuccess(JSONObject results);

        void onFailure(ExternalIdError error);
    }

    private static final String TAG = "OneSignal";
    private static Context appContext;
    private static OSNotificationOpenedHandler openedHandler;
    private static final List<OSNotificationOpenedResult> unprocessedOpens = new ArrayList<>();

    public static synchronized void initWithContext(Context context) {
        // Only the application context is stored; the SDK itself is not started, so no
        // subscription, push token or session exists in this stub.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setAppId(String newAppId) {
        // No push service to register the app with.
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        List<OSNotificationOpenedResult> pending;
        synchronized (OneSignal.class) {
            openedHandler = handler;
            pending = new ArrayList<>(unprocessedOpens);
            if (handler != null) {
                unprocessedOpens.clear();
            }
        }
        if (handler != null) {
            for (OSNotificationOpenedResult result : pending) {
                handler.notificationOpened(result);
            }
        }
    }

    public static void setExternalUserId(String externalId, String externalIdAuthHash,
                                         OSExternalUserIdUpdateCompletionHandler completionCallback) {
        if (externalId == null) {
            if (completionCallback != null) {
                completionCallback.onFailure(new ExternalIdError(ExternalIdErrorType.INVALID_OPERATION,
                        "External id can't be null, set an empty string to remove an external id"));
            }
            return;
        }
        if (completionCallback != null) {
            try {
                completionCallback.onSuccess(new JSONObject().put("push", new JSONObject().put("success", true)));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static void onesignalLog(LOG_LEVEL level, String message) {
        // Every level but NONE reaches Logcat here, with no level filter: FATAL goes out as an
        // error and VERBOSE as debug. OneSignal itself logs only the levels allowed by
        // setLogLevel.
        switch (level) {
            case NONE:
                return;
            case FATAL:
            case ERROR:
                Log.e(TAG, message);
                return;
            case WARN:
                Log.w(TAG, message);
                return;
            case INFO:
                Log.i(TAG, message);
                return;
            default:
                Log.d(TAG, message);
        }
    }

    public static OSNotification simulateNotificationReceived(OSNotification notification) {
        Context context;
        synchronized (OneSignal.class) {
            context = appContext;
        }
        if (context == null) {
            throw new IllegalStateException("OneSignal.initWithContext was not called");
        }
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(notification);
        String handlerClass = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            handlerClass = metaData == null ? null : metaData.getString("com.onesignal.NotificationServiceExtension");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "package not found", e);
        }
        if (handlerClass == null) {
            event.complete(notification);
        } else {
            try {
                OSRemoteNotificationReceivedHandler handler = (OSRemoteNotificationReceivedHandler)
                        Class.forName(handlerClass).getDeclaredConstructor().newInstance();
                // The handler runs on the calling thread, and the result is read as soon as it
                // returns. A handler that calls complete later, from another thread, therefore
                // counts as not shown. OneSignal itself waits for complete, and displays the
                // notification on its own after a timeout.
                handler.remoteNotificationReceived(context, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + handlerClass, e);
            }
        }
        return event.displayed();
    }

    public static void simulateNotificationOpened(OSNotification notification) {
        OSNotificationOpenedResult result = new OSNotificationOpenedResult(notification);
        OSNotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = openedHandler;
            if (handler == null) {
                unprocessedOpens.add(result);
            }
        }
        if (handler != null) {
            handler.notificationOpened(result);
        }
    }
}
