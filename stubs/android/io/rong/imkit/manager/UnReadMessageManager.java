// Stand-in for RongCloud IMKit 5.x io.rong.imkit.manager.UnReadMessageManager: tells observers the
// unread total of their conversation types whenever the IM stand-in's store changes.
package io.rong.imkit.manager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnReadMessageManager implements RongIMClient.StoreObserver {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new ConcurrentHashMap<>();

    public static UnReadMessageManager getInstance() {
        return INSTANCE;
    }

    private UnReadMessageManager() {
        RongIMClient.getInstance().addStoreObserver(this);
    }

    /** The observer hears the current count at once, then after every change. */
    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        if (observer == null) {
            return;
        }
        observers.put(observer, types == null ? new Conversation.ConversationType[0] : types);
        observer.onCountChanged(RongIMClient.getInstance().unreadCount(observers.get(observer)));
    }

    public void removeObserver(IUnReadMessageObserver observer) {
        if (observer != null) {
            observers.remove(observer);
        }
    }

    @Override
    public void onStoreChanged() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> entry : observers.entrySet()) {
            entry.getKey().onCountChanged(RongIMClient.getInstance().unreadCount(entry.getValue()));
        }
    }
}
