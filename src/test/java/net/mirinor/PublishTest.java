/*
 * Drives the publish flow end to end on Robolectric. Each test signs in to the main screen, grants
 * the storage permissions and opens the publish screen from the centre button, then fills it in by
 * tapping its real views. Robolectric only records started activities and services, so the test
 * builds each one from its recorded intent. For a submitted post, the test starts PublishService
 * from the intent the Publish tap recorded, then looks the post up in the local server's feeds.
 * The draft store and directory singletons are cleared before each test, and any service a test
 * started is destroyed after it.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonElement;

import net.mirinor.common.service.PublishService;
import net.mirinor.ui.main.MainActivity;
import net.mirinor.ui.publish.AddTagBottomActivity;
import net.mirinor.ui.publish.PublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16: publish a post from the main screen's centre button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class PublishTest extends AppTestBase {

    /** Each test is a fresh start of the app: the app-wide draft and directories of an earlier test are dropped. */
    @org.junit.Before
    public void freshProcess() throws Exception {
        app.media2.AppDirectories.instance = null;
        app.media.ImageScanner.instance = null;
        // The draft store's holder is reached by reflection rather than assigned directly as the
        // two above are; set(null, null) writes the static field, so the null first argument is
        // required.
        java.lang.reflect.Field draft = app.cache.PublishHistoryStore.class.getDeclaredField("instance");
        draft.setAccessible(true);
        draft.set(null, null);
    }

    /** The upload service a test started; it ends with the test, as the stopped service of a real process does. */
    private org.robolectric.android.controller.ServiceController<PublishService> service;

    /**
     * JUnit runs this after every test, including one whose assertion threw, so an upload service
     * started mid-test is always destroyed.
     */
    @org.junit.After
    public void stopService() {
        // JUnit makes a new instance for each test, so the field is null unless this test reached
        // the buildService call; tests that never upload leave it null.
        if (service != null) service.destroy();
    }

    /** Text with an emoji from the emoji panel, shown to friends only (the visibility sheet), reaches the server and the feed. */
    @Test
    public void typedTextIsPublished() throws Exception {
        // The shadow media player needs media info for each data source. The provider answers
        // every source with a 100 ms duration and no preparation delay, so any player the screen
        // sets up can prepare.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        // The account id's last digits reappear in the post text, so the feed lookup below matches
        // this test's post and not a post from another test's account.
        MainActivity main = MainScreenTest.signInToMain("300000000000000001601");
        // The user allows storage access when the publish button asks for it.
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // ivRelease is the centre button. Its tap only records the PublishActivity intent, which
        // nextStartedActivity returns; the test then builds the screen itself.
        tap(main.findViewById(R.id.ivRelease));
        Intent open = nextStartedActivity(5000);
        assertNotNull(open);
        assertEquals(PublishActivity.class, activityClass(open));
        // setup() takes the screen through create, start and resume. waitUntil with a condition
        // that never holds is used as a pause: it always waits the full 200 ms.
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
        waitUntil(() -> false, 200);

        ((EditText) publish.findViewById(R.id.inputEdit)).setText("my first post 1601 ");
        android.widget.TextView left = publish.findViewById(R.id.tipText);
        // The counter shows the characters left of 500. The typed text "my first post 1601 " is 19
        // characters, so 500 - 19 = 481.
        assertTrue("characters left", waitUntil(() -> left.isShown() && "481".contentEquals(left.getText()), 1000));
        tap(publish.findViewById(R.id.emojiTabIcon));
        // The emoji tab shows EmojiFragment; its list is read from the fragment's binding so its
        // cells can be tapped.
        app.publish3.EmojiFragment emoji = CallTest.fragment(publish, app.publish3.EmojiFragment.class);
        androidx.recyclerview.widget.RecyclerView emojis = ((app.databinding.RecyclerListBinding) emoji.getBinding()).recyclerView;
        assertTrue("emojis listed", waitUntil(() -> emojis.findViewHolderForAdapterPosition(0) != null, 3000));
        // The text of the first cell's num_id view is read before its cls_search view is tapped,
        // because that text is what the tap must append to the input.
        String first = ((android.widget.TextView) emojis.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.num_id)).getText().toString();
        tap(emojis.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cls_search));
        assertTrue("emoji added", waitUntil(() -> ("my first post 1601 " + first).contentEquals(((EditText) publish.findViewById(R.id.inputEdit)).getText()), 3000));
        // The expected count comes from String.length() of the whole text, which counts UTF-16
        // units, so an emoji made of a surrogate pair takes two of the 500.
        assertEquals(String.valueOf(500 - ("my first post 1601 " + first).length()), left.getText().toString());

        // cancelText shows the current visibility, and its tap opens the PublishSettingActivity
        // sheet. On the sheet, center_text picks the friends option and finishes the sheet; the
        // publish screen's label must then read "Only friends".
        tap(publish.findViewById(R.id.cancelText));
        Intent sheet = nextStartedActivity(5000);
        assertEquals(net.mirinor.ui.publish.PublishSettingActivity.class, activityClass(sheet));
        android.app.Activity visibility = Robolectric.buildActivity(net.mirinor.ui.publish.PublishSettingActivity.class, sheet).setup().get();
        tap(visibility.findViewById(R.id.center_text));
        // Robolectric does not destroy a finished activity; isFinishing only confirms that
        // finish() was called.
        assertTrue(visibility.isFinishing());
        assertTrue("only friends shown", waitUntil(() -> "Only friends".contentEquals(((android.widget.TextView) publish.findViewById(R.id.cancelText)).getText()), 3000));

        // titleText is the Publish button. getNextStartedService removes the intent it returns, so
        // the later null check proves the second tap queued no new upload.
        tap(publish.findViewById(R.id.titleText));
        Intent upload = shadowOf(main.getApplication()).getNextStartedService();
        assertNotNull("submit started no upload", upload);
        assertEquals(PublishService.class.getName(), upload.getComponent().getClassName());
        // While it is sent, the header says so and Publish takes no second tap.
        waitUntil(() -> false, 100);
        assertTrue("sending shown", publish.findViewById(R.id.sendingText).isShown());
        tap(publish.findViewById(R.id.titleText));
        assertEquals(null, shadowOf(main.getApplication()).getNextStartedService());
        // The service gets the recorded intent only here, with flags 0 and start id 1. It is kept
        // in the field so the @After step destroys it.
        service = Robolectric.buildService(PublishService.class, upload).create().startCommand(0, 1);

        // sp_token is the token the sign-in saved; "" is the fallback if none was saved.
        String token = prefs().getString("sp_token", "");
        // A one-element array lets the lambda store its find. If several entries match, the last
        // one in the list wins.
        JsonElement[] post = new JsonElement[1];
        assertTrue(FeedTest.serverShows(() -> {
            for (JsonElement e : FeedTest.call("POST", "get_newest_instant_list", token, "pageSize=15&lastS=").getAsJsonArray()) {
                if (e.toString().contains("my first post 1601 " + first)) post[0] = e;
            }
            return post[0] != null;
        }));
        assertTrue("published shown", waitUntil(() -> publish.findViewById(R.id.sentText).isShown() && !publish.findViewById(R.id.sendingText).isShown(), 3000));
        // The friends-only choice made on the sheet must arrive on the server as visibility 2.
        assertEquals(2, post[0].getAsJsonObject().get("visibility").getAsInt());
        // A second account, signed in only on the server, must not find the post in its newest
        // list. Only the emoji-free prefix is searched for.
        String stranger = serverToken("300000000000000001602", "Stranger1602");
        assertTrue("hidden from others", !FeedTest.call("POST", "get_newest_instant_list", stranger, "pageSize=15&lastS=").toString().contains("my first post 1601"));
        // The community tab's Recent page lists it (the bottom bar's tab belongs to the main screen).
        tap(main.findViewById(R.id.btnCommunity));
        waitUntil(() -> false, 300);
        app.found.home.FoundFragment found = CallTest.fragment(main, app.found.home.FoundFragment.class);
        ((app.databinding.TabPagerBinding) found.getBinding()).tabLayout.getTabAt(2).select();
        assertTrue("listed in Recent", FeedTest.waitLater(() -> {
            for (androidx.fragment.app.Fragment f : found.getChildFragmentManager().getFragments()) {
                // The pager can hold several SquareFragment pages. Only the one with kind
                // PUBLIC_NEWEST and a created view is searched.
                if (f instanceof app.message.view.SquareFragment && "PUBLIC_NEWEST".equals(f.getArguments().getString("kind")) && f.getView() != null) {
                    androidx.recyclerview.widget.RecyclerView rv = f.getView().findViewById(R.id.rv_block);
                    // String.valueOf of the adapter's data list joins each item's toString, so
                    // this match needs the item's printed form to include its text.
                    if (rv.getAdapter() != null && String.valueOf(((app.ui.adapter2.BaseAdapter<?>) rv.getAdapter()).data).contains("my first post 1601")) return true;
                }
            }
            return false;
        }, 10000));
    }

    /**
     * Taps the centre button, builds the recorded PublishActivity through setup() and pauses 200
     * ms. Callers grant the storage permissions before calling it.
     */
    static PublishActivity openPublish(MainActivity main) throws Exception {
        tap(main.findViewById(R.id.ivRelease));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, nextStartedActivity(5000)).setup().get();
        waitUntil(() -> false, 200);
        return publish;
    }

    /** The screen refuses a text over its 500-character limit: a toast, and no upload starts. */
    @Test
    public void overLongTextIsRefused() throws Exception {
        MainActivity main = MainScreenTest.signInToMain("300000000000000001602");
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        PublishActivity publish = openPublish(main);
        ((EditText) publish.findViewById(R.id.inputEdit)).setText(new String(new char[501]).replace('\0', 'a'));
        tap(publish.findViewById(R.id.titleText));
        assertEquals("Text is too long (max length 500 char)", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // With the toast shown, an empty started-service queue shows the submit stopped before any
        // upload.
        assertEquals(null, shadowOf(main.getApplication()).getNextStartedService());
    }

    /**
     * A draft kept on leaving the publish screen comes back on the next visit with its text, its photo (of two
     * picked, one picked again to remove it) and its visibility; one dropped on leaving does not.
     */
    @Test
    public void keptDraftComesBackOnTheNextVisit() throws Exception {
        MainActivity main = MainScreenTest.signInToMain("300000000000000001603");
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // The pictures must be in the gallery before the screen opens, so its photo grid lists
        // them.
        gallery(main, 2);
        PublishActivity publish = openPublish(main);
        ((EditText) publish.findViewById(R.id.inputEdit)).setText("draft 1603");
        androidx.recyclerview.widget.RecyclerView grid = publish.findViewById(R.id.photo_recycler);
        // The pictures are tapped at grid positions 1 and 2, so a bound holder at position 2 means
        // both can be tapped.
        assertTrue("photos listed", waitUntil(() -> grid.findViewHolderForAdapterPosition(2) != null, 3000));
        tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.album_item_selected_button));
        tap(grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.album_item_selected_button));
        // Tapping position 1 again unpicks it, so the pick count goes 1, 2, 1, and only the
        // picture at position 2 stays picked.
        tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.album_item_selected_button));
        java.util.List<?> picked = ((net.mirinor.common.widget.PhotoPickView) publish.findViewById(R.id.photoPickView)).getSelectPhotoUtil().selectedList;
        assertEquals("one photo left", 1, picked.size());
        tap(publish.findViewById(R.id.cancelText));
        org.robolectric.android.controller.ActivityController<net.mirinor.ui.publish.PublishSettingActivity> sheet =
                Robolectric.buildActivity(net.mirinor.ui.publish.PublishSettingActivity.class, nextStartedActivity(5000)).setup();
        // On this sheet, leftText picks Private. The finished sheet is then taken through pause,
        // stop and destroy by hand, because Robolectric does not end it.
        tap(((app.databinding.ActionBarBinding3) sheet.get().getBinding()).leftText);
        // The finished sheet goes away, as the system ends a finished screen.
        assertTrue(sheet.get().isFinishing());
        sheet.pause().stop().destroy();
        assertTrue("private shown", waitUntil(() -> "Private".contentEquals(((android.widget.TextView) publish.findViewById(R.id.cancelText)).getText()), 3000));
        // closeIcon shows a dialog. ShadowDialog.getLatestDialog returns that dialog, and
        // btn_confirm keeps the draft.
        tap(publish.findViewById(R.id.closeIcon));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue(publish.isFinishing());
        // The @Before clears the draft store only between tests, so within this test the new
        // screen reads what the closed one left.
        PublishActivity again = openPublish(main);
        assertTrue("draft restored", waitUntil(() -> "draft 1603".contentEquals(((EditText) again.findViewById(R.id.inputEdit)).getText()), 5000));
        assertTrue("photo restored", waitUntil(() -> ((net.mirinor.common.widget.PhotoPickView) again.findViewById(R.id.photoPickView)).getSelectPhotoUtil().selectedList.size() == 1, 3000));
        assertEquals("Private", ((android.widget.TextView) again.findViewById(R.id.cancelText)).getText().toString());
        // No on leaving drops the draft.
        tap(again.findViewById(R.id.closeIcon));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(again.isFinishing());
        PublishActivity third = openPublish(main);
        // An absent draft gives no change to wait for, so the test waits a fixed 500 ms before
        // checking that the text stayed empty.
        waitUntil(() -> false, 500);
        assertEquals("", ((EditText) third.findViewById(R.id.inputEdit)).getText().toString());
    }

    /** The device's gallery: two pictures in the cache folder, answered fresh for every query. */
    public static class Gallery extends android.content.ContentProvider {
        /**
         * gallery() sets this array before it registers the provider, and query reads it on every
         * call. If gallery() was never called, the array is null and query throws at
         * pictures.length.
         */
        static java.io.File[] pictures;

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns use the MediaStore names. Row ids start at 1, and each query builds a
            // new cursor from the current files, with their size in bytes and their name.
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {"_id", "_data", "_size", "_display_name"});
            for (int k = 0; k < pictures.length; k++) c.addRow(new Object[] {k + 1, pictures[k].getPath(), pictures[k].length(), pictures[k].getName()});
            return c;
        }
        /**
         * The provider only serves reads. getType gives no type, insert gives no Uri, and delete
         * and update report 0 rows changed.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * A post with text, two photos picked in the grid and two tags picked on the tag screen reaches the
     * server with the photos' uploaded URLs and both tags, and the topic page of either tag lists it
     * (the app joins the tags with "@").
     */
    @Test
    public void photosAndTagArePublished() throws Exception {
        MainActivity main = MainScreenTest.signInToMain("300000000000000001604");
        // RECORD_AUDIO is granted here, so the voice tab's refusal below cannot come from a
        // missing permission and must come from the picked photos.
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO");
        gallery(main, 2);
        PublishActivity publish = openPublish(main);
        ((EditText) publish.findViewById(R.id.inputEdit)).setText("two photos 1604");
        androidx.recyclerview.widget.RecyclerView grid = publish.findViewById(R.id.photo_recycler);
        assertTrue("photos listed", waitUntil(() -> grid.findViewHolderForAdapterPosition(2) != null, 3000));
        // Each holder is looked up again after a wait, not kept from before, because a tap can
        // rebind the grid's rows.
        for (int k = 1; k <= 2; k++) {
            int at = k;
            waitUntil(() -> grid.findViewHolderForAdapterPosition(at) != null, 3000);
            tap(grid.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.album_item_selected_button));
        }
        // With photos picked, the voice tab opens no recorder.
        waitUntil(() -> false, 200);
        tap(publish.findViewById(R.id.voiceTabIcon));
        FeedTest.waitLater(() -> false, 500);
        // With photos picked, the voice tab's tap must leave no VoiceRecordDialog in the screen's
        // fragments.
        assertEquals(null, CallTest.fragment(publish, app.publish3.VoiceRecordDialog.class));

        // tagsLayout opens AddTagBottomActivity. The names of its first two tags are read from
        // their buttonTV views before the views are tapped, and the tag screen's titleText
        // confirms the choice.
        tap(publish.findViewById(R.id.tagsLayout));
        Intent tagScreen = nextStartedActivity(5000);
        assertEquals(AddTagBottomActivity.class, activityClass(tagScreen));
        AddTagBottomActivity tags = Robolectric.buildActivity(AddTagBottomActivity.class, tagScreen).setup().get();
        app.databinding.TextActionListBinding tagScreenViews = (app.databinding.TextActionListBinding) tags.getBinding();
        androidx.recyclerview.widget.RecyclerView tagList = tagScreenViews.recyclerView;
        assertTrue("tags listed", waitUntil(() -> tagList.findViewHolderForAdapterPosition(1) != null, 5000));
        String[] tagNames = new String[2];
        for (int k = 0; k < 2; k++) {
            android.widget.TextView tag = tagList.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.buttonTV);
            tagNames[k] = tag.getText().toString();
            tap(tag);
        }
        tap(tagScreenViews.titleText);
        waitUntil(() -> false, 200);

        // Back on the publish screen, titleText submits the post with its text, its two photos and
        // its two tags.
        tap(publish.findViewById(R.id.titleText));
        Intent upload = shadowOf(main.getApplication()).getNextStartedService();
        assertNotNull("submit started no upload", upload);
        service = Robolectric.buildService(PublishService.class, upload).create().startCommand(0, 1);
        String token = prefs().getString("sp_token", "");
        JsonElement[] post = new JsonElement[1];
        assertTrue("post on the server", FeedTest.serverShows(() -> {
            for (JsonElement e : FeedTest.call("POST", "get_newest_instant_list", token, "pageSize=15&lastS=").getAsJsonArray()) {
                if (e.toString().contains("two photos 1604")) post[0] = e;
            }
            return post[0] != null;
        }));
        com.google.gson.JsonObject held = post[0].getAsJsonObject();
        // Two URLs under serverUrl() + "files/" show that both photos were uploaded before the
        // post was stored.
        assertEquals(held.toString(), 2, held.getAsJsonArray("imagesUrl").size());
        for (JsonElement url : held.getAsJsonArray("imagesUrl")) assertTrue(url.getAsString().startsWith(serverUrl() + "files/"));
        // The tag array must hold exactly two entries, and each picked name must appear in it as a
        // quoted JSON string.
        assertEquals(held.get("targs").toString(), 2, held.getAsJsonArray("targs").size());
        for (String name : tagNames) {
            assertTrue(held.get("targs").toString(), held.get("targs").toString().contains("\"" + name + "\""));
            // The topic query sends the tag name prefixed with "#" and URL-encoded, and asks for
            // page 1 with 15 posts per page.
            String page = FeedTest.call("POST", "get_topoic_recommend_Instant_list", token,
                    "topic=" + java.net.URLEncoder.encode("#" + name, "UTF-8") + "&pageNum=1&pageSize=15").toString();
            assertTrue("topic page of " + name, page.contains("two photos 1604"));
        }
    }

    /** Puts n pictures in the device's gallery. */
    static void gallery(android.content.Context context, int n) throws Exception {
        // Each picture is an 8x8 PNG named pic0.png, pic1.png and so on in the app's cache folder.
        // PNG compression ignores the quality of 100.
        Gallery.pictures = new java.io.File[n];
        for (int k = 0; k < n; k++) {
            Gallery.pictures[k] = new java.io.File(context.getCacheDir(), "pic" + k + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(Gallery.pictures[k])) {
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // Registering the provider under "media", the MediaStore authority, sends the app's media
        // queries to Gallery. A later call replaces the array, so the files from an earlier call
        // are no longer listed.
        Robolectric.buildContentProvider(Gallery.class).create("media");
    }

    /**
     * A voice recorded on the voice tab shows its play row (the photo picker takes no photo meanwhile), and
     * Delete takes it away; a voice recorded again plays from its row and, published, reaches the server
     * as a voice post with the uploaded recording's URL.
     */
    @Test
    public void recordedVoiceIsPublished() throws Exception {
        // A 5000 ms duration keeps playback running long enough for the duration text to move from
        // 00:00s to 00:01s.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        MainActivity main = MainScreenTest.signInToMain("300000000000000001605");
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.RECORD_AUDIO");
        // One picture is enough: the test only checks that, with a voice held, tapping it picks
        // nothing.
        gallery(main, 1);
        PublishActivity publish = openPublish(main);
        android.view.View row = publish.findViewById(R.id.voicePlayLayout);
        // The play row must stay hidden until a voice is recorded.
        assertTrue(!row.isShown());
        record(publish);
        assertTrue("play row shown", row.isShown());
        androidx.recyclerview.widget.RecyclerView grid = publish.findViewById(R.id.photo_recycler);
        assertTrue("photos listed", waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null, 3000));
        tap(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.album_item_selected_button));
        assertTrue("no photo picked", ((net.mirinor.common.widget.PhotoPickView) publish.findViewById(R.id.photoPickView)).getSelectPhotoUtil().selectedList.isEmpty());
        // deleteIcon drops the recording, and the play row must then hide again.
        tap(publish.findViewById(R.id.deleteIcon));
        assertTrue("play row gone", waitUntil(() -> !row.isShown(), 1000));

        record(publish);
        assertTrue("play row back", row.isShown());
        android.widget.TextView time = publish.findViewById(R.id.voiceDurationText);
        // Before playback the row shows 00:00s; after about a second of play it must read 00:01s.
        assertEquals("00:00s", time.getText().toString());
        tap(row);
        assertTrue("playing", FeedTest.waitLater(() -> "00:01s".contentEquals(time.getText()), 3000));
        // The first of these two taps pauses and the second resumes. The duration text staying
        // enabled is taken as playback going on.
        tap(row);
        tap(row);
        assertTrue("playing on after a pause", time.isEnabled());
        tap(publish.findViewById(R.id.titleText));
        Intent upload = shadowOf(main.getApplication()).getNextStartedService();
        assertNotNull("submit started no upload", upload);
        // The upload intent carries contentType 1 for this voice post, and the server lookup below
        // picks the entry whose contentType is 1.
        assertEquals(1, upload.getIntExtra("contentType", 0));
        service = Robolectric.buildService(PublishService.class, upload).create().startCommand(0, 1);
        String token = prefs().getString("sp_token", "");
        String[] voice = new String[1];
        assertTrue("voice post on the server", FeedTest.serverShows(() -> {
            for (JsonElement e : FeedTest.call("POST", "get_newest_instant_list", token, "pageSize=15&lastS=").getAsJsonArray()) {
                com.google.gson.JsonObject p = e.getAsJsonObject();
                if (p.get("contentType").getAsInt() == 1) voice[0] = p.get("voiceUrl").getAsString();
            }
            return voice[0] != null;
        }));
        // The voice URL must lie under serverUrl() + "files/", so the recording was uploaded
        // before the post was stored.
        assertTrue(voice[0], voice[0].startsWith(serverUrl() + "files/"));
    }

    /** Records two seconds on the voice tab and keeps them for the post. */
    static void record(PublishActivity publish) throws Exception {
        // The voice tab opens VoiceRecordDialog. The wait ends once the dialog is found, has its
        // binding and is resumed, so its views can take taps.
        tap(publish.findViewById(R.id.voiceTabIcon));
        app.publish3.VoiceRecordDialog[] dialog = new app.publish3.VoiceRecordDialog[1];
        assertTrue("recorder shown", waitUntil(() -> (dialog[0] = CallTest.fragment(publish, app.publish3.VoiceRecordDialog.class)) != null
                && dialog[0].getMBinding() != null && dialog[0].isResumed(), 5000));
        app.databinding.UserCardBindingBase recorder = dialog[0].getMBinding();
        // The taps on cellImage, then on tvImage after 2000 ms, then on hostImage once the file
        // exists, make the record, stop and keep sequence.
        tap(recorder.cellImage);
        FeedTest.waitLater(() -> false, 2000);
        tap(recorder.tvImage);
        FeedTest.waitLater(() -> false, 500);
        // Robolectric's recorder writes nothing: the microphone's two seconds are put in its file.
        java.io.File recording = new java.io.File(dialog[0].filePath);
        recording.getParentFile().mkdirs();
        // The parent folders are created first, and 2048 zero bytes are written to the dialog's
        // filePath. The duration comes from the test's media info provider.
        java.nio.file.Files.write(recording.toPath(), new byte[2048]);
        tap(recorder.hostImage);
        waitUntil(() -> false, 200);
    }
}
