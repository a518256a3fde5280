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
import net.mirinor.ui.publish.PublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16: publish a post from the main screen's centre button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w411dp-h891dp")
public class PublishTest extends AppTestBase {

    @Test
    public void typedTextIsPublished() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        MainActivity main = MainScreenTest.signInToMain("300000000000000001601");
        // The user allows storage access when the publish button asks for it.
        shadowOf(main.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        main.findViewById(R.id.ivRelease).performClick();
        Intent open = nextStartedActivity(5000);
        assertNotNull(open);
        assertEquals(PublishActivity.class, activityClass(open));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, open).setup().get();
        waitUntil(() -> false, 200);

        ((EditText) publish.findViewById(R.id.inputEdit)).setText("my first post 1601");
        publish.findViewById(R.id.titleText).performClick();
        Intent upload = shadowOf(main.getApplication()).getNextStartedService();
        assertNotNull("submit started no upload", upload);
        assertEquals(PublishService.class.getName(), upload.getComponent().getClassName());
        Robolectric.buildService(PublishService.class, upload).create().startCommand(0, 1);

        String token = prefs().getString("sp_token", "");
        assertTrue(FeedTest.serverShows(() -> {
            JsonElement list = FeedTest.call("POST", "get_newest_instant_list", token, "pageSize=15&lastS=");
            return list.toString().contains("my first post 1601");
        }));
    }
}
