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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J35, J36: conversation list and unread counts, one-to-one chat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ChatTest extends AppTestBase {

    @Before
    public void playableMedia() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // The app's singletons outlive a test: the previous test's user leaves IM, as at logout.
        io.rong.imkit.IMCenter.getInstance().logout();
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
        net.mirinor.ui.search.AddFriendActivity search = ProfileTest.addFriendSearch("200000000000000000361", "Peer362");
        String peerId = imLogin(peer);
        String me = String.valueOf(app.cache.UserCache.getCurrentUser().getUserId());
        assertTrue("IM connected", waitUntil(() -> io.rong.imlib.RongIMClient.getInstance().getCurrentConnectionStatus()
                == io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 10000));
        android.app.Activity chat = ProfileTest.tapOpen(ProfileTest.addFriendRow(search).findViewById(net.mirinor.R.id.ivAction),
                io.rong.imkit.conversation.RongConversationActivity.class);
        android.view.View root = chat.getWindow().getDecorView();
        CallTest.find(root, android.widget.EditText.class).setText("hello peer");
        tap(sendButton(root));
        String got = CallTest.pushedTo("im", peerId, "hello peer");
        assertTrue("peer received the text", got != null);
        assertTrue(got, got.contains("\"from\":\"" + me + "\""));
        // The input's "+" opens the plugin panel; its Gift item sends a gift message.
        android.widget.Button send = sendButton(root);
        tap(((android.view.ViewGroup) send.getParent()).getChildAt(1));
        tap(FeedTest.findText(root, "Gift"));
        assertTrue("peer received the gift", CallTest.pushedTo("im", peerId, "GifMsg") != null);
    }

    /** The second user sends one IM payload of the given type and body to the app's user. */
    static void imSend(String from, String to, String objectName, String content) throws Exception {
        JsonObject json = new JsonObject();
        json.addProperty("__im", 1);
        json.addProperty("type", "private");
        json.addProperty("objectName", objectName);
        json.addProperty("content", content);
        json.addProperty("sentTime", System.currentTimeMillis());
        json.addProperty("uid", objectName + System.nanoTime());
        String payload = json.toString();
        String form = "service=im&from=" + from + "&to=" + to + "&payload=" + java.net.URLEncoder.encode(payload, "UTF-8");
        assertTrue("delivered", waitUntil(() -> {
            try {
                return CallTest.call(null, "POST", "stub/relay/send", form).getAsJsonObject("data").get("delivered").getAsBoolean();
            } catch (Exception e) {
                return false;
            }
        }, 10000));
    }

    /** The main screen the last signInConnected reached. */
    static final android.app.Activity[] shown = new android.app.Activity[1];

    /** Signs in as googleId, waits for the IM connection and answers the app user's id. */
    static String signInConnected(String googleId) throws Exception {
        shown[0] = CallTest.signInKnown(googleId);
        assertTrue("IM connected", waitUntil(() -> io.rong.imlib.RongIMClient.getInstance().getCurrentConnectionStatus()
                == io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED, 10000));
        return String.valueOf(app.cache.UserCache.getCurrentUser().getUserId());
    }

    /** J36: an image, a voice message and a gift from the other user show as rows of the one-to-one conversation. */
    @Test(timeout = 120000)
    public void imageVoiceAndGiftFromThePeerShowInTheConversation() throws Exception {
        String peerId = imLogin(serverToken("4000000000000000402", "Peer402"));
        String me = signInConnected("4000000000000000401");
        imSend(peerId, me, "RC:ImgMsg", "{\"imageUri\":\"" + serverUrl() + "static/pic.jpg\"}");
        imSend(peerId, me, "RC:HQVCMsg", "{\"remoteUrl\":\"" + serverUrl() + "static/voice.aac\",\"duration\":4}");
        imSend(peerId, me, "ST:GifMsg", "{\"content\":\"a rose for you\",\"imgGift\":\"\",\"imgPreview\":\"\",\"rebateGift\":\"\"}");
        android.app.Activity chat = chatFromList((MainActivity) shown[0], peerId);
        androidx.recyclerview.widget.RecyclerView list = CallTest.find(chat.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        assertTrue("three rows", waitUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        assertTrue("image row", CallTest.find(row(list, 0), android.widget.ImageView.class) != null);
        assertTrue("voice row", CallTest.showsIn(row(list, 1), "\u25B6 4\""));
        assertTrue("gift row", CallTest.showsIn(row(list, 2), "a rose for you"));
    }

    /** The chat tab's message list, once shown. */
    static androidx.recyclerview.widget.RecyclerView conversationList(MainActivity main) {
        tap(main.findViewById(net.mirinor.R.id.btnChat));
        app.ui.friends.HomeTabFragment tabs = CallTest.fragment(main, app.ui.friends.HomeTabFragment.class);
        tap(tabs.getBinding().tabLayout.getTabAt(1).view);
        io.rong.imkit.conversationlist.ConversationListFragment[] found = new io.rong.imkit.conversationlist.ConversationListFragment[1];
        assertTrue("message tab", waitUntil(() -> (found[0] = CallTest.fragment(tabs.getChildFragmentManager(),
                io.rong.imkit.conversationlist.ConversationListFragment.class)) != null && found[0].isResumed(), 5000));
        return (androidx.recyclerview.widget.RecyclerView) found[0].getView();
    }

    /** Opens the conversation with the peer by a tap on its row of the chat tab's list. */
    static android.app.Activity chatFromList(MainActivity main, String peerId) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = conversationList(main);
        android.view.View row = row(rows, 0);
        tap(row);
        android.content.Intent next = nextStartedActivity(5000);
        assertEquals(io.rong.imkit.conversation.RongConversationActivity.class, activityClass(next));
        assertEquals(peerId, next.getStringExtra("targetId"));
        return CallTest.open(next);
    }

    /** J35: the conversation list counts the other user's unread messages and clears the count once the conversation is read. */
    @Test(timeout = 120000)
    public void conversationListUnreadCountRisesAndClearsWhenRead() throws Exception {
        String peerId = imLogin(serverToken("4000000000000000412", "Peer412"));
        String me = signInConnected("4000000000000000411");
        imSend(peerId, me, "RC:TxtMsg", "{\"content\":\"one\"}");
        imSend(peerId, me, "RC:TxtMsg", "{\"content\":\"two\"}");
        MainActivity main = (MainActivity) shown[0];
        androidx.recyclerview.widget.RecyclerView rows = conversationList(main);
        assertTrue("unread 2 shown", waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && CallTest.showsIn(rows.findViewHolderForAdapterPosition(0).itemView, "2"), 10000));
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        android.content.Intent next = nextStartedActivity(5000);
        assertEquals(io.rong.imkit.conversation.RongConversationActivity.class, activityClass(next));
        assertEquals(peerId, next.getStringExtra("targetId"));
        CallTest.open(next);
        assertTrue("unread cleared", waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && !CallTest.showsIn(rows.findViewHolderForAdapterPosition(0).itemView, "2")
                && CallTest.showsIn(rows.findViewHolderForAdapterPosition(0).itemView, "two"), 10000));
    }

    /** J36: blocking the other user from the conversation's more menu blocks them on the server and clears the conversation. */
    @Test(timeout = 120000)
    public void blockingFromTheMoreMenuClearsTheConversation() throws Exception {
        String peer = serverToken("4000000000000000422", "Peer422");
        String peerId = imLogin(peer);
        String me = signInConnected("4000000000000000421");
        imSend(peerId, me, "RC:TxtMsg", "{\"content\":\"hi there\"}");
        android.app.Activity chat = chatFromList((MainActivity) shown[0], peerId);
        tap(CallTest.find(chat.getWindow().getDecorView(), io.rong.imkit.widget.TitleBar.class).getRightView());
        app.ui.dialog2.TypeChooseDialog[] menu = new app.ui.dialog2.TypeChooseDialog[1];
        assertTrue("menu shown", waitUntil(() -> (menu[0] = CallTest.fragment((androidx.fragment.app.FragmentActivity) chat, app.ui.dialog2.TypeChooseDialog.class)) != null
                && menu[0].getBinding() != null, 5000));
        tap(((app.databinding.TypeChooseDialogBinding) menu[0].getBinding()).firstOption);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(net.mirinor.R.id.btn_confirm));
        assertTrue("conversation closed", waitUntil(chat::isFinishing, 10000));
        assertTrue("conversation cleared", io.rong.imlib.RongIMClient.getInstance().conversationList().stream()
                .noneMatch(c -> c.getTargetId().equals(peerId)));
        String blacklist = CallTest.call(prefs().getString("sp_token", ""), "GET", "api/v1/hipo/social/friend/blackList", null).toString();
        assertTrue(blacklist, blacklist.contains(peerId));
    }

    /** The list's row at position, scrolled into view. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        assertTrue("row " + position, waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        return list.findViewHolderForAdapterPosition(position).itemView;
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
