/*
 * Deferred callback that asks the character match activity to request its match data again when
 * run.
 */
package app.call;

import net.mirinor.ui.match.CharacterMatchActivity;

public final class CharacterMatchRefreshTask implements Runnable {
    public final CharacterMatchActivity activity;
    @Override public final void run() {
        CharacterMatchActivity activity = this.activity;
        activity.requestCharacterMatch();
    }
    public CharacterMatchRefreshTask(CharacterMatchActivity activity) {
        this.activity = activity;
    }
}
