package net.mirinor.common.bean.event;

/**
 * 对方对游戏邀请的答复 (message_game_turntable_byInviteAnswer): tag 1 accepted, anything else refused.
 */
public class GameApplyEvent {
    private int tag;

    public int getTag() {
        return tag;
    }
}
