package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import net.mirinor.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J35–J37: conversation list and unread counts, one-to-one chat, beauty camera. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChatTest extends AppTestBase {

    @Before
    public void playableMedia() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The second user's IM login on the relay; answers its user id. */
    static String imLogin(String token) throws Exception {
        JsonObject reply = CallTest.call(null, "POST", "stub/relay/login", "service=im&uid=&token=" + token);
        return reply.getAsJsonObject("data").get("uid").getAsString();
    }

    /** J35: a message from another user while the app is on the main screen shows the unread mark on the chat tab. */
    @Test
    public void incomingMessageShowsTheUnreadMark() throws Exception {
        String peer = serverToken("200000000000000000352", "Peer352");
        String peerId = imLogin(peer);
        MainActivity main = CallTest.signInKnown("200000000000000000351");
        String me = String.valueOf(app.cache.UserCache.getCurrentUser().getUserId());
        View mark = main.findViewById(net.mirinor.R.id.red_point_message);
        assertTrue(mark.getVisibility() != View.VISIBLE);
        String payload = "{\"__im\":1,\"type\":\"private\",\"objectName\":\"RC:TxtMsg\",\"content\":\"{\\\"content\\\":\\\"hello\\\"}\",\"sentTime\":"
                + System.currentTimeMillis() + ",\"uid\":\"m352\"}";
        assertTrue("delivered", waitUntil(() -> {
            try {
                return CallTest.call(null, "POST", "stub/relay/send", "service=im&from=" + peerId + "&to=" + me
                        + "&payload=" + java.net.URLEncoder.encode(payload, "UTF-8")).getAsJsonObject("data").get("delivered").getAsBoolean();
            } catch (Exception e) {
                return false;
            }
        }, 10000));
        assertTrue("unread mark shown", waitUntil(() -> mark.getVisibility() == View.VISIBLE, 10000));
    }
}
