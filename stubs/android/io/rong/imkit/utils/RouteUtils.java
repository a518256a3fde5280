// Stand-in for RongCloud IMKit 5.x io.rong.imkit.utils.RouteUtils: opens the conversation screen (the
// app's io.rong.imkit.conversation.RongConversationActivity, by name) and web links (the system
// browser; the stand-in has no web screen of its own).
package io.rong.imkit.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.app.Activity;

import io.rong.imlib.model.Conversation;

public class RouteUtils {
    public static final String CONVERSATION_ACTIVITY = "io.rong.imkit.conversation.RongConversationActivity";

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClassName(context, CONVERSATION_ACTIVITY);
        intent.putExtra("ConversationType", type.getName());
        intent.putExtra("targetId", targetId);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    public static void routeToWebActivity(Context context, String url) {
        openLinkInBrowser(context, url);
    }

    public static void openLinkInBrowser(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
