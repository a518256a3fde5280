package io.rong.imkit.event.uievent;

import io.rong.imlib.model.Message;

/**
 * Asks the conversation screen to report the user, with the message chosen in the list.
 */
public class ReportMessageEvent {
    private final Message message;

    public ReportMessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
