/*
 * Declares a message list screen's binding: a RecyclerView field, a nullable FriendListPresenter
 * variable, and abstract setters that a subclass implements for a FriendListPresenter and a
 * MenuState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.mirinor.common.widget.BackgroundMessageView;

import app.friend.FriendListPresenter;
import app.ui.state.MenuState;

public abstract class MessageListBinding2 extends ViewDataBinding {
    @Nullable
    public FriendListPresenter messageModel;

    @NonNull
    public final RecyclerView messageList;

    /**
     * The RecyclerView is the fifth argument, after the BackgroundMessageView, and subclasses must
     * pass views in that order.
     */
    public MessageListBinding2(Object bindingComponent, View view, int id, BackgroundMessageView businessLayout, RecyclerView messageList) {
        super(bindingComponent, view, id);
        this.messageList = messageList;
    }
    public abstract void setMessageHandler(@Nullable FriendListPresenter handler);
    public abstract void setMessagePresenter(@Nullable MenuState presenter);
}
