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

/** J35, J36: conversation list and unread counts, one-to-one chat. */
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

    /** J36: a text typed and sent in the one-to-one conversation reaches the other user over the IM relay. */
    @Test(timeout = 120000)
    public void sentTextReachesThePeer() throws Exception {
        String peer = serverToken("200000000000000000362", "Peer362");
        String peerId = imLogin(peer);
        MainActivity main = CallTest.signInKnown("200000000000000000361");
        String me = String.valueOf(app.cache.UserCache.getCurrentUser().getUserId());
        assertTrue("IM connected", waitUntil(() -> io.rong.imlib.RongIMClient.getInstance().getCurrentConnectionStatus()
                == io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 10000));
        app.chat.im.RongImManager.getInstance().openPrivateChat(main, peerId, "Peer362", "", io.rong.imkit.conversation.RongConversationActivity.EnterType.PROFILE);
        android.content.Intent next = nextStartedActivity(5000);
        assertEquals(io.rong.imkit.conversation.RongConversationActivity.class, activityClass(next));
        android.app.Activity chat = CallTest.open(next);
        android.view.View root = chat.getWindow().getDecorView();
        CallTest.find(root, android.widget.EditText.class).setText("hello peer");
        sendButton(root).performClick();
        String[] got = new String[1];
        assertTrue("peer received the text", waitUntil(() -> {
            try {
                got[0] = CallTest.call(null, "GET", "stub/relay/poll", "service=im&uid=" + peerId + "&wait=200").toString();
            } catch (Exception e) {
                return false;
            }
            return got[0].contains("hello peer");
        }, 10000));
        assertTrue(got[0], got[0].contains("\"from\":\"" + me + "\""));
    }

    static android.widget.Button sendButton(android.view.View v) {
        if (v instanceof android.widget.Button && v.getContext().getString(android.R.string.ok).contentEquals(((android.widget.Button) v).getText())) {
            return (android.widget.Button) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.Button b = sendButton(g.getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }
}
