package io.rong.imkit.event;

/**
 * Posted by the conversation screen once it knows whether the two users are friends.
 */
public class ChatFriendEvent {
    private boolean friend;

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
