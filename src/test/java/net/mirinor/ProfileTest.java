/*
 * Drives the profile, relation-list, search and add-friend screens end to end under Robolectric:
 * each test creates accounts on the local server, signs in through the login screen, moves through
 * the UI by tapping views, and then checks what a screen shows or what the server now holds.
 * Screens are chained with tapOpen, which taps a view and builds the activity from the intent the
 * app started. server calls the same API as the app, by default with the app's stored token, so
 * tests use it both to prepare data and to verify results. Checks poll with waitUntil, waitLater
 * or serverSays because the app's work finishes asynchronously. addFriendSearch, othersProfile and
 * profileMenu build on one another to reach another user's profile and its menu.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.MainActivityBinding;
import app.found.home.MinePageFragment;

import net.mirinor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16–J22: publishing, own and other profiles, user info, tags, relation lists, search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ProfileTest extends AppTestBase {

    /** Creates the account on the server, then signs in through the login screen: a known account opens MainActivity. */
    static MainActivity signedIn(String googleId) throws Exception {
        // The display name is built from the id, e.g. id 200000000000000000017 gives "User
        // 200000000000000000017", which ownProfileShowsNameFromServer then expects on screen.
        serverToken(googleId, "User " + googleId);
        Activity next = signInWithGoogle(googleId);
        assertEquals(MainActivity.class, next.getClass());
        return (MainActivity) next;
    }

    /** Opens the Mine tab and answers its fragment. */
    static MinePageFragment mineTab(MainActivity main) {
        // The fragment only shows up after the tab switch is processed, so it is polled for up to
        // 5000 ms; one without a view is skipped as not yet usable.
        tap(main.findViewById(R.id.btnMine));
        // A one-element array is the holder because the lambda below may only capture effectively
        // final locals.
        MinePageFragment[] found = new MinePageFragment[1];
        assertTrue(waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MinePageFragment && f.getView() != null) found[0] = (MinePageFragment) f;
            }
            return found[0] != null;
        }, 5000));
        return found[0];
    }

    /** Taps the view where it shows and builds the screen of the given class that the app starts then. */
    static <T extends Activity> T tapOpen(android.view.View button, Class<T> cls) throws Exception {
        tap(button);
        return started(cls);
    }

    /** Builds the screen of the given class that the app started. */
    static <T extends Activity> T started(Class<T> cls) throws Exception {
        // Looks through at most 10 started intents, skipping those for other screens, and gives up
        // early when none arrives within 5000 ms.
        for (int i = 0; i < 10; i++) {
            android.content.Intent next = nextStartedActivity(5000);
            if (next == null) break;
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                // The matched intent is passed on so the screen gets the extras the app put in it;
                // setup drives the activity through its lifecycle to a visible state.
                return org.robolectric.Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not opened");
    }

    /** Calls the local server as the given session (null: the app's own session) and answers the reply's data. */
    static com.google.gson.JsonElement server(String method, String path, String token, String form) throws Exception {
        // path is relative to api/v1/hipo/, e.g. "getInfo" or "star/getUserInfo?userId=..." as the
        // tests pass it.
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(serverUrl() + "api/v1/hipo/" + path).openConnection();
        conn.setRequestMethod(method);
        // With a null token the app's own session is used, read from the sp_token preference that
        // sign-in stores; with none stored the header carries an empty token.
        conn.setRequestProperty("Authorization", "Bearer " + (token != null ? token : prefs().getString("sp_token", "")));
        // A form string such as "userId=12&type=0" is sent as a URL-encoded POST body; without one
        // the request has no body.
        if (form != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (java.io.OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws from getInputStream for an error status, so a failed call
        // raises an exception instead of returning data.
        try (java.io.InputStream in = conn.getInputStream()) {
            String body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            // Only the envelope's data member is returned; callers navigate from there, e.g.
            // data.user.id in userId.
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data");
        }
    }

    /**
     * Polls the check for up to 8000 ms; any exception, such as a refused call or a missing JSON
     * member, counts as not yet true rather than failing the test.
     */
    static boolean serverSays(java.util.concurrent.Callable<Boolean> check) {
        return waitUntil(() -> {
            try {
                return check.call();
            } catch (Exception e) {
                return false;
            }
        }, 8000);
    }

    static MainActivityBinding mineBinding(MinePageFragment f) {
        return (MainActivityBinding) f.getBinding();
    }

    @Test
    public void ownProfileShowsNameFromServer() throws Exception {
        MainActivity main = signedIn("200000000000000000017");
        MinePageFragment mine = mineTab(main);
        // In this binding costText holds the user's name and nameText the line starting with
        // "ID:".
        TextView name = mineBinding(mine).costText;
        assertTrue("name shown: " + name.getText(),
                waitUntil(() -> "User 200000000000000000017".contentEquals(name.getText()), 8000));
        assertTrue(mineBinding(mine).nameText.getText().toString().startsWith("ID:"));
    }

    @Test
    public void editTagsFromMineTabSavesOnServer() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("200000000000000000020")));
        net.mirinor.ui.mine.UserTagModifyActivity tags = tapOpen(b.editIcon, net.mirinor.ui.mine.UserTagModifyActivity.class);
        app.databinding.CommonListBinding lb = (app.databinding.CommonListBinding) tags.getBinding();
        // Picks the first tag row's button, then taps firstText; the check below only requires
        // that the server now holds some non-empty tag, not which one.
        tap(ChatTest.row(lb.recyclerView, 0).findViewById(R.id.button));
        tap(lb.firstText);
        assertTrue("tag saved on the server", serverSays(() -> {
            com.google.gson.JsonElement tag = server("GET", "getInfo", null, null).getAsJsonObject().getAsJsonObject("user").get("tag");
            return tag != null && !tag.isJsonNull() && !tag.getAsString().isEmpty();
        }));
    }

    /** Waits until the screen shows a row with exactly this text. */
    static boolean listed(Activity screen, String text) {
        // Searches the window's whole view tree, so the text may sit in any list on the screen.
        return FeedTest.waitLater(() -> FeedTest.findText(screen.getWindow().getDecorView(), text) != null, 8000);
    }

    /** Whether the follow screen's list of this type (1 followed, 2 followers) shows a row with this text. */
    static boolean followTab(net.mirinor.ui.mine.FollowActivity follow, int type, String text) {
        // FollowActivity can hold several FriendListFragment instances; only one of the asked type
        // whose view exists and contains the text counts, so a list not yet created yields false.
        for (Fragment f : follow.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.ui.friends.FriendListFragment && ((app.ui.friends.FriendListFragment) f).getListType() == type
                    && f.getView() != null && FeedTest.findText(f.getView(), text) != null) return true;
        }
        return false;
    }

    @Test
    public void relationListsAndCollectionShowWhatTheServerHolds() throws Exception {
        String other = serverToken("200000000000000000121", "Mutual121");
        String post = FeedTest.publish(other, "collected post 121", "");
        MainActivity main = signedIn("200000000000000000021");
        // userId(null) reads the signed-in user's id through the app's own token, userId(other)
        // through the other user's.
        String me = userId(null), otherId = userId(other);
        // Both follow each other (so they are friends too), the other user visits and the signed-in one collects the post.
        server("POST", "social/friend/focus", null, "userId=" + otherId + "&type=0");
        server("POST", "social/friend/focus", other, "userId=" + me + "&type=0");
        server("GET", "star/getUserInfo?userId=" + me, other, null);
        server("POST", "do_enshrine_instant", null, "instantId=" + post + "&status=1");
        // The Mine tab is opened only after all the setup calls above have returned.
        MainActivityBinding b = mineBinding(mineTab(main));

        net.mirinor.ui.mine.FollowActivity follow = tapOpen(b.bottomBarLayout, net.mirinor.ui.mine.FollowActivity.class);
        // Followers (type 2) are checked without switching tabs; the followed list (type 1) is
        // checked after tapping tab 0.
        assertTrue("follower listed", FeedTest.waitLater(() -> followTab(follow, 2, "Mutual121"), 8000));
        tap(((app.databinding.TabPagerBinding3) follow.getBinding()).tabLayout.getTabAt(0).view);
        assertTrue("followed listed", FeedTest.waitLater(() -> followTab(follow, 1, "Mutual121"), 8000));
        // Fans and visitors both open RelationActivity, from the footerLayout and tabLayout views
        // of the Mine tab.
        assertTrue("fans listed", listed(tapOpen(b.footerLayout, net.mirinor.ui.mine.RelationActivity.class), "Mutual121"));
        assertTrue("visitor listed", listed(tapOpen(b.tabLayout, net.mirinor.ui.mine.RelationActivity.class), "Mutual121"));
        // No screen of the app opens the friends kind of this list; it is opened as the others are, with its type.
        android.content.Intent friends = new android.content.Intent(main, net.mirinor.ui.mine.RelationActivity.class).putExtra("type", 0);
        // The screen is built directly from the intent with type 0, since no tap leads to it.
        assertTrue("friend listed", listed(org.robolectric.Robolectric.buildActivity(net.mirinor.ui.mine.RelationActivity.class, friends).setup().get(), "Mutual121"));
        // levelIcon opens the collection, which must list the post collected through the server
        // above.
        assertTrue("collected post listed", listed(tapOpen(b.levelIcon, net.mirinor.ui.mine.CollectionActivity.class), "collected post 121"));
    }

    @Test
    public void followOtherUserFromTheirProfile() throws Exception {
        String other = serverToken("200000000000000000118", "Other118");
        String otherId = userId(other);
        net.mirinor.ui.mine.OthersInfoActivity profile = othersProfile("200000000000000000018", "Other118");
        // footerText on the other user's profile is the follow control this test taps.
        tap(((app.databinding.MainPageBinding) profile.getBinding()).footerText);
        // Asked with the app's own token, getUserInfo reports isFocus 1 for the other user once
        // the follow is stored.
        assertTrue("followed on the server", serverSays(() -> server("GET", "star/getUserInfo?userId=" + otherId, null, null)
                .getAsJsonObject().getAsJsonObject("user").get("isFocus").getAsInt() == 1));
    }

    /** J22: a search with no match after one that found a user shows the empty tip and no longer the earlier row. */
    @Test
    public void addFriendSearchWithNoMatchShowsTheTipInPlaceOfTheEarlierRow() throws Exception {
        serverToken("200000000000000000122", "Findme122");
        net.mirinor.ui.search.AddFriendActivity search = addFriendSearch("200000000000000000022", "Findme122");
        app.databinding.FeedbackActivityBinding b = (app.databinding.FeedbackActivityBinding) search.getBinding();
        // A name no account has, searched after the earlier search already listed Findme122.
        b.inputEdit.setText("nobody by this name 122");
        // clearButton starts the search, as in addFriendSearch.
        tap(b.clearButton);
        View tip = search.findViewById(R.id.bgMessageView);
        // isShown is true only when the tip and every parent view are visible.
        assertTrue("empty tip shown", waitUntil(tip::isShown, 8000));
        assertTrue("earlier row gone", waitUntil(() -> FeedTest.findText(b.listView, "Findme122") == null, 5000));
    }

    /** Signs in, opens the chat tab's add-friend screen and searches for the name; answers the screen once the user is listed. */
    static net.mirinor.ui.search.AddFriendActivity addFriendSearch(String googleId, String name) throws Exception {
        MainActivity main = signedIn(googleId);
        tap(main.findViewById(R.id.btnChat));
        // CallTest.fragment is called twice: the first result guards against a null before its
        // view is read.
        assertTrue(waitUntil(() -> CallTest.fragment(main, app.ui.friends.HomeTabFragment.class) != null
                && CallTest.fragment(main, app.ui.friends.HomeTabFragment.class).getView() != null, 5000));
        app.databinding.TabsBinding tab = (app.databinding.TabsBinding) CallTest.fragment(main, app.ui.friends.HomeTabFragment.class).getBinding();
        net.mirinor.ui.search.AddFriendActivity search = tapOpen(tab.headerLayout, net.mirinor.ui.search.AddFriendActivity.class);
        app.databinding.FeedbackActivityBinding b = (app.databinding.FeedbackActivityBinding) search.getBinding();
        b.inputEdit.setText(name);
        tap(b.clearButton);
        // Waits on the view model's friends data rather than the rows, and requires its first
        // entry to carry exactly the searched name.
        app.friend.search.AddFriendViewModel vm = (app.friend.search.AddFriendViewModel) search.getViewModel();
        assertTrue("user listed", waitUntil(() -> vm.getFriendsData().getValue() != null && !vm.getFriendsData().getValue().isEmpty()
                && name.equals(((net.mirinor.common.bean.adapter.FriendBean) vm.getFriendsData().getValue().get(0)).getName()), 8000));
        return search;
    }

    /** The first result row of the add-friend screen, as its list shows it. */
    static android.view.View addFriendRow(net.mirinor.ui.search.AddFriendActivity search) {
        // Row 0 is the first result, which addFriendSearch has already checked to be the searched
        // user.
        return ChatTest.row(((app.databinding.FeedbackActivityBinding) search.getBinding()).listView, 0);
    }

    /** The other user's profile, reached from the add-friend search; answers it once loaded. */
    static net.mirinor.ui.mine.OthersInfoActivity othersProfile(String googleId, String name) throws Exception {
        net.mirinor.ui.search.AddFriendActivity search = addFriendSearch(googleId, name);
        net.mirinor.ui.mine.OthersInfoActivity profile = tapOpen(addFriendRow(search).findViewById(R.id.clLayout), net.mirinor.ui.mine.OthersInfoActivity.class);
        app.mine.home.UserProfileViewModel vm = profile.getViewModel();
        // A focus state of 0 or more is taken as the profile's info having loaded; callers get the
        // screen only after that.
        assertTrue("profile loaded", waitUntil(() -> vm.getFocusState() >= 0, 8000));
        return profile;
    }

    static String userId(String token) throws Exception {
        // The id is read as a string from data.user.id of getInfo for that session.
        return server("GET", "getInfo", token, null).getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
    }

    @Test
    public void addFriendRowsOpenProfileAndChat() throws Exception {
        String other = serverToken("200000000000000000201", "Friendly201");
        net.mirinor.ui.search.AddFriendActivity search = addFriendSearch("200000000000000000202", "Friendly201");
        net.mirinor.ui.mine.OthersInfoActivity profile = tapOpen(addFriendRow(search).findViewById(R.id.clLayout), net.mirinor.ui.mine.OthersInfoActivity.class);
        assertTrue("their profile", waitUntil(() -> profile.getViewModel().getFocusState() >= 0, 8000));
        // The profile's model title must equal the id the server reports for the other user's
        // token.
        assertEquals(userId(other), profile.getViewModel().getModel().getTitle());
        // Closes the profile; the search screen built earlier is still held and its row is tapped
        // again below.
        profile.finish();
        // The row's ivAction opens the conversation screen; tapOpen throws if it is not started.
        tapOpen(addFriendRow(search).findViewById(R.id.ivAction), io.rong.imkit.conversation.RongConversationActivity.class);
    }

    @Test
    public void othersProfileMessageOpensChat() throws Exception {
        serverToken("200000000000000000211", "Talker211");
        net.mirinor.ui.mine.OthersInfoActivity profile = othersProfile("200000000000000000212", "Talker211");
        // titleText2 on the profile opens the conversation screen.
        tapOpen(((app.databinding.PageDetailBinding2) profile.getBinding()).titleText2, io.rong.imkit.conversation.RongConversationActivity.class);
    }

    /** Opens the other user's profile menu and clicks one of its items (0 follow, 1 block, 2 report). */
    static void profileMenu(net.mirinor.ui.mine.OthersInfoActivity profile, int item) {
        tap(((app.databinding.MainPageBinding) profile.getBinding()).backIcon);
        // A condition that never holds turns waitUntil into a 300 ms pause, letting the menu
        // dialog appear before it is looked up.
        waitUntil(() -> false, 300);
        app.ui.dialog2.ToggleTextDialog menu = CallTest.fragment(profile, app.ui.dialog2.ToggleTextDialog.class);
        org.junit.Assert.assertNotNull("menu shown", menu);
        app.databinding.LinearLayoutsBinding m = (app.databinding.LinearLayoutsBinding) menu.getBinding();
        // Items map to views out of order: 0 thirdLayout, 1 firstLayout, 2 secondLayout; e.g.
        // profileMenu(p, 1) taps firstLayout, the block entry.
        tap(item == 0 ? m.thirdLayout : item == 1 ? m.firstLayout : m.secondLayout);
    }

    @Test
    public void blockAndReportFromOthersProfile() throws Exception {
        serverToken("200000000000000000221", "Rude221");
        net.mirinor.ui.mine.OthersInfoActivity profile = othersProfile("200000000000000000222", "Rude221");
        profileMenu(profile, 1);
        // The blacklist's first page of up to 20 entries is searched as raw JSON text, so the name
        // appearing in any field counts.
        assertTrue("blocked on the server", serverSays(() -> server("GET", "social/friend/blackList?pageNum=1&pageSize=20", null, null).toString().contains("Rude221")));
        profileMenu(profile, 2);
        assertTrue("reasons shown", waitUntil(() -> CallTest.fragment(profile, app.ui.dialog2.ReportDialog.class) != null, 8000));
        // The report dialog exposes its binding through getMBinding rather than getBinding.
        app.databinding.ListFooterBinding rb = (app.databinding.ListFooterBinding) CallTest.fragment(profile, app.ui.dialog2.ReportDialog.class).getMBinding();
        // Picks the first reason row, then taps emptyView, after which a toast of the server's
        // answer is expected.
        tap(ChatTest.row(rb.listView, 0).findViewById(R.id.tag));
        tap(rb.emptyView);
        // The server keeps reports write-only; the app toasts the server's answer once it filed it.
        assertTrue("report filed", waitUntil(() -> "success".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 8000));
    }

    @Test
    public void searchFindsPostShowsEmptyTipAndKeepsHistory() throws Exception {
        String author = serverToken("200000000000000000231", "Author231");
        FeedTest.publish(author, "zebra crossing 231", "");
        MainActivity main = signedIn("200000000000000000232");
        tap(main.findViewById(R.id.btnCommunity));
        assertTrue(waitUntil(() -> CallTest.fragment(main, app.found.home.FoundFragment.class) != null
                && CallTest.fragment(main, app.found.home.FoundFragment.class).getView() != null, 5000));
        app.databinding.TabPagerBinding found = (app.databinding.TabPagerBinding) CallTest.fragment(main, app.found.home.FoundFragment.class).getBinding();
        net.mirinor.ui.search.SearchActivity search = tapOpen(found.rightIcon, net.mirinor.ui.search.SearchActivity.class);
        app.databinding.SearchTagsBinding b = (app.databinding.SearchTagsBinding) search.getBinding();
        // "zebra231" is not a substring of the post text "zebra crossing 231", and the test
        // expects no result for it.
        b.searchInput.setText("zebra231");
        // closeButton starts the search on this screen.
        tap(b.closeButton);
        // The tip text comes from resources, so the check also tells the empty tip apart from
        // other messages in the same view.
        String emptyTip = search.getString(R.string.hint_empty);
        assertTrue("nothing found: empty tip", FeedTest.waitLater(() -> search.findViewById(R.id.loadErrorkRootView).isShown()
                && emptyTip.contentEquals(((TextView) search.findViewById(R.id.loadErrorText)).getText()), 8000));
        b.searchInput.setText("zebra crossing 231");
        tap(b.closeButton);
        // FeedTest.squareRows gathers the result rows' texts; the error view must be hidden while
        // they show.
        assertTrue("post found", FeedTest.waitLater(() -> FeedTest.squareRows(search).contains("zebra crossing 231")
                && !search.findViewById(R.id.loadErrorkRootView).isShown(), 8000));
        // A later search with no result shows the tip again in place of the earlier rows.
        b.searchInput.setText("zebra nowhere 231");
        tap(b.closeButton);
        assertTrue("nothing found again: empty tip", FeedTest.waitLater(() -> search.findViewById(R.id.loadErrorkRootView).isShown()
                && !search.findViewById(R.id.rv_block).isShown(), 8000));
        // After finishing the screen a new SearchActivity is opened to check that the queries
        // outlive it.
        search.finish();
        net.mirinor.ui.search.SearchActivity again = tapOpen(found.rightIcon, net.mirinor.ui.search.SearchActivity.class);
        com.zhy.view.flowlayout.TagFlowLayout history = ((app.databinding.SearchTagsBinding) again.getBinding()).tagFlow;
        // Only the first two queries are checked in the history flow layout; the third is not
        // asserted.
        assertTrue("history kept", FeedTest.waitLater(() -> FeedTest.findText(history, "zebra231") != null
                && FeedTest.findText(history, "zebra crossing 231") != null, 5000));
    }

    @Test
    public void changedNameAndAvatarComeBackFromServer() throws Exception {
        MainActivity main = signedIn("200000000000000000241");
        MinePageFragment mine = mineTab(main);
        Activity settings = tapOpen(mineBinding(mine).moreIcon, net.mirinor.ui.system.SettingActivity.class);
        app.databinding.ProfileBinding3 s = (app.databinding.ProfileBinding3) ((net.mirinor.ui.system.SettingActivity) settings).getBinding();
        net.mirinor.ui.mine.ModifyUserInfoActivity modify = tapOpen(s.container, net.mirinor.ui.mine.ModifyUserInfoActivity.class);
        app.databinding.BaseFormBinding form = (app.databinding.BaseFormBinding) modify.getBinding();
        tap(((app.databinding.UserCardBinding2) form).contentLayout);
        // The media picker is not built; its result is simulated by the event posted below.
        android.content.Intent pick = nextStartedActivity(5000);
        assertEquals(net.mirinor.ui.common.MediaPickActivity.class.getName(), pick.getComponent().getClassName());
        // The picker hands back the chosen picture as GuideTest's avatar step does.
        java.io.File image = java.io.File.createTempFile("avatar241", ".jpg");
        // Only the file's path is passed on; the event carries the path and the app uploads the
        // file behind it.
        java.nio.file.Files.write(image.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        net.mirinor.common.bean.event.PickMediaEvent picked = new net.mirinor.common.bean.event.PickMediaEvent();
        picked.getListMediaPath().add(image.getPath());
        // Posting on the default EventBus delivers the pick to the edit screen's subscriber.
        org.greenrobot.eventbus.EventBus.getDefault().post(picked);
        app.ui.state.FormState state = modify.getViewModel().getData();
        // getPhone is read as the uploaded avatar's URL; the wait ends once it starts with "http"
        // and the form is enabled again, and the same value is compared with the server's avatar
        // below.
        assertTrue("avatar uploaded", waitUntil(() -> state.getPhone().startsWith("http") && state.getEnabled(), 10000));
        String avatar = state.getPhone();
        form.mInput.setText("Renamed241");
        // mTitle saves the form; the server must then hold both the new name and the uploaded
        // avatar.
        tap(form.mTitle);
        assertTrue("saved on the server", serverSays(() -> {
            com.google.gson.JsonObject user = server("GET", "getInfo", null, null).getAsJsonObject().getAsJsonObject("user");
            return "Renamed241".equals(user.get("name").getAsString()) && avatar.equals(user.get("avatar").getAsString());
        }));
        // The edit screen finishing shows the save completed on the app side.
        assertTrue(waitUntil(modify::isFinishing, 5000));
        // Switches to the home tab first so that the Mine tab is opened afresh.
        tap(main.findViewById(R.id.btnHomePage));
        MinePageFragment again = mineTab(main);
        assertTrue("name shown", waitUntil(() -> "Renamed241".contentEquals(mineBinding(again).costText.getText()), 8000));
        // The user info held by the Mine view model is a WeightState whose hint field carries the
        // avatar URL.
        assertEquals(avatar, ((app.ui.state.WeightState) again.getViewModel().getUserInfo().getValue()).hint);
    }
}
