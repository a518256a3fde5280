package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.call.game.CallFragment;
import app.databinding.PlanetBinding;
import app.found.home.PlanetFragment;
import net.mirinor.ui.main.MainActivity;
import net.mirinor.ui.voice.OpenCallActivity;
import net.mirinor.ui.voice.OpenCallListActivity;
import net.mirinor.common.service.RTCService;
import net.mirinor.ui.match.CharacterTestActivity;
import net.mirinor.ui.match.MatcherActivity;
import app.call.QuestionFragment;
import app.databinding.RelativeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J29–J34: voice match and calls, character test, invitation call, turntable, server pushes, voice rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CallTest extends AppTestBase {

    @org.junit.Before
    public void playableMedia() {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // The app's singletons outlive a test: the previous test's user leaves the messaging service and the voice channel, as at logout.
        app.location.RtmInvitationManager rtm = app.location.RtmInvitationManager.getInstance();
        rtm.logout();
        if (app.location.AudioChannelManager.instance != null) app.location.AudioChannelManager.instance.leaveChannel();
        waitUntil(() -> !rtm.getLoggedIn(), 5000);
    }

    /** A known account signs in from the start and lands on the main screen. */
    static MainActivity signInKnown(String googleId) throws Exception {
        serverToken(googleId, "User " + googleId);
        Activity next = signInWithGoogle(googleId);
        assertEquals(MainActivity.class, next.getClass());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return (MainActivity) next;
    }

    /** The second user's request to the local server (form body or query), answering the reply's JSON. */
    static com.google.gson.JsonObject call(String token, String method, String path, String form) throws IOException {
        boolean post = method.equals("POST");
        String url = serverUrl() + path + (!post && form != null ? "?" + form : "");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        if (token != null) conn.setRequestProperty("Authorization", "Bearer " + token);
        if (post) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write((form == null ? "" : form).getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = conn.getInputStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        T a = (T) Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        return a;
    }

    static <F extends Fragment> F fragment(androidx.fragment.app.FragmentActivity a, Class<F> type) {
        return fragment(a.getSupportFragmentManager(), type);
    }

    static <F extends Fragment> F fragment(androidx.fragment.app.FragmentManager m, Class<F> type) {
        for (Fragment f : m.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** A is on the call screen of a random voice match with B (B is driven over HTTP). */
    static MatcherActivity matchedCall(String a, String peer) throws Exception {
        call(peer, "POST", "api/v1/hipo/star/match", "gender=-1&tags=&duration=600&isBuyOpportunity=0");
        MainActivity main = signInKnown(a);
        prefs().edit().putInt("sp_filter", -1).commit();
        assertTrue("chances shown", waitUntil(() -> planet(main).nameText.isShown() && planet(main).nameText.getText().toString().matches("[1-9]\\d* times"), 5000));
        tap(planet(main).primaryButton);
        Intent next = nextStartedActivity(5000);
        assertEquals(MatcherActivity.class, activityClass(next));
        MatcherActivity matcher = open(next);
        assertTrue("call screen shown", waitUntil(() -> fragment(matcher, CallFragment.class) != null
                && fragment(matcher, CallFragment.class).isResumed(), 15000));
        return matcher;
    }

    /**
     * J29: two users waiting for a random voice match are paired; the first one's call screen opens with the
     * peer's name and the server's random gift box, both are in the call's voice channel, and the peer leaving
     * it hangs the call up.
     */
    @Test
    public void voiceMatchPairsTwoWaitingUsersAndOpensTheCall() throws Exception {
        prefs().edit().putInt("sp_unlock_avatar", 0).commit();
        String peer = serverToken("200000000000000000292", "Peer292");
        MatcherActivity matcher = matchedCall("200000000000000000291", peer);
        CallFragment callScreen = fragment(matcher, CallFragment.class);
        android.os.Bundle args = callScreen.getArguments();
        String channel = args.getString("channelNum");
        assertTrue(channel.startsWith("match_"));
        assertTrue(channel.contains("_" + args.getLong("matchUserId")));
        assertEquals("Peer292", matcher.getMatchUserName());
        assertEquals("Peer292", args.getString("matchUserName"));
        app.ui.dialog2.GiftSvgaDialog[] box = new app.ui.dialog2.GiftSvgaDialog[1];
        assertTrue("gift box shown", waitUntil(() -> (box[0] = fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.GiftSvgaDialog.class)) != null
                && box[0].getMBinding() != null, 10000));
        tap(((app.databinding.FrameBinding2) box[0].getMBinding()).rootLayout);
        assertTrue("gift box opened", waitUntil(() -> fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.GiftSvgaDialog.class) == null, 5000));
        tap(((app.databinding.BaseDetailBinding) callScreen.getBinding()).layoutFirst);
        Intent profile = nextStartedActivity(5000);
        assertEquals("the peer's profile under the peer's name", "Peer292", profile.getStringExtra("userName"));
        String peerId = "" + args.getLong("matchUserId");
        assertTrue("both in the channel", inChannelWithTheApp(channel, peerId));
        assertTrue("the peer left: the call hangs up and leaves the channel", waitUntil(() -> othersIn(channel, peerId) == 0, 10000));
    }

    /** J27 in a call: the gift picker lists the call's gifts with their counts each time it is opened. */
    @Test
    public void callGiftPickerListsTheCallsGiftsEachTime() throws Exception {
        String peer = serverToken("200000000000000000294", "Peer294");
        CallFragment callScreen = fragment(matchedCall("200000000000000000293", peer), CallFragment.class);
        for (int time = 0; time < 2; time++) {
            tap(((app.databinding.BaseDetailBinding) callScreen.getBinding()).headerLayout);
            app.ui.dialog2.GiftDialog[] picker = new app.ui.dialog2.GiftDialog[1];
            assertTrue("call gifts listed, time " + time, waitUntil(() -> (picker[0] = fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.GiftDialog.class)) != null
                    && picker[0].getGifts().stream().anyMatch(g -> g.getGiftNum() >= 1), 8000));
            picker[0].dismiss();
            // closed, and opened again a moment later
            waitUntil(() -> false, 1200);
        }
    }

    /** J33: the server's to-be-friend message, pushed over the messaging service when both follow each other, marks the call as friends. */
    @Test
    public void pushedToBeFriendMarksTheCallAsFriends() throws Exception {
        String peer = serverToken("200000000000000000332", "Peer332");
        MatcherActivity matcher = matchedCall("200000000000000000331", peer);
        CallFragment callScreen = fragment(matcher, CallFragment.class);
        long peerId = callScreen.getArguments().getLong("matchUserId");
        long me = app.cache.UserCache.getCurrentUser().getUserId();
        assertEquals(0, callScreen.isFriend);
        call(peer, "POST", "api/v1/hipo/social/friend/focus", "userId=" + me + "&type=0");
        call(prefs().getString("sp_token", ""), "POST", "api/v1/hipo/social/friend/focus", "userId=" + peerId + "&type=0");
        assertTrue("friends", waitUntil(() -> callScreen.isFriend == 1, 10000));
    }

    /** J32: the peer's turntable game invitation shows on the call screen, accepting it reaches the inviter, and the inviter's spin stops the wheel on the server's result. */
    @Test
    public void turntableInvitationAcceptedRunsToItsResult() throws Exception {
        String peer = serverToken("200000000000000000322", "Peer322");
        MatcherActivity matcher = matchedCall("200000000000000000321", peer);
        CallFragment callScreen = fragment(matcher, CallFragment.class);
        long peerId = callScreen.getArguments().getLong("matchUserId");
        call(null, "POST", "stub/relay/login", "service=rtm&uid=" + peerId + "&token=" + peer);
        long me = app.cache.UserCache.getCurrentUser().getUserId();
        com.google.gson.JsonObject gameRecord = call(peer, "POST", "api/v1/hipo/game/turntable/set_condition", "byInviteUserId=" + me + "&gameId=1")
                .getAsJsonObject("data").getAsJsonObject("gameRecord");
        assertEquals("the inviter's default options fill the wheel's 6 slots", 6, gameRecord.get("gameOptions").getAsString().split(",").length);
        long record = gameRecord.get("id").getAsLong();
        app.ui.dialog2.CountdownDialog[] invite = new app.ui.dialog2.CountdownDialog[1];
        assertTrue("invitation shown", waitUntil(() -> (invite[0] = fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.CountdownDialog.class)) != null
                || (invite[0] = fragment(matcher, app.ui.dialog2.CountdownDialog.class)) != null, 10000));
        tap(((app.databinding.TwoTextBinding) invite[0].getMBinding()).secondText);
        String got = pushedTo("rtm", peerId, "message_game_turntable_byInviteAnswer");
        assertTrue("answer pushed to the inviter", got != null);
        assertTrue(got, got.contains("\\\"tag\\\":1"));
        // The inviter confirms the options and the invitee's wheel opens; the inviter's spin then reaches the call screen.
        call(peer, "POST", "api/v1/hipo/game/turntable/answer", "gameRecordId=" + record + "&tag=1");
        app.ui.dialog2.TurntableDialog3[] wheel = new app.ui.dialog2.TurntableDialog3[1];
        assertTrue("wheel shown", waitUntil(() -> (wheel[0] = fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.TurntableDialog3.class)) != null
                && wheel[0].getMBinding() != null, 10000));
        int result = call(peer, "POST", "api/v1/hipo/game/turntable/run", "gameRecordId=" + record).getAsJsonObject("data").get("turntableResult").getAsInt();
        net.mirinor.common.widget.game.TurntableAnyDpiView view = ((app.databinding.TurntableBaseBinding) wheel[0].getMBinding()).turntableView;
        assertTrue("wheel spinning", waitUntil(() -> view.rotationAnimator != null, 10000));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4100));
        assertEquals("wheel stops on the result", 4 * 360 + 360 - (result * 60 + 30), view.getRotation(), 0.01);
    }


    /** J32, the inviter: the call screen's game entry opens the wheel, Edit lists the options with six chosen, a row toggles and Confirm invites the peer with the six. */
    @Test
    public void wheelOptionsChosenAndSentToThePeer() throws Exception {
        String peer = serverToken("200000000000000000324", "Peer324");
        MatcherActivity matcher = matchedCall("200000000000000000323", peer);
        CallFragment callScreen = fragment(matcher, CallFragment.class);
        long peerId = callScreen.getArguments().getLong("matchUserId");
        call(null, "POST", "stub/relay/login", "service=rtm&uid=" + peerId + "&token=" + peer);
        assertTrue("game entry shown", waitUntil(() -> matcher.findViewById(R.id.calls_game_entry).isShown(), 10000));
        tap(matcher.findViewById(R.id.calls_game_entry));
        app.ui.dialog2.TurntableDialog2[] wheel = new app.ui.dialog2.TurntableDialog2[1];
        assertTrue("wheel shown", waitUntil(() -> (wheel[0] = fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.TurntableDialog2.class)) != null
                && wheel[0].getMBinding() != null, 10000));
        tap(((app.databinding.TurntableDialogBinding) wheel[0].getMBinding()).positiveButton);
        app.ui.dialog2.TurntableDialog[] picker = new app.ui.dialog2.TurntableDialog[1];
        assertTrue("options listed", waitUntil(() -> (picker[0] = fragment(wheel[0].getChildFragmentManager(), app.ui.dialog2.TurntableDialog.class)) != null
                && picker[0].getMBinding() != null && picker[0].getMBinding().recyclerView.getChildCount() > 0, 10000));
        app.databinding.ButtonListBinding list = picker[0].getMBinding();
        assertEquals("(6/6)", list.subtitleText.getText().toString());
        tap(list.recyclerView.getChildAt(0).findViewById(R.id.button));
        assertEquals("(5/6)", list.subtitleText.getText().toString());
        assertFalse(list.bottomButton.isEnabled());
        tap(list.recyclerView.getChildAt(0).findViewById(R.id.button));
        tap(list.bottomButton);
        assertTrue("invitation pushed to the peer", pushedTo("rtm", peerId, "message_game_turntable_invite") != null);
        assertTrue("picker closed", waitUntil(() -> fragment(wheel[0].getChildFragmentManager(), app.ui.dialog2.TurntableDialog.class) == null, 5000));
    }

    static <V extends android.view.View> V find(android.view.View root, Class<V> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V v = find(g.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    static PlanetBinding planet(MainActivity main) {
        return (PlanetBinding) fragment(main, PlanetFragment.class).getBinding();
    }

    /** J29: the match filter keeps the gender chosen before, when it is confirmed again without a tap. */
    @Test
    public void matchFilterKeepsTheSavedGender() throws Exception {
        MainActivity main = signInKnown("200000000000000000293");
        for (boolean chooseFemale : new boolean[] {true, false}) {
            tap(planet(main).rightList);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            app.ui.dialog2.AgeFilterDialog filter = fragment(main, app.ui.dialog2.AgeFilterDialog.class);
            if (chooseFemale) {
                tap(filter.getMBinding().femaleLayout);
            }
            tap(filter.getMBinding().confirmButton);
            assertEquals(1, prefs().getInt("sp_filter", -1));
        }
    }

    /** J30: the character test from the planet panel answers six questions and the server keeps the result. */
    @Test
    public void characterTestAnswersSixQuestionsAndSavesTheType() throws Exception {
        MainActivity main = signInKnown("200000000000000000301");
        tap(planet(main).secondaryButton);
        Intent next = nextStartedActivity(5000);
        assertEquals(CharacterTestActivity.class, activityClass(next));
        CharacterTestActivity test = open(next);
        androidx.viewpager.widget.ViewPager pager = find(test.getWindow().getDecorView(), androidx.viewpager.widget.ViewPager.class);
        for (int page = 0; page < 6; page++) {
            int at = page;
            QuestionFragment[] q = new QuestionFragment[1];
            assertTrue("question " + page, waitUntil(() -> {
                if (pager.getCurrentItem() != at) return false;
                for (Fragment f : test.getSupportFragmentManager().getFragments()) {
                    if (f instanceof QuestionFragment && f.getView() != null && f.getArguments() != null && f.getArguments().getInt("position") == at) q[0] = (QuestionFragment) f;
                }
                return q[0] != null;
            }, 10000));
            tap(((RelativeBinding) q[0].getBinding()).topLayout);
            // the pager slides to the next question
            frames(test, 1000);
        }
        String token = prefs().getString("sp_token", "");
        assertTrue("result saved", waitUntil(() -> {
            try {
                return call(token, "GET", "api/v1/hipo/test/my_result", null).get("code").getAsInt() == 200;
            } catch (IOException e) {
                return false;
            }
        }, 10000));
    }

    /** J30: soul match with the location permission granted sends its request; the match opens the chat, which shows the server's score. */
    @Test
    public void soulMatchWithLocationOpensTheChatWithTheScore() throws Exception {
        String peer = serverToken("200000000000000000304", "Peer304");
        call(peer, "POST", "api/v1/hipo/test/result", "result=ENTJ");
        call(peer, "GET", "api/v1/hipo/star/soul_match", "gender=-1&isBuyOpportunity=0");
        MainActivity main = signInKnown("200000000000000000303");
        assertTrue(app.media.PermissionHelper.hasPermissions(main, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}));
        call(prefs().getString("sp_token", ""), "POST", "api/v1/hipo/test/result", "result=INFP");
        prefs().edit().putInt("sp_filter", -1).commit();
        assertTrue("messaging logged in", waitUntil(() -> app.location.RtmInvitationManager.getInstance().getLoggedIn(), 10000));
        tap(planet(main).leftList);
        Intent next = nextScreen();
        assertEquals(net.mirinor.ui.match.CharacterMatchActivity.class, activityClass(next));
        Activity matching = open(next);
        Intent chat = nextScreen();
        assertEquals("matched: the chat opens", io.rong.imkit.conversation.RongConversationActivity.class, activityClass(chat));
        assertTrue(matching.isFinishing());
        androidx.fragment.app.FragmentActivity conversation = open(chat);
        app.ui.dialog2.ChatOpenInfoDialog[] info = new app.ui.dialog2.ChatOpenInfoDialog[1];
        assertTrue("match info shown", waitUntil(() -> (info[0] = fragment(conversation, app.ui.dialog2.ChatOpenInfoDialog.class)) != null && info[0].getMBinding() != null, 10000));
        String score = ((app.databinding.ChatOpenInfoBinding) info[0].getMBinding()).tvMatchValue.getText().toString();
        assertTrue(score, score.matches("\\d+%"));
    }

    /** Lets the screen's animations run for ms, drawing its frames as a device does (the test window draws none by itself). */
    static void frames(Activity a, long ms) {
        android.view.View root = a.getWindow().getDecorView();
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (long t = 0; t < ms; t += 50) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    static boolean shows(Activity a, String text) {
        return showsIn(a.getWindow().getDecorView(), text);
    }

    static boolean showsIn(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (showsIn(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** J34: the one-to-one open call room joins its voice channel, shows when the other side joins, mutes, toggles the speaker and leaves. */
    @Test
    public void openCallRoomShowsThePeerJoining() throws Exception {
        signInKnown("200000000000000000341");
        RTCService service = Robolectric.buildService(RTCService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), RTCService.class), service.onBind(null));
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), OpenCallListActivity.class));
        androidx.recyclerview.widget.RecyclerView rv = find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null, 3000);
        tap(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(net.mirinor.R.id.constraint));
        Intent next = nextStartedActivity(5000);
        assertEquals(OpenCallActivity.class, activityClass(next));
        assertEquals("channel1", next.getStringExtra("channelName"));
        OpenCallActivity room = open(next);
        call(null, "POST", "stub/rtc/join", "channel=channel1&uid=777341");
        assertTrue("peer joined shown", waitUntil(() -> shows(room, "\u5bf9\u65b9\u5df2\u63a5\u901a\u63a5\u901a\uff0c\u53ef\u4ee5\u901a\u8bdd\u4e86"), 10000));
        // Mute (the status line), speaker and leave, by touch.
        tap(room.findViewById(net.mirinor.R.id.tv_wait));
        assertTrue("muted", shows(room, "\u8bdd\u7b52\u5df2\u5173\u95ed"));
        java.lang.reflect.Field muted = io.agora.rtc.RtcEngine.class.getDeclaredField("localAudioMuted");
        muted.setAccessible(true);
        assertTrue("microphone muted", muted.getBoolean(room.callService.getRtcEngine()));
        tap(room.findViewById(net.mirinor.R.id.tv_play));
        assertTrue("speaker toggled", shows(room, "\u542c\u7b52\u5df2\u5173\u95ed"));
        tap(room.findViewById(net.mirinor.R.id.tv_leave));
        assertTrue("left", room.isFinishing());
        call(null, "POST", "stub/rtc/leave", "channel=channel1&uid=777341");
    }

    /** J31: a friend's invitation call reaches the app as an incoming call; accepting answers the caller and joins its channel. */
    @Test
    public void incomingInvitationRingsAndAcceptingJoinsTheCallersChannel() throws Exception {
        String peer = serverToken("200000000000000000312", "Peer312");
        String peerId = call(null, "POST", "stub/relay/login", "service=rtm&uid=&token=" + peer).getAsJsonObject("data").get("uid").getAsString();
        MainActivity main = signInKnown("200000000000000000311");
        assertTrue("messaging logged in", waitUntil(() -> app.location.RtmInvitationManager.getInstance().getLoggedIn(), 10000));
        long me = app.cache.UserCache.getCurrentUser().getUserId();
        String channel = "local_" + me + "_31031";
        String invite = "{\"__rtm\":\"invite\",\"callId\":\"c31\",\"content\":\"" + channel + "\",\"channelId\":\"\"}";
        call(null, "POST", "stub/relay/send", "service=rtm&from=" + peerId + "&to=" + me + "&payload=" + java.net.URLEncoder.encode(invite, "UTF-8"));
        Intent next = nextStartedActivity(10000);
        while (next != null && next.getComponent() == null) {
            next = nextStartedActivity(10000);
        }
        assertEquals(net.mirinor.ui.match.InvitationCallActivity.class, activityClass(next));
        net.mirinor.ui.match.InvitationCallActivity ringing = open(next);
        app.databinding.LottieLayoutBinding screen = (app.databinding.LottieLayoutBinding) ringing.getBinding();
        assertEquals(android.view.View.VISIBLE, screen.backIcon.getVisibility());
        tap(screen.backIcon);
        assertTrue("accepted at the caller", pushedTo("rtm", peerId, "accept") != null);
        assertTrue("both in the channel", inChannelWithTheApp(channel, peerId));
    }
    /** Whether the second user, joining the voice channel, finds the app's user in it within 10 s; the second user leaves again. */
    static boolean inChannelWithTheApp(String channel, String peerId) throws IOException {
        boolean both = waitUntil(() -> {
            try {
                return call(null, "POST", "stub/rtc/join", "channel=" + channel + "&uid=" + peerId).getAsJsonArray("data").size() == 1;
            } catch (IOException e) {
                return false;
            }
        }, 10000);
        call(null, "POST", "stub/rtc/leave", "channel=" + channel + "&uid=" + peerId);
        return both;
    }

    /** How many others the second user finds in the voice channel when joining it (-1 if the server can't be reached); the second user leaves again. */
    static int othersIn(String channel, String peerId) {
        try {
            int others = call(null, "POST", "stub/rtc/join", "channel=" + channel + "&uid=" + peerId).getAsJsonArray("data").size();
            call(null, "POST", "stub/rtc/leave", "channel=" + channel + "&uid=" + peerId);
            return others;
        } catch (IOException e) {
            return -1;
        }
    }

    /** A signal from the second user's messaging login to the app's user. */
    static void rtmSend(String from, long to, String payload) throws Exception {
        call(null, "POST", "stub/relay/send", "service=rtm&from=" + from + "&to=" + to + "&payload=" + java.net.URLEncoder.encode(payload, "UTF-8"));
    }

    /** The invitation (its JSON) the second user's messaging login receives, waiting at most 10 s. */
    /** Polls the relay service (rtm, im) for the user's pushes until one holds this text; what came, or null. */
    static String pushedTo(String service, Object uid, String text) {
        String[] got = {""};
        boolean came = waitUntil(() -> {
            try {
                got[0] += call(null, "GET", "stub/relay/poll", "service=" + service + "&uid=" + uid + "&wait=200");
            } catch (IOException e) {
                return false;
            }
            return got[0].contains(text);
        }, 10000);
        return came ? got[0] : null;
    }

    static com.google.gson.JsonObject invitationAt(String uid) {
        com.google.gson.JsonObject[] got = new com.google.gson.JsonObject[1];
        waitUntil(() -> {
            try {
                for (com.google.gson.JsonElement e : call(null, "GET", "stub/relay/poll", "service=rtm&uid=" + uid + "&wait=200").getAsJsonArray("data")) {
                    String text = e.isJsonObject() && e.getAsJsonObject().has("payload") ? e.getAsJsonObject().get("payload").getAsString() : e.toString();
                    if (text.contains("\"invite\"")) got[0] = com.google.gson.JsonParser.parseString(text).getAsJsonObject();
                }
            } catch (Exception ex) {
                return false;
            }
            return got[0] != null;
        }, 10000);
        return got[0];
    }

    /** The chat with peerId asks for a voice call (the chat's invite-call event) and the calling screen opens. */
    static net.mirinor.ui.match.InvitationCallActivity callFromChat(String peerId) throws Exception {
        app.chat.im.RongImManager.getInstance().openPrivateChat(RuntimeEnvironment.getApplication(), peerId, "Peer", "",
                io.rong.imkit.conversation.RongConversationActivity.EnterType.PROFILE);
        Activity chat = open(nextStartedActivity(5000));
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new net.mirinor.common.bean.event.ChatInviteCallEvent());
        Intent next = nextStartedActivity(5000);
        assertEquals(net.mirinor.ui.match.InvitationCallActivity.class, activityClass(next));
        return open(next);
    }

    /** J31: a voice call invitation from the chat: accepted it joins the channel, refused it shows the refusal, to an offline user it reports the failed call. */
    @Test(timeout = 180000)
    public void outgoingInvitationAcceptedRefusedOrOffline() throws Exception {
        String peer = serverToken("4000000000000000432", "Peer432");
        String peerId = call(null, "POST", "stub/relay/login", "service=rtm&uid=&token=" + peer).getAsJsonObject("data").get("uid").getAsString();
        String offlineId = call(serverToken("4000000000000000433", "Peer433"), "GET", "api/v1/hipo/getInfo", null)
                .getAsJsonObject("data").getAsJsonObject("user").get("id").getAsString();
        signInKnown("4000000000000000431");
        assertTrue("messaging logged in", waitUntil(() -> app.location.RtmInvitationManager.getInstance().getLoggedIn(), 10000));
        long me = app.cache.UserCache.getCurrentUser().getUserId();

        net.mirinor.ui.match.InvitationCallActivity calling = callFromChat(peerId);
        com.google.gson.JsonObject invite = invitationAt(peerId);
        assertTrue("invited", invite != null && invite.get("content").getAsString().startsWith("local_"));
        String channel = invite.get("content").getAsString();
        rtmSend(peerId, me, "{\"__rtm\":\"accept\",\"callId\":\"" + invite.get("callId").getAsString() + "\",\"response\":\"\"}");
        assertTrue("caller in the channel", inChannelWithTheApp(channel, peerId));
        calling.finish();

        calling = callFromChat(peerId);
        invite = invitationAt(peerId);
        rtmSend(peerId, me, "{\"__rtm\":\"refuse\",\"callId\":\"" + invite.get("callId").getAsString() + "\",\"response\":\"It refuse your invitation\"}");
        net.mirinor.ui.match.InvitationCallActivity refused = calling;
        assertTrue("refusal shown", waitUntil(() -> refused.isFinishing()
                && "It refuse your invitation".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));

        callFromChat(offlineId);
        assertTrue("no response shown", waitUntil(() -> "No response,Please try again later".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        int[] mine = new int[1];
        assertTrue("failed call recorded", waitUntil(() -> {
            try {
                // The server counts this user's missed calls to the callee: one more than the test's own reports means the app reported one.
                String reply = call(prefs().getString("sp_token", ""), "POST", "api/v1/hipo/message/call_failed", "userId=" + offlineId).get("data").getAsString();
                return Integer.parseInt(reply.split(" ")[2]) > ++mine[0];
            } catch (IOException e) {
                return false;
            }
        }, 10000));
    }
    /**
     * J31: an invitation call in the floating call window: the window shows the callee, the callee accepting
     * brings both into the call's channel, the window shrinks to its small bar and expands again, and hanging up
     * in the window leaves it and closes the window.
     */
    @Test(timeout = 120000)
    public void floatingWindowCallIsAcceptedAndHungUp() throws Exception {
        String peer = serverToken("4000000000000000472", "Peer472");
        String peerId = call(null, "POST", "stub/relay/login", "service=rtm&uid=&token=" + peer).getAsJsonObject("data").get("uid").getAsString();
        signInKnown("4000000000000000471");
        assertTrue("messaging logged in", waitUntil(() -> app.location.RtmInvitationManager.getInstance().getLoggedIn(), 10000));
        long me = app.cache.UserCache.getCurrentUser().getUserId();
        net.mirinor.common.bean.dto.InvitationCallBean bean = new net.mirinor.common.bean.dto.InvitationCallBean();
        bean.setMatchUserId(Long.parseLong(peerId));
        bean.setName("Peer472");
        bean.setChannelName("local_" + peerId + "_47147");
        Activity host = open(new Intent(RuntimeEnvironment.getApplication(), net.mirinor.ui.match.NotificationInvitationCallActivity.class)
                .putExtras(net.mirinor.ui.match.InvitationCallActivity.Companion.newArguments(bean)));
        android.view.View window = app.ui.overlay.block.PermissionOverlay.InstanceHolder.INSTANCE.view;
        assertTrue("window shown", window.isShown() && shows(host, "Peer472"));
        com.google.gson.JsonObject invite = invitationAt(peerId);
        assertEquals("local_" + peerId + "_47147", invite.get("content").getAsString());
        rtmSend(peerId, me, "{\"__rtm\":\"accept\",\"callId\":\"" + invite.get("callId").getAsString() + "\",\"response\":\"\"}");
        String channel = "local_" + peerId + "_47147";
        assertTrue("both in the channel", waitUntil(() -> {
            try {
                return call(null, "POST", "stub/rtc/join", "channel=" + channel + "&uid=" + peerId).getAsJsonArray("data").size() == 1;
            } catch (IOException e) {
                return false;
            }
        }, 10000));
        // Minimized to the small bar and expanded again to the full window.
        tap(window.findViewById(net.mirinor.R.id.img_small));
        tap(window.findViewById(net.mirinor.R.id.cl_small_talking_root));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        tap(window.findViewById(net.mirinor.R.id.tv_handout));
        assertTrue("window closed", waitUntil(host::isFinishing, 5000));
        call(null, "POST", "stub/rtc/leave", "channel=" + channel + "&uid=" + peerId);
        assertTrue("the app left the channel", waitUntil(() -> othersIn(channel, peerId) == 0, 10000));
        assertTrue(app.ui.overlay.block.PermissionOverlay.instance == app.ui.overlay.block.PermissionOverlay.InstanceHolder.INSTANCE);
    }

    /** J29: a voice match without a partner times out after the server's wait, cancels the queue entry and closes. */
    @Test(timeout = 150000)
    public void voiceMatchWithoutPartnerTimesOutAndCancels() throws Exception {
        MainActivity main = signInKnown("4000000000000000441");
        prefs().edit().putInt("sp_filter", -1).commit();
        tap(planet(main).primaryButton);
        Intent next = nextStartedActivity(5000);
        assertEquals(MatcherActivity.class, activityClass(next));
        MatcherActivity matcher = open(next);
        assertTrue("waiting in the queue", waitUntil(() -> prefs().getInt("sp_match_timeout_count", 0) == 65, 10000));
        assertTrue("timed out and closed", waitUntil(matcher::isFinishing, 90000));
        assertEquals("not waiting", call(prefs().getString("sp_token", ""), "POST", "api/v1/hipo/star/cancel/match", null).get("data").getAsString());
    }

    /** J29: near the end of a match call both ask for more time and it is extended; the hang-up then ends the call on the server. */
    @Test(timeout = 120000)
    public void extendedCallIsHungUpAndEndedOnTheServer() throws Exception {
        // The call's reveal and closing times are local settings; short ones bring the extend question at once.
        prefs().edit().putInt("sp_unlock_avatar", 0).putInt("sp_countdown_after_unlock", 62).commit();
        String peer = serverToken("4000000000000000452", "Peer452");
        MatcherActivity matcher = matchedCall("4000000000000000451", peer);
        CallFragment callScreen = fragment(matcher, CallFragment.class);
        long me = app.cache.UserCache.getCurrentUser().getUserId();
        app.ui.dialog2.TwoButtonDialog[] ask = new app.ui.dialog2.TwoButtonDialog[1];
        assertTrue("asked for more time", waitUntil(() -> (ask[0] = fragment(matcher, app.ui.dialog2.TwoButtonDialog.class)) != null
                && ask[0].getMBinding() != null, 15000));
        // Yes (apply 1): the asking side is told it waits for the other side, whose Yes extends the call.
        tap(((app.databinding.ImagePairBinding) ask[0].getMBinding()).rightImage);
        assertTrue("waiting shown", waitUntil(() -> "waiting for the other side".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 5000));
        call(peer, "POST", "api/v1/hipo/star/delayed/apply", "userId=" + me + "&apply=1");
        assertTrue("extended", waitUntil(() -> callScreen.isFriend == 1, 10000));
        tap(((app.databinding.BaseDetailBinding) callScreen.getBinding()).imgAvatarBorder);
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null, 5000);
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(net.mirinor.R.id.btn_confirm));
        assertTrue("call ended on the server", waitUntil(() -> {
            try {
                // An ended call can no longer be extended.
                return call(peer, "POST", "api/v1/hipo/star/delayed/apply", "userId=" + me + "&apply=1").get("code").getAsInt() == 400;
            } catch (IOException e) {
                return false;
            }
        }, 10000));
    }
}
