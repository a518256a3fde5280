/*
 * Holds one result code, set by setCode and read by getCode, with no range check.
 */
package net.mirinor.common.bean.event;

/**
 * 通话延长的结果 (message_delayed_apply): 417 refused, 418 extended.
 */
public class GetMuchTalkEvent {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
