/*
 * Drives the app under Robolectric against a local server, checking the feed, post actions, post
 * detail, picture viewer, city, topic and follow lists, message box and soul match request. Tests
 * seed the server over HTTP through call and its wrappers (publish, publishAt, post), sign in as a
 * second account, and walk the screens by tapping views. Because Robolectric starts no activity on
 * its own, nextScreen builds each started one. Outcomes are read back from the server's JSON or
 * from the adapters' data lists. Row lookups scroll a RecyclerView to the matching position and
 * wait until its view holder exists, and most waits also move the paused main looper's clock so
 * posted work runs.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import net.mirinor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J10-J15: the feed, post actions, post detail, picture viewer, city and topic pages, message box. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class FeedTest extends AppTestBase {

    /** One call to the local server as the user of the token; answers the envelope's data. */
    static com.google.gson.JsonElement call(String method, String path, String token, String form) throws IOException {
        // The path may carry its own query string, as in the comment list lookups. The token goes
        // out as a bearer header on every request, GET included.
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl() + "api/v1/hipo/" + path).openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("Authorization", "Bearer " + token);
        // The form must already be URL-encoded by the caller: publish encodes its values, while
        // the comment calls write spaces as '+', so "first+comment+121" reaches the server as
        // "first comment 121".
        if (form != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the input stream sends the request when there is no body. For an HTTP error
        // status it throws IOException, which serverShows counts as "not yet".
        try (InputStream in = conn.getInputStream()) {
            // Every answer is parsed as an envelope object, and only its data member is handed
            // back. That member can be a string id, an object or an array, depending on the
            // endpoint.
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return env.get("data");
        }
    }

    /** Like waitUntil, but the app's clock moves on 100 ms each round, so its delayed work (postDelayed) runs too. */
    static boolean waitLater(java.util.function.BooleanSupplier condition, long timeoutMs) {
        // The deadline is wall-clock time, while each round moves the app's clock 100 ms and then
        // sleeps 20 ms of real time. A pause such as waitLater(() -> false, 300) therefore moves
        // the app clock several times further than the real time it waits.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            // The sleep that follows lets background threads (network replies) make progress
            // between rounds.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (System.currentTimeMillis() > end) {
                // Once the time is up, the condition gets one last check after the final clock
                // move, so work that landed in that round still counts.
                return condition.getAsBoolean();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure rather than spinning on.
                return false;
            }
        }
        return true;
    }

    /** Publishes a post as the user of the token; answers its id. */
    static String publish(String token, String content, String imgs) throws IOException {
        // Passing "" for imgs sends a post without pictures, and several URLs are joined with ';'
        // (see pictureOpensViewerAndSaves). The data of the reply is the new post's id as a
        // string.
        return call("PUT", "instant", token, "content=" + URLEncoder.encode(content, "UTF-8")
                + "&imgsUrl=" + URLEncoder.encode(imgs, "UTF-8") + "&contentType=0&visibility=0&location=Paris&shortLocation=Paris").getAsString();
    }

    /** Publishes a post with a place (and its coordinates) and topics as the user of the token; answers its id. */
    static String publishAt(String token, String content, String city, String tags) throws IOException {
        // The city goes into the form unencoded, so callers pass plain words such as "Lyon151".
        // Every post made here carries the same coordinates, so only the place name tells cities
        // apart.
        return call("PUT", "instant", token, "content=" + URLEncoder.encode(content, "UTF-8") + "&contentType=0&visibility=0"
                + "&location=" + city + "&shortLocation=" + city + "&latitude=45.76&longitude=4.83&tags=" + URLEncoder.encode(tags, "UTF-8")).getAsString();
    }

    /**
     * Flags such as isFocus and isEnshrine are read per user of the token, so the tests ask with
     * the viewer's token. praiseCount is read with the author's.
     */
    static JsonObject post(String token, String id) throws IOException {
        return call("GET", "instant/" + id, token, null).getAsJsonObject();
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        // contentEquals compares characters, so styled text still matches. isShown also requires
        // every ancestor to be visible, which makes hidden copies of the same text not count.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first, so of two shown matches the one earlier in the tree wins.
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The rows (post contents) the Discover list of the community tab holds. */
    static java.util.List<String> discoverRows(MainActivity main) {
        // Only two levels of fragments are searched: the activity's own and their direct children.
        // Each SquareFragment child with a view counts, whether resumed or not, unlike
        // discoverList.
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof app.message.view.SquareFragment && c.getView() != null) {
                    androidx.recyclerview.widget.RecyclerView rv = c.getView().findViewById(R.id.rv_block);
                    if (rv != null && rv.getAdapter() instanceof app.ui.adapter2.BaseAdapter) {
                        // Matches rely on each item's String.valueOf text containing the post
                        // content.
                        for (Object o : ((app.ui.adapter2.BaseAdapter<?>) rv.getAdapter()).data) {
                            rows.add(String.valueOf(o));
                        }
                    }
                }
            }
        }
        return rows;
    }

    /**
     * MediaInfo(100, 0) gives every sound a 100 ms length and no preparation delay, so playback
     * finishes on the looper's clock instead of failing.
     */
    @org.junit.Before
    public void soundsPlay() {
        // The app plays short sounds (like, publish); Robolectric's player needs to know their length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @Test
    public void discoverTabListsOthersPosts() throws Exception {
        // The author and the viewer are different accounts, so the post reaches the viewer only
        // through the server's Discover list.
        String author = serverToken("300000000000000000101", "Author101");
        publish(author, "hello from feed 101", "");
        MainActivity main = MainScreenTest.signInToMain("300000000000000000102");
        tap(main.findViewById(R.id.btnCommunity));
        assertTrue(waitUntil(() -> discoverRows(main).toString().contains("hello from feed 101"), 10000));
        View row = row(main, "hello from feed 101");
        // Being in the adapter's data is not enough: the row must be laid out with a non-zero
        // height after row() scrolled to it.
        assertTrue("the row shows in the list", row.isShown() && row.getHeight() > 0);
    }

    /** The Discover list of the community tab. */
    static androidx.recyclerview.widget.RecyclerView discoverList(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                // isResumed picks the resumed page when several SquareFragments exist. The result
                // is null until the community tab has built its list, which feedWith waits for.
                if (c instanceof app.message.view.SquareFragment && c.isResumed() && c.getView() != null) {
                    return c.getView().findViewById(R.id.rv_block);
                }
            }
        }
        return null;
    }

    /** The Discover list's row of the post with this content, as it shows on the screen. */
    static View row(MainActivity main, String content) {
        return row(discoverList(main), content);
    }

    /** The row of a feed list showing the post with this content, the list swiped to it. */
    static View row(androidx.recyclerview.widget.RecyclerView rv, String content) {
        // data holds posts only, so a post's adapter position is its data index plus headerCount.
        // With one header, data index 0 is position 1.
        app.ui.adapter2.BaseAdapter<?> adapter = (app.ui.adapter2.BaseAdapter<?>) rv.getAdapter();
        for (int i = 0; i < adapter.data.size(); i++) {
            // The first item whose text contains the content wins, so a prefix such as "page post
            // 201" picks the earliest of several matches.
            if (String.valueOf(adapter.data.get(i)).contains(content)) {
                return shownItem(rv, i + adapter.headerCount);
            }
        }
        // A missing post fails the test here instead of handing null to the caller.
        throw new AssertionError("no row for " + content);
    }

    /** The view of a list's item at this position as it shows, the list swiped to it. */
    static View shownItem(androidx.recyclerview.widget.RecyclerView rv, int pos) {
        // scrollToPosition only requests a layout. The view holder appears after the main looper
        // runs it, which waitLater drives.
        rv.scrollToPosition(pos);
        assertTrue("item " + pos + " laid out", waitLater(() -> rv.findViewHolderForAdapterPosition(pos) != null, 5000));
        // The holder is looked up again because the one seen during the wait is not kept.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Signs in a known account, opens the community tab and waits for the post in its Discover list. */
    static MainActivity feedWith(String googleId, String content) throws Exception {
        MainActivity main = MainScreenTest.signInToMain(googleId);
        tap(main.findViewById(R.id.btnCommunity));
        // First the post must be in the data, then the list must have child views. The second
        // wait's result is not asserted; row() later asserts its own layout wait.
        assertTrue(waitUntil(() -> discoverRows(main).toString().contains(content), 10000));
        waitLater(() -> discoverList(main) != null && discoverList(main).getChildCount() > 0, 5000);
        return main;
    }

    /**
     * Unlike BooleanSupplier, ok may throw IOException, so server checks can call call() directly.
     */
    interface Check {
        boolean ok() throws IOException;
    }

    static boolean serverShows(Check c) {
        return waitUntil(() -> {
            try {
                // A failed request is a "not yet", so the check is retried until waitUntil's 10 s
                // run out.
                return c.ok();
            } catch (IOException e) {
                return false;
            }
        }, 10000);
    }

    @Test
    public void likeCollectAndFollowFromFeedReachServer() throws Exception {
        String author = serverToken("300000000000000000111", "Author111");
        String id = publish(author, "act on me 111", "");
        MainActivity main = feedWith("300000000000000000112", "act on me 111");
        // The signed-in app's token is read back from the prefs under sp_token, so the server
        // checks see the post as the viewer.
        String me = prefs().getString("sp_token", "");
        // Each tap looks the row up again instead of reusing a view, since a view holder can be
        // rebound to another item once the list updates.
        tap(row(main, "act on me 111").findViewById(R.id.likeLL));
        // The like count belongs to the post, so the author's token reads it. Exactly 1 shows that
        // one like from the viewer arrived.
        assertTrue("liked", serverShows(() -> post(author, id).get("praiseCount").getAsInt() == 1));
        tap(row(main, "act on me 111").findViewById(R.id.ICWallet));
        assertTrue("collected", serverShows(() -> post(me, id).get("isEnshrine").getAsBoolean()));
        tap(row(main, "act on me 111").findViewById(R.id.unlikeIC));
        assertTrue("followed", serverShows(() -> post(me, id).get("isFocus").getAsBoolean()));
        // The follow reply leaves the row followed, so a second tap unfollows.
        tap(row(main, "act on me 111").findViewById(R.id.unlikeIC));
        assertTrue("unfollowed", serverShows(() -> !post(me, id).get("isFocus").getAsBoolean()));
    }

    /** Opens the post's detail screen from its feed row. */
    static Activity openDetail(MainActivity main, String content) throws Exception {
        // The tap starts the detail activity through an intent, and nextScreen builds it and
        // checks its class.
        tap(row(main, content).findViewById(R.id.detailsCL));
        return nextScreen(net.mirinor.ui.found.BlockDetailActivity.class);
    }

    @Test
    public void detailShowsPostAndComments() throws Exception {
        String author = serverToken("300000000000000000121", "Author121");
        String id = publish(author, "detail of 121", "");
        // The comment is stored before the viewer opens the post, so it must come from the
        // server's comment list, not from the app.
        call("POST", "instant_comment", author, "instantId=" + id + "&content=first+comment+121&toInstantUserId=0&toCommentUserId=0");
        Activity detail = openDetail(feedWith("300000000000000000122", "detail of 121"), "detail of 121");
        net.mirinor.ui.found.BlockDetailActivity d = (net.mirinor.ui.found.BlockDetailActivity) detail;
        // shareBlock is null until the post loads. Its text must carry this post's content.
        assertTrue("post shown", waitUntil(() -> d.adapter.shareBlock != null && String.valueOf(d.adapter.shareBlock).contains("detail of 121"), 10000));
        assertTrue("comments shown", waitUntil(() -> String.valueOf(d.getViewModel().getComments().getValue()).contains("first comment 121"), 10000));
    }

    /** A row of the detail list (0 the post, 1.. the comments) as it shows. */
    static View detailRow(net.mirinor.ui.found.BlockDetailActivity d, int pos) {
        // The detail list's RecyclerView sits in the activity's binding. shownItem scrolls it so
        // the asked row exists.
        return shownItem(((app.databinding.ActionBarBinding2) d.getBinding()).recyclerView, pos);
    }

    static <T extends View> T firstOf(View root, Class<T> type) {
        // isInstance lets a subclass match as well, and the root itself is checked first, then its
        // children depth-first.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Types text in the comment input the last tap opened, and taps Send. */
    static void sendInInput(androidx.fragment.app.FragmentActivity d, String shown, String text) {
        // A fixed pause of the looper clock lets the tapped view's dialog get committed and shown
        // before it is looked for.
        waitLater(() -> false, 300);
        app.ui.dialog2.InputDialog input = CallTest.fragment(d, app.ui.dialog2.InputDialog.class);
        // shown is the failure message, naming which input was expected.
        assertNotNull(shown, input);
        app.databinding.EditBinding edit = (app.databinding.EditBinding) input.getMBinding();
        edit.inputText.setText(text);
        // clearButton of this binding is the control tapped to send, after the text is set.
        tap(edit.clearButton);
    }

    @Test
    public void commentAndLikeCommentInDetail() throws Exception {
        String author = serverToken("300000000000000000131", "Author131");
        String id = publish(author, "comment on 131", "");
        net.mirinor.ui.found.BlockDetailActivity d = (net.mirinor.ui.found.BlockDetailActivity)
                openDetail(feedWith("300000000000000000132", "comment on 131"), "comment on 131");
        // Row 0 exists only once the post has loaded.
        assertTrue(waitUntil(() -> d.adapter.shareBlock != null, 10000));
        tap(detailRow(d, 0).findViewById(R.id.layout_comment));
        sendInInput(d, "comment input shown", "nice post 131");
        // The comment is checked on the server first (first ten comments of the post), then in the
        // app's list.
        assertTrue("comment stored", serverShows(() -> call("GET", "instant_comment?instantId=" + id + "&pageSize=10", author, null).toString().contains("nice post 131")));
        assertTrue("comment listed", waitUntil(() -> String.valueOf(d.getViewModel().getComments().getValue()).contains("nice post 131"), 10000));
        // The pause lets the list rebind with the new comment before its row is taken as position
        // 1.
        waitLater(() -> false, 300);
        tap(detailRow(d, 1).findViewById(R.id.image_view_comment_praise));
        // The server writes the count as a JSON string, so the text searched for is
        // "praiseCount":"1" with quotes around the 1.
        assertTrue("comment liked", serverShows(() -> call("GET", "instant_comment?instantId=" + id + "&pageSize=10", author, null).toString().contains("\"praiseCount\":\"1\"")));
    }

    @Test
    public void pictureOpensViewerAndSaves() throws Exception {
        String author = serverToken("300000000000000000141", "Author141");
        // Both pictures are served by the local server's files path, and the post lists them as
        // "a;b".
        String a = serverUrl() + "files/pic141a.png";
        String b = serverUrl() + "files/pic141b.png";
        publish(author, "pictures 141", a + ";" + b);
        net.mirinor.ui.found.BlockDetailActivity d = (net.mirinor.ui.found.BlockDetailActivity)
                openDetail(feedWith("300000000000000000142", "pictures 141"), "pictures 141");
        assertTrue(waitUntil(() -> d.adapter.shareBlock != null, 10000));
        waitLater(() -> false, 300);
        // The pictures sit in their own RecyclerView inside row 0 of the detail list, and its
        // first item is tapped.
        androidx.recyclerview.widget.RecyclerView images = detailRow(d, 0).findViewById(R.id.recycler_view);
        tap(shownItem(images, 0).findViewById(R.id.img));
        net.mirinor.ui.found.InstantPicDetailActivity viewer = (net.mirinor.ui.found.InstantPicDetailActivity)
                nextScreen(net.mirinor.ui.found.InstantPicDetailActivity.class);
        // The title reads position/total: the first of two pictures shows "1/2".
        assertEquals("1/2", String.valueOf(viewer.getSupportActionBar().getTitle()));
        // A finger swipes the picture to the left: the next one shows.
        swipeLeft(viewer.findViewById(R.id.photoView));
        assertEquals("2/2", String.valueOf(viewer.getSupportActionBar().getTitle()));
        // Granting the permissions the viewer lists lets saving go ahead without a permission
        // request.
        org.robolectric.Shadows.shadowOf(viewer.getApplication()).grantPermissions(viewer.storagePermissions);
        androidx.appcompat.widget.Toolbar bar = ((app.databinding.ToolbarPagerBinding2) viewer.getBinding()).toolbar;
        waitLater(() -> false, 300);
        // The save action is taken as the first child of the toolbar's first ActionMenuView. The
        // pauses around the tap let the menu inflate and the request get filed.
        tap(firstOf(bar, androidx.appcompat.widget.ActionMenuView.class).getChildAt(0));
        waitLater(() -> false, 300);
        android.app.DownloadManager dm = (android.app.DownloadManager) viewer.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        org.robolectric.shadows.ShadowDownloadManager sdm = org.robolectric.Shadows.shadowOf(dm);
        assertEquals(1, sdm.getRequestCount());
        // The request's URI must be b, the second picture, which shows that saving takes the
        // picture on screen after the swipe, not the first one.
        assertEquals(b, org.robolectric.Shadows.shadowOf(sdm.getRequest(viewer.getDownloadId())).getUri().toString());
    }

    /** A finger dragged from the right of the view to its left, through the window, then let go. */
    static void swipeLeft(View view) {
        // Coordinates are in window space because the events go to the root view. They start at
        // 90% and end at 10% of the view's width, at mid-height.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float y = at[1] + view.getHeight() / 2f;
        float from = at[0] + view.getWidth() * 0.9f;
        float to = at[0] + view.getWidth() * 0.1f;
        View root = view.getRootView();
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
        // Ten moves of a tenth of the distance each: for a 1000 px wide view at x 0, the finger
        // goes 900, 820, 740 and so on down to 100. Idling 16 ms of looper clock before each move
        // gives the events advancing times, like frames.
        for (int i = 1; i <= 10; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, to, y, 0));
        // The pause lets the pager's page-settling animation finish, so the title has changed
        // before the test reads it.
        waitLater(() -> false, 800);
    }

    /** The rows every feed list (SquareFragment) of the screen holds. */
    static String squareRows(androidx.fragment.app.FragmentActivity screen) {
        return squareRows(screen, null);
    }

    /** The rows the feed lists of this kind (any kind for null) of the screen hold. */
    static String squareRows(androidx.fragment.app.FragmentActivity screen, app.message.view.SquareFragment.SquareType kind) {
        StringBuilder rows = new StringBuilder();
        // The list grows while it is walked, so every nested fragment is reached breadth-first. An
        // index loop is used because a for-each over a growing ArrayList would throw
        // ConcurrentModificationException.
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(screen.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            androidx.fragment.app.Fragment f = all.get(i);
            all.addAll(f.getChildFragmentManager().getFragments());
            if (f instanceof app.message.view.SquareFragment && f.getView() != null
                    && (kind == null || ((app.message.view.SquareFragment) f).getViewModel().getListType() == kind)) {
                androidx.recyclerview.widget.RecyclerView rv = f.getView().findViewById(R.id.rv_block);
                if (rv != null && rv.getAdapter() instanceof app.ui.adapter2.BaseAdapter) {
                    // Each matching list appends its whole data list's text, so the result is one
                    // string for contains checks.
                    rows.append(((app.ui.adapter2.BaseAdapter<?>) rv.getAdapter()).data);
                }
            }
        }
        return rows.toString();
    }

    static androidx.fragment.app.FragmentActivity nextScreen(Class<?> expected) throws Exception {
        // nextStartedActivity waits up to 5 s for the intent the app started, and setup() then
        // takes the built activity through to resumed.
        android.content.Intent next = nextStartedActivity(5000);
        assertNotNull(next);
        Activity screen = org.robolectric.Robolectric.buildActivity(activityClass(next), next).setup().get();
        // A wrong screen fails here, before the cast.
        assertEquals(expected, screen.getClass());
        return (androidx.fragment.app.FragmentActivity) screen;
    }

    @Test
    public void placeOpensCityFeed() throws Exception {
        String author = serverToken("300000000000000000151", "Author151");
        // Two cities are posted so the city page can be shown to list one and leave out the other.
        publishAt(author, "in Lyon 151", "Lyon151", "");
        publishAt(author, "in Nantes 151", "Nantes151", "");
        MainActivity main = feedWith("300000000000000000152", "in Lyon 151");
        tap(row(main, "in Lyon 151").findViewById(R.id.locationLL));
        androidx.fragment.app.FragmentActivity city = nextScreen(net.mirinor.ui.found.CityInstantActivity.class);
        // The city feed loads from the server, so the looper is driven until its rows arrive. The
        // absence check runs only after that.
        assertTrue(waitLater(() -> squareRows(city).contains("in Lyon 151"), 10000));
        assertTrue(!squareRows(city).contains("in Nantes 151"));
    }

    /**
     * J11: the feed row's menu follows the author; in the detail, Collect keeps the post and a tap on a
     * comment opens the reply input, whose answer reaches the server as a reply to that comment's author.
     */
    @Test
    public void followFromMenuCollectAndReplyInDetail() throws Exception {
        String author = serverToken("300000000000000000241", "Author241");
        String id = publish(author, "reply to 241", "");
        call("POST", "instant_comment", author, "instantId=" + id + "&content=first+comment+241&toInstantUserId=0&toCommentUserId=0");
        MainActivity main = feedWith("300000000000000000242", "reply to 241");
        String me = prefs().getString("sp_token", "");
        // recommendCloseIV opens the row's menu dialog, and in it thirdLayout is the follow
        // choice.
        tap(row(main, "reply to 241").findViewById(R.id.recommendCloseIV));
        waitLater(() -> false, 300);
        app.ui.dialog2.ToggleTextDialog menu = CallTest.fragment(main, app.ui.dialog2.ToggleTextDialog.class);
        assertNotNull("menu shown", menu);
        tap(((app.databinding.LinearLayoutsBinding) menu.getBinding()).thirdLayout);
        assertTrue("followed", serverShows(() -> post(me, id).get("isFocus").getAsBoolean()));

        net.mirinor.ui.found.BlockDetailActivity d = (net.mirinor.ui.found.BlockDetailActivity) openDetail(main, "reply to 241");
        assertTrue(waitUntil(() -> String.valueOf(d.getViewModel().getComments().getValue()).contains("first comment 241"), 10000));
        waitLater(() -> false, 300);
        // In the detail, image_view_back of row 0 is the collect control, and layout_item of the
        // first comment row opens the reply input.
        tap(detailRow(d, 0).findViewById(R.id.image_view_back));
        assertTrue("collected", serverShows(() -> post(me, id).get("isEnshrine").getAsBoolean()));
        tap(detailRow(d, 1).findViewById(R.id.layout_item));
        sendInInput(d, "reply input shown", "a reply 241");
        // The reply is found by its text in the post's first ten comments, read with the author's
        // token.
        assertTrue("reply stored", serverShows(() -> call("GET", "instant_comment?instantId=" + id + "&pageSize=10", author, null).toString().contains("a reply 241")));
    }

    @Test
    public void topicOpensTopicPage() throws Exception {
        String author = serverToken("300000000000000000161", "Author161");
        // Two posts with different topics, both in Paris, so only the topic separates them.
        publishAt(author, "about sunsets 161", "Paris", "sunset161");
        publishAt(author, "about rain 161", "Paris", "rain161");
        MainActivity main = feedWith("300000000000000000162", "about sunsets 161");
        // flowId holds the post's topic chips, and its first child is its only topic.
        ViewGroup topics = row(main, "about sunsets 161").findViewById(R.id.flowId);
        tap(topics.getChildAt(0));
        androidx.fragment.app.FragmentActivity topic = nextScreen(net.mirinor.ui.mine.ViewTagActivity.class);
        assertTrue(waitLater(() -> squareRows(topic).contains("about sunsets 161"), 10000));
        assertTrue(!squareRows(topic).contains("about rain 161"));
        // Post on the topic page opens publishing with the topic already chosen.
        com.example.baselibrary.widget.nav.CommonActionBar bar = ((app.databinding.AppBarBinding) ((net.mirinor.ui.mine.ViewTagActivity) topic).getBinding()).actionBar;
        // These permissions are granted so no permission request stands between the tap and the
        // publishing screen.
        org.robolectric.Shadows.shadowOf(topic.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // The last child of the action bar's menu container is taken as the Post action.
        tap(bar.menuContainer.getChildAt(bar.menuContainer.getChildCount() - 1));
        androidx.fragment.app.FragmentActivity publish = nextScreen(net.mirinor.ui.publish.PublishActivity.class);
        waitLater(() -> false, 300);
        // The chosen topic shows on the publishing screen with a leading '#'.
        assertNotNull("topic chosen", findText(publish.getWindow().getDecorView(), "#sunset161"));
    }

    @Test
    public void followTabListsFollowedAuthorsOnly() throws Exception {
        String followed = serverToken("300000000000000000171", "Followed171");
        String other = serverToken("300000000000000000172", "Other171");
        String id = publish(followed, "followed says 171", "");
        publish(other, "stranger says 171", "");
        String me = serverToken("300000000000000000173", "Me171");
        // The followed user's id is read from the post's userBase, since the test holds only that
        // account's token. type=0 is sent to the focus endpoint as the follow.
        call("POST", "social/friend/focus", me, "type=0&userId=" + post(me, id).getAsJsonObject("userBase").get("id").getAsString());
        // The stranger's post is what is awaited in Discover. The follow tab is then checked to
        // hold the followed author's post and leave this one out.
        MainActivity main = feedWith("300000000000000000173", "stranger says 171");
        // tabAt(0) of the TabLayout inside vp_content is taken as the follow tab.
        com.google.android.material.tabs.TabLayout tabs = firstOf(main.findViewById(R.id.vp_content), com.google.android.material.tabs.TabLayout.class);
        tap(tabs.getTabAt(0).view);
        assertTrue(waitLater(() -> {
            // PUBLIC_ATTENTION limits the rows to the follow list, so Discover's copy of the
            // stranger's post doesn't count against it.
            String rows = squareRows(main, app.message.view.SquareFragment.SquareType.PUBLIC_ATTENTION);
            return rows.contains("followed says 171") && !rows.contains("stranger says 171");
        }, 10000));
    }

    @Test
    public void messageBoxListsLikesOfMyPost() throws Exception {
        String mine = serverToken("300000000000000000181", "Me181");
        String id = publish(mine, "my post 181", "");
        String liker = serverToken("300000000000000000182", "Liker182");
        // The like comes from another account so it lands in the post owner's message box.
        // status=1 sets the like.
        call("POST", "do_like_instant", liker, "instantId=" + id + "&status=1");
        // The app signs in as the post's author (same id as mine), so the box is the author's.
        MainActivity main = feedWith("300000000000000000181", "my post 181");
        app.found.home.FoundFragment found = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // If several FoundFragments exist, the last one in the list is used.
            if (f instanceof app.found.home.FoundFragment) {
                found = (app.found.home.FoundFragment) f;
            }
        }
        // The binding's tabContainer is the control that opens the message box.
        tap(((app.databinding.TabPagerBinding) found.getBinding()).tabContainer);
        androidx.fragment.app.FragmentActivity box = nextScreen(net.mirinor.ui.found.MessageBoxActivity.class);
        assertTrue(waitLater(() -> {
            StringBuilder rows = new StringBuilder();
            for (androidx.fragment.app.Fragment f : box.getSupportFragmentManager().getFragments()) {
                // The liker's name must appear in any message list's data, whichever tab holds it.
                if (f instanceof app.message.view.MessageListFragment && f.getView() != null) {
                    rows.append(((app.message.view.MessageListFragment) f).adapter.data);
                }
            }
            return rows.toString().contains("Liker182");
        }, 10000));
    }

    @Test
    public void blockAuthorFromFeedMenu() throws Exception {
        String author = serverToken("300000000000000000191", "Blocked191");
        publish(author, "block me 191", "");
        MainActivity main = feedWith("300000000000000000192", "block me 191");
        tap(row(main, "block me 191").findViewById(R.id.recommendCloseIV));
        waitLater(() -> false, 300);
        app.ui.dialog2.ToggleTextDialog menu = CallTest.fragment(main, app.ui.dialog2.ToggleTextDialog.class);
        assertNotNull("menu shown", menu);
        // In the row's menu, firstLayout is the block choice, which asks for confirmation in a
        // ConfirmDialog.
        tap(((app.databinding.LinearLayoutsBinding) menu.getBinding()).firstLayout);
        waitLater(() -> false, 300);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof app.ui.dialog.ConfirmDialog);
        tap(confirm.findViewById(R.id.btn_confirm));
        String me = prefs().getString("sp_token", "");
        // The block list is read as the viewer, first page of 20, and must contain the author's
        // name.
        assertTrue(serverShows(() -> call("GET", "social/friend/blackList?pageNum=1&pageSize=20", me, null).toString().contains("Blocked191")));
    }

    @Test
    public void discoverListLoadsTheNextPageAtItsEnd() throws Exception {
        String a = serverToken("300000000000000000201", "Pager201");
        String b = serverToken("300000000000000000202", "Pager202");
        // Sixteen posts, alternating between two authors, so eight each.
        for (int i = 0; i < 16; i++) {
            publish(i % 2 == 0 ? a : b, "page post 201 no " + i, "");
        }
        MainActivity main = feedWith("300000000000000000203", "page post 201");
        androidx.recyclerview.widget.RecyclerView rv = discoverList(main);
        app.ui.adapter2.BaseAdapter<?> adapter = (app.ui.adapter2.BaseAdapter<?>) rv.getAdapter();
        // The first page holds exactly 15 items, and the list must have laid out before scrolling.
        assertTrue("first page shown", waitLater(() -> adapter.data.size() == 15 && rv.getHeight() > 0 && rv.getChildCount() > 0, 10000));
        String me = prefs().getString("sp_token", "");
        // Page 2 is fetched straight from the server as the viewer, giving a known item that the
        // app's second page should add.
        com.google.gson.JsonArray second = call("POST", "get_recommend_Instant_list", me, "pageNum=2&pageSize=15").getAsJsonArray();
        assertTrue(second.size() > 0);
        // getItemCount covers headers too, so this scrolls to the very end of the list to start
        // loading the next page.
        rv.scrollToPosition(adapter.getItemCount() - 1);
        // Loading counts only once data grows past the first page and the first item of the
        // server's page 2 appears among the rows.
        assertTrue("second page shown", waitLater(() -> adapter.data.size() > 15
                && discoverRows(main).toString().contains(second.get(0).getAsJsonObject().get("content").getAsString()), 10000));
    }

    /** Opens the more menu of the post detail screen and answers it. */
    static app.ui.dialog2.TypeChooseDialog detailMenu(net.mirinor.ui.found.BlockDetailActivity d) {
        // The menu is built from the loaded post, so the post must be there before the tap.
        assertTrue(waitUntil(() -> d.adapter.shareBlock != null, 10000));
        com.example.baselibrary.widget.nav.CommonActionBar bar = ((app.databinding.ActionBarBinding2) d.getBinding()).actionBar;
        // The last child of the action bar's menu container is taken as the more button.
        tap(bar.menuContainer.getChildAt(bar.menuContainer.getChildCount() - 1));
        waitLater(() -> false, 300);
        app.ui.dialog2.TypeChooseDialog menu = CallTest.fragment(d, app.ui.dialog2.TypeChooseDialog.class);
        assertNotNull("menu shown", menu);
        return menu;
    }

    @Test
    public void reportPostWithReasonFromDetail() throws Exception {
        String author = serverToken("300000000000000000211", "Author211");
        publish(author, "report me 211", "");
        net.mirinor.ui.found.BlockDetailActivity d = (net.mirinor.ui.found.BlockDetailActivity)
                openDetail(feedWith("300000000000000000212", "report me 211"), "report me 211");
        // secondOption of the detail menu opens the list of report reasons.
        tap(((app.databinding.TypeChooseDialogBinding) detailMenu(d).getBinding()).secondOption);
        assertTrue("reasons shown", waitUntil(() -> CallTest.fragment(d, app.ui.dialog2.ReportDialog.class) != null, 10000));
        app.ui.dialog2.ReportDialog reasons = CallTest.fragment(d, app.ui.dialog2.ReportDialog.class);
        app.databinding.ListFooterBinding rb = (app.databinding.ListFooterBinding) reasons.getMBinding();
        waitLater(() -> false, 300);
        // The first reason is chosen, then the binding's emptyView is tapped to file the report.
        tap(shownItem(rb.listView, 0).findViewById(R.id.tag));
        tap(rb.emptyView);
        // The server keeps reports write-only; the app toasts the server's answer (its envelope message) once it filed it.
        assertTrue(waitUntil(() -> "success".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 10000));
    }

    @Test
    public void deleteOwnPostFromDetail() throws Exception {
        String mine = serverToken("300000000000000000221", "Me221");
        String id = publish(mine, "delete me 221", "");
        // The viewer is the post's author, so the detail menu is the one for one's own post, whose
        // typeOneFirstOption deletes it.
        MainActivity main = feedWith("300000000000000000221", "delete me 221");
        net.mirinor.ui.found.BlockDetailActivity d = (net.mirinor.ui.found.BlockDetailActivity) openDetail(main, "delete me 221");
        tap(((app.databinding.TypeChooseDialogBinding) detailMenu(d).getBinding()).typeOneFirstOption);
        waitLater(() -> false, 300);
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof app.ui.dialog.ConfirmDialog);
        tap(confirm.findViewById(R.id.btn_confirm));
        // After deletion, the post lookup's data is no longer an object. A failing request just
        // retries.
        assertTrue("gone from the server", serverShows(() -> !call("GET", "instant/" + id, mine, null).isJsonObject()));
        // Deleting also closes the detail screen and takes the post out of the Discover list.
        assertTrue("detail closes", waitLater(d::isFinishing, 5000));
        assertTrue("gone from the feed", waitLater(() -> !discoverRows(main).toString().contains("delete me 221"), 5000));
    }

    /**
     * Issue 23 item 10: the Community tab asks the server for the soul match once, not again on later
     * location updates after the server answered (here it refuses: the user took no character test).
     */
    @Test
    public void soulMatchIsAskedOnceForLaterLocations() throws Exception {
        MainActivity main = MainScreenTest.signInToMain("300000000000000000231");
        // The phone may tell its place, and found it (Paris) earlier today.
        org.robolectric.Shadows.shadowOf(main.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The place is written straight into the app's database through the DAO's insertion
        // adapter, with Paris coordinates.
        net.mirinor.model.repository.db.entity.LocationInfoEntity place = new net.mirinor.model.repository.db.entity.LocationInfoEntity();
        place.setLikelyPlaceName("Paris");
        place.setLikelyPlaceLatLng(new com.google.android.gms.maps.model.LatLng(48.85, 2.35));
        ((app.db.dao.LocationInfoDaoImpl) net.mirinor.model.repository.db.AppDatabase.getInstance().locationInfoDao()).insertionAdapter.insert(place);
        // The last location request time is stamped as now, alongside the stored place.
        prefs().edit().putLong("sp_last_request_location_time", System.currentTimeMillis()).commit();
        // Every soul match request the app sends, once the server has answered it.
        java.util.List<String> answered = new java.util.concurrent.CopyOnWriteArrayList<>();
        // The app's Retrofit is replaced before the tab is opened, with the same settings plus an
        // interceptor, so the first soul match request already goes through it.
        retrofit2.Retrofit sent = app.util2.AppUtils.retrofit;
        okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) sent.callFactory();
        app.util2.AppUtils.retrofit = sent.newBuilder().client(client.newBuilder().addInterceptor(chain -> {
            // The request is recorded only after proceed returns a response. A request that fails
            // with an exception is never added.
            okhttp3.Response response = chain.proceed(chain.request());
            if (chain.request().url().encodedPath().endsWith("star/soul_mate_signal")) {
                answered.add(chain.request().url().query());
            }
            return response;
        }).build()).build();

        tap(main.findViewById(R.id.btnCommunity));
        assertTrue("asked once", waitLater(() -> answered.size() == 1, 10000));
        // The query carries the stored place as cityCodeReal.
        assertTrue(answered.get(0).contains("cityCodeReal=Paris"));
        // The settle time lets any repeat request arrive before counting starts.
        waitLater(() -> false, 1000);
        app.found.home.FoundFragment found = CallTest.fragment(main, app.found.home.FoundFragment.class);
        // A one-element array gives the lambda a counter it can change.
        int[] placeUpdates = {0};
        // observeForever delivers the current value at once if one is set, so that delivery is
        // counted now.
        found.getPresenter().helper.getLiveData().observeForever(p -> placeUpdates[0]++);
        // before is taken after registering, so the first delivery is not mistaken for a later
        // location update.
        int before = placeUpdates[0];
        // Leaving the tab and coming back reads the place again: a later location update.
        tap(main.findViewById(R.id.btnHomePage));
        waitLater(() -> false, 500);
        tap(main.findViewById(R.id.btnCommunity));
        assertTrue("the place read again", waitLater(() -> placeUpdates[0] > before, 5000));
        // After the place is read again, two more seconds of looper time give a second request
        // every chance to be answered and recorded.
        waitLater(() -> false, 2000);
        assertEquals("not asked again", 1, answered.size());
    }
}
