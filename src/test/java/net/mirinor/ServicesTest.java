/*
 * Checks two outside-service paths under Robolectric: voice-channel presence through
 * AudioChannelManager, where a second member is driven by posts to the server's rtc endpoints, and
 * a storage upload through Amplify whose returned URL is then read back. Callbacks in each test
 * are collected in a thread-safe list that the test thread polls with waitUntil, because results
 * arrive asynchronously.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.location.AudioChannelManager;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.AmplifyConfiguration;
import com.amplifyframework.storage.StorageAccessLevel;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import io.agora.rtc.IRtcEngineEventHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Issue 6: the outside services' replacements, through the app's own managers where they are in the build. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ServicesTest extends ServerTestBase {

    @Test
    public void twoUsersInOneVoiceChannelSeeEachOtherJoinAndLeave() throws Exception {
        // Holds callback events as "self N", "joined N" or "offline N" in arrival order; a
        // CopyOnWriteArrayList because a callback may add while the test thread reads it in
        // waitUntil.
        List<String> events = new CopyOnWriteArrayList<>();
        AudioChannelManager voice = AudioChannelManager.getInstance();
        // The handler is set before the channel is named, so the app's own join callback is the
        // first event the test waits for.
        voice.setEventHandler(new IRtcEngineEventHandler() {
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                events.add("self " + uid);
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                events.add("joined " + uid);
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                events.add("offline " + uid);
            }
        });
        voice.setChannelName("svc-room");
        // Once the list is non-empty, its first entry is taken to be the app's own join.
        assertTrue("the app did not join", waitUntil(() -> !events.isEmpty(), 10000));
        // Strips the "self " prefix to keep the app's uid, e.g. "self 17" gives "17".
        String self = events.get(0).substring("self ".length());

        // The second member's request body: the same channel and a fixed uid, 4242, which the
        // later event checks look for.
        String bob = "{\"channel\":\"svc-room\",\"uid\":\"4242\"}";
        // The join answer must list the app's uid in quotes, so uid "17" is not matched inside
        // "170".
        assertTrue("Bob does not see the app in the channel", postJson("stub/rtc/join", bob).contains("\"" + self + "\""));
        assertTrue("the app did not see Bob join", waitUntil(() -> events.contains("joined 4242"), 10000));
        // Leaving should reach the app as an offline callback for 4242.
        postJson("stub/rtc/leave", bob);
        assertTrue("the app did not see Bob leave", waitUntil(() -> events.contains("offline 4242"), 10000));

        // The second member rejoins so it can observe the app's own leave.
        postJson("stub/rtc/join", bob);
        // A zero-wait poll takes what is already queued for uid 4242, so the later poll reports
        // only what follows leaveChannel.
        http("GET", "stub/relay/poll?service=rtc&uid=4242&wait=0", null, null, null);
        voice.leaveChannel();
        // Waits up to 5000 ms on the relay for the next event addressed to uid 4242.
        String seen = http("GET", "stub/relay/poll?service=rtc&uid=4242&wait=5000", null, null, null);
        // The relay answer must mention both an offline event and the app's uid.
        assertTrue("Bob did not see the app leave: " + seen, seen.contains("offline") && seen.contains(self));
    }

    @Test
    public void uploadedFileIsServedAtItsUrl() throws Exception {
        // Set up and called as AppStartupRunnable and FileUploader do (FileUploader is not in the build).
        Amplify.addPlugin(new AWSCognitoAuthPlugin());
        // Both plugins are added before configure, as Amplify requires; configure reads the app's
        // Amplify configuration.
        Amplify.addPlugin(new AWSS3StoragePlugin());
        Amplify.configure(AmplifyConfiguration.builder(RuntimeEnvironment.getApplication()).devMenuEnabled(false).build(),
                RuntimeEnvironment.getApplication());
        // The upload source is written into the app's cache directory with known contents so the
        // download can be compared byte for byte.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "svc-voice.txt");
        Files.write(file.toPath(), "voice bytes".getBytes(StandardCharsets.UTF_8));
        // Receives either the URL on success or the error object from a failed upload or URL
        // lookup, so its first entry decides the outcome.
        List<Object> url = new CopyOnWriteArrayList<>();
        // Uploads under the file's name with public access; once it is done, the URL for the same
        // key is requested, and both failure paths add their error to the list.
        Amplify.Storage.uploadFile(file.getName(), file,
                StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PUBLIC).build(),
                progress -> { },
                done -> Amplify.Storage.getUrl(file.getName(), result -> url.add(result.getUrl()), url::add),
                url::add);
        assertTrue("no upload result", waitUntil(() -> !url.isEmpty(), 10000));

        // An entry that is not a URL is an error, and it is printed in the message.
        assertTrue("upload failed: " + url.get(0), url.get(0) instanceof URL);
        // Fetching the URL must return exactly the text that was uploaded.
        try (java.io.InputStream in = ((URL) url.get(0)).openStream()) {
            assertEquals("voice bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
