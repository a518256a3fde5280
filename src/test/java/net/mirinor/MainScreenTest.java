/*
 * Exercises MainActivity after a Google sign-in of an account the server already knows: tab
 * switching, start-up dialogs, push notifications, the update offer and red dots. Dialogs are
 * found by polling the fragment manager for a resumed fragment of the expected class, or through
 * ShadowDialog for plain dialogs. Push tests drain the screens start-up opened, fake a running
 * task with MainActivity on top, and hand OneSignal a tapped notification. The next recorded
 * screen must then show the pushed profile or post. The red-dot tests change the server's counts
 * through FeedTest calls, then pause and resume the main screen so it reads them again.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import net.mirinor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J9, J38, J39: the main screen's tabs and start-up dialogs, push opens, self-update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MainScreenTest extends AppTestBase {

    /** Signs a known account in (made on the server first) and answers the main screen. */
    static MainActivity signInToMain(String googleId) throws Exception {
        // The account is made on the server first, so the Google sign-in finds a known user and
        // routes to the main screen rather than to the guide.
        serverToken(googleId, "User" + googleId);
        Activity next = signInWithGoogle(googleId);
        assertEquals(MainActivity.class, next.getClass());
        return (MainActivity) next;
    }

    @Test
    public void bottomBarSwitchesPages() throws Exception {
        MainActivity main = signInToMain("200000000000000000901");
        androidx.viewpager.widget.ViewPager pager = main.findViewById(R.id.vp_content);
        // MainActivity listens on the btnX groups, laid over the tabs' icons and labels.
        int[] tabs = {R.id.btnHomePage, R.id.btnCommunity, R.id.btnChat, R.id.btnMine};
        // The label is checked as well, because taps go to the btnX groups rather than to the text
        // views.
        assertEquals("Community", ((android.widget.TextView) main.findViewById(R.id.tvCommunity)).getText().toString());
        // No two taps in a row hit the same tab, so every tap must actually move the pager to that
        // tab's index; for example tapping btnMine must show item 3.
        for (int page : new int[] {3, 1, 2, 0}) {
            tap(main.findViewById(tabs[page]));
            waitUntil(() -> false, 100);
            assertEquals(page, pager.getCurrentItem());
        }
    }

    @Test
    public void dailySignDialogShowsOnStartAndSigns() throws Exception {
        MainActivity main = signInToMain("200000000000000000911");
        // A one-element array so the polling lambda can hand back the dialog it found.
        app.ui.dialog2.DailySignDialog[] sign = new app.ui.dialog2.DailySignDialog[1];
        assertTrue(waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The sign dialog lives among the child fragments of a top-level fragment, so each
                // top-level fragment's child manager is searched. It counts only once resumed.
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof app.ui.dialog2.DailySignDialog && c.isResumed()) {
                        sign[0] = (app.ui.dialog2.DailySignDialog) c;
                    }
                }
            }
            return sign[0] != null;
        }, 10000));
        android.widget.TextView signButton = sign[0].getMBinding().subtitleText;
        // The day list must hold seven rows before tapping, so the dialog's data has loaded.
        assertTrue("days listed", waitUntil(() -> sign[0].getMBinding().recyclerView.getChildCount() == 7, 5000));
        tap(signButton);
        // A spent button, now disabled, is the sign that the server accepted the sign-in for the
        // day.
        assertTrue("signed: the button is spent", FeedTest.waitLater(() -> !signButton.isEnabled(), 5000));
    }

    @Test
    public void announcementShowsOnStart() throws Exception {
        MainActivity main = signInToMain("200000000000000000921");
        // Both conditions are needed: the latest dialog must be the web view dialog and must still
        // be showing.
        assertTrue(FeedTest.waitLater(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.ui.dialog.WebViewDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing(), 5000));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.webkit.WebView page = dialog.findViewById(R.id.webView);
        // Robolectric's WebView never takes its frame (WebView.setFrame is its provider's), so its measured
        // size stands for the room the dialog gives the page.
        assertTrue("the page has room", page.isShown() && page.getMeasuredWidth() > 0 && page.getMeasuredHeight() > 0);
        // Robolectric does not load pages, so the shadow's last loaded URL shows what the dialog
        // asked for.
        String url = org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl();
        assertEquals(serverUrl() + "files/announcement.html", url);
        // Fetching the same URL proves the address points at real content on the test server.
        assertTrue("the server serves the announcement", fetch(url).contains("Welcome to Mirinor"));
        tap(dialog.findViewById(R.id.iv_close));
        assertTrue("closed", !dialog.isShowing());
    }

    /** The body of a GET of the URL; fails unless it answers 200. */
    static String fetch(String url) throws Exception {
        // Plain HttpURLConnection against the test server, with no app code in the path.
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // A non-200 answer fails with the URL as the message.
        assertEquals(url, 200, conn.getResponseCode());
        try (java.io.InputStream in = conn.getInputStream()) {
            // ISO-8859-1 maps each byte to one character, so binary bodies such as the package
            // survive and can be checked by prefix.
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void olderVersionIsOfferedTheUpdateAndDownloadsIt() throws Exception {
        // This install is older than the server's current version (1).
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("net.mirinor").versionCode = 0;
        // With versionCode 0 set beforehand, the start-up version check must find this install
        // older than the server's.
        MainActivity main = signInToMain("200000000000000000931");
        app.ui.dialog2.UpdateDialog2[] offer = new app.ui.dialog2.UpdateDialog2[1];
        assertTrue("update offered", FeedTest.waitLater(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The update dialog is a top-level fragment; only a resumed one counts as offered.
                if (f instanceof app.ui.dialog2.UpdateDialog2 && f.isResumed()) {
                    offer[0] = (app.ui.dialog2.UpdateDialog2) f;
                }
            }
            return offer[0] != null;
        }, 5000));
        // titleText is the accepting control here; tapping it should hand one request to the
        // DownloadManager.
        tap(((app.databinding.TextListBinding) offer[0].getMBinding()).titleText);
        FeedTest.waitLater(() -> false, 300);
        android.app.DownloadManager dm = (android.app.DownloadManager) main.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        org.robolectric.shadows.ShadowDownloadManager sdm = org.robolectric.Shadows.shadowOf(dm);
        // Exactly one request: a second would mean the offer queued the download twice.
        assertEquals(1, sdm.getRequestCount());
        android.database.Cursor c = dm.query(new android.app.DownloadManager.Query());
        assertTrue(c.moveToFirst());
        // The queued URI must be the package address on the test server.
        assertEquals(serverUrl() + "files/apk/mirinor-1.0.0.apk", c.getString(c.getColumnIndex(android.app.DownloadManager.COLUMN_URI)));
        // A zip, and so a package file, begins with the bytes "PK".
        assertTrue("the server serves the package (a zip)", fetch(serverUrl() + "files/apk/mirinor-1.0.0.apk").startsWith("PK"));
    }

    /** J9: with notifications off, the start asks to turn them on; Turn on opens the system's notification settings. */
    @Test
    public void notificationPromptOpensSystemSettings() throws Exception {
        // Notifications are turned off before sign-in, so the start-up check sees them off and
        // asks.
        org.robolectric.Shadows.shadowOf((android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MainActivity main = signInToMain("200000000000000000961");
        app.ui.dialog2.FullScreenDialog[] ask = new app.ui.dialog2.FullScreenDialog[1];
        assertTrue("asked", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.ui.dialog2.FullScreenDialog && f.isResumed()) ask[0] = (app.ui.dialog2.FullScreenDialog) f;
            }
            return ask[0] != null;
        }, 5000));
        // valueText is the Turn on control of this dialog.
        tap(ask[0].getMBinding().valueText);
        android.content.Intent next;
        // Other screens may be recorded first, so intents are skipped until the settings action
        // turns up. A null after 3 s of waiting ends the search.
        do {
            next = nextStartedActivity(3000);
        } while (next != null && !android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(next.getAction()));
        assertTrue("the system's notification settings opened", next != null);
    }

    /** The push service hands the app a tapped notification carrying this data. */
    static void openPush(String json) throws Exception {
        // The pause gives start-up time to open its own screens before the queue is drained.
        FeedTest.waitLater(() -> false, 1500);
        // The loop body is empty: each call removes one recorded start, so the push's screen
        // becomes the next one recorded.
        while (org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens the start opened before the tap
        }
        // The app is in front: its task is the running one.
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = new android.content.ComponentName("net.mirinor", MainActivity.class.getName());
        task.baseActivity = task.topActivity;
        android.app.ActivityManager am = (android.app.ActivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE);
        // A running task with MainActivity at its top and base makes the app look as if it is in
        // front when the notification is opened.
        org.robolectric.Shadows.shadowOf(am).setTasks(java.util.Collections.singletonList(task));
        // The id is derived from the payload's hash, so different pushes get different
        // notification ids.
        com.onesignal.OneSignal.simulateNotificationOpened(new com.onesignal.OSNotification("n-" + json.hashCode(), "Mirinor", "news", new org.json.JSONObject(json)));
    }

    @Test
    public void followPushOpensThatProfile() throws Exception {
        // The author and the recipient are separate accounts; the author's user id is read from
        // the post's userBase.
        String author = serverToken("200000000000000000941", "Pusher941");
        String id = FeedTest.publish(author, "pushed profile 941", "");
        String authorId = FeedTest.post(author, id).getAsJsonObject("userBase").get("id").getAsString();
        signInToMain("200000000000000000942");
        // The payload carries message_type 5 with the author's user_id; the test expects it to
        // open that author's profile.
        openPush("{\"message_type\":\"5\",\"user_id\":\"" + authorId + "\",\"nickname\":\"Pusher941\"}");
        androidx.fragment.app.FragmentActivity profile = FeedTest.nextScreen(net.mirinor.ui.mine.OthersInfoActivity.class);
        app.mine.home.UserProfileViewModel vm = ((net.mirinor.ui.mine.OthersInfoActivity) profile).getViewModel();
        // The shown list (blockList), which a later empty page leaves as it is.
        java.lang.reflect.Field shown = app.mine.home.UserProfileViewModel.class.getDeclaredField("blockList");
        shown.setAccessible(true);
        assertTrue(FeedTest.waitLater(() -> {
            try {
                return String.valueOf(shown.get(vm)).contains("pushed profile 941");
            } catch (IllegalAccessException e) {
                return false;
            }
        }, 10000));
    }

    @Test
    public void hotPostPushOpensThatPost() throws Exception {
        String author = serverToken("200000000000000000951", "Pusher951");
        String id = FeedTest.publish(author, "pushed post 951", "");
        signInToMain("200000000000000000952");
        openPush("{\"message_type\":\"10\",\"businessId\":\"" + id + "\"}");
        // message_type 10 with businessId set to the post's id must open BlockDetailActivity.
        net.mirinor.ui.found.BlockDetailActivity d = (net.mirinor.ui.found.BlockDetailActivity) FeedTest.nextScreen(net.mirinor.ui.found.BlockDetailActivity.class);
        // The adapter's shareBlock holds the post once loaded; its text identifies the pushed
        // post.
        assertTrue(FeedTest.waitLater(() -> String.valueOf(d.adapter.shareBlock).contains("pushed post 951"), 10000));
    }

    /** J9: the server's counts light the red dots: a new follower the Mine tab's, a like of one's post the square's. */
    @Test
    public void redDotsFollowTheServersCounts() throws Exception {
        String me = serverToken("200000000000000000931", "User200000000000000000931");
        String fan = serverToken("200000000000000000932", "Fan932");
        // PUT on instant publishes a post and answers its id.
        String post = FeedTest.call("PUT", "instant", me, "content=red+dots+931").getAsString();
        // The poster's own user id comes from the post as the fan sees it, through its userBase.
        String myId = FeedTest.call("GET", "instant/" + post, fan, null).getAsJsonObject().getAsJsonObject("userBase").get("id").getAsString();
        MainActivity main = signInToMain("200000000000000000931");
        // Both dots must start hidden, so lighting them later can be credited to the follow and
        // the like.
        assertTrue(FeedTest.waitLater(() -> main.findViewById(R.id.red_point_square).getVisibility() == android.view.View.GONE
                && main.findViewById(R.id.red_point_mine).getVisibility() == android.view.View.GONE, 3000));
        // A follow should light the Mine dot, and the like of the post the square dot.
        FeedTest.call("POST", "social/friend/focus", fan, "userId=" + myId + "&type=0");
        FeedTest.call("POST", "do_like_instant", fan, "instantId=" + post);
        // The user leaves the main screen and comes back to it.
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming is what the main screen answers by reading the server's counts
        // again.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        assertTrue("dots lit", FeedTest.waitLater(() -> main.findViewById(R.id.red_point_square).getVisibility() == android.view.View.VISIBLE
                && main.findViewById(R.id.red_point_mine).getVisibility() == android.view.View.VISIBLE, 5000));
    }

    /** J9 and the database: a push of a followed user's new post is kept as an unopened notification, which lights the square's red dot when the server counts nothing. */
    @Test
    public void keptNewPostPushLightsTheSquareDot() throws Exception {
        MainActivity main = signInToMain("200000000000000000941");
        assertTrue(FeedTest.waitLater(() -> main.findViewById(R.id.red_point_square).getVisibility() == android.view.View.GONE, 3000));
        // The notification is received but not opened, so it is kept as unopened. The server has
        // no count for this account, so the kept notification alone must light the dot.
        com.onesignal.OneSignal.simulateNotificationReceived(new com.onesignal.OSNotification("post-941", "Mirinor", "A new post",
                new org.json.JSONObject("{\"message_type\":1}")));
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        // The resume after the pause makes the screen re-check its dots, now including the kept
        // notification.
        instrumentation.callActivityOnResume(main);
        assertTrue("dot lit", FeedTest.waitLater(() -> main.findViewById(R.id.red_point_square).getVisibility() == android.view.View.VISIBLE, 5000));
    }
}
