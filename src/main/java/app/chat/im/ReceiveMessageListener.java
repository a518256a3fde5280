package app.chat.im;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;

public class ReceiveMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    /**
     * 收到消息的处理：把消息发布给 pushMessages 的观察者。
     *
     * @param message 收到的消息实体。
     * @param left    剩余未拉取消息数目。
     */
    @Override
    public boolean onReceived(final Message message, int left, boolean hasPackage, boolean offline) {
        // Every message is published, before any content type check. Each is set on the main
        // thread in turn, so a burst reaches the observers whole (postValue keeps only the last).
        new Handler(Looper.getMainLooper()).post(() -> manager.pushMessages.setValue(message));
        MessageContent content = message.getContent();
        String targetId = message.getTargetId();
        if (content instanceof ContactNotificationMessage) {
            ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) content;
        }
        return true;
    }

    public final RongImManager manager;

    public ReceiveMessageListener(RongImManager manager) {
        this.manager = manager;
    }
}
