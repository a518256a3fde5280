// Stand-in for RongCloud IMKit 5.x io.rong.imkit.manager.SendImageManager: sends picked images one
// after another as ImageMessages (uploaded by the IM stand-in).
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();
    private final Queue<Message> queue = new ArrayDeque<>();
    private boolean sending;

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia image, boolean isFull) {
        if (image == null || image.getPath() == null) {
            return;
        }
        String path = image.getPath();
        Uri uri = path.startsWith("content://") || path.startsWith("file://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Message message = Message.obtain(targetId, type, ImageMessage.obtain(uri, uri, isFull));
        synchronized (this) {
            queue.add(message);
            if (sending) {
                return;
            }
            sending = true;
        }
        next();
    }

    private void next() {
        Message message;
        synchronized (this) {
            message = queue.poll();
            if (message == null) {
                sending = false;
                return;
            }
        }
        IMCenter.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int progress) {
            }

            @Override
            public void onCanceled(Message message) {
                next();
            }

            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                next();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                next();
            }
        });
    }
}
