package net.mirinor;

import android.app.Application;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.common.config.ServerConfig;
import app.global.AppGlobals;
import net.mirinor.common.bean.LocalResult;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the tests that run on a plain Application (LocalApplication is not in the build yet):
 * the one @Before does the part of BaseApplication.onCreate the tested code reads.
 */
public abstract class ServerTestBase extends AppTestBase {

    @Before
    public void setUpGlobalsAsBaseApplication() {
        Application app = RuntimeEnvironment.getApplication();
        prefs().edit().putString("sp_switch_ip", serverUrl()).commit();
        AppGlobals.context = app.getApplicationContext();
        AppGlobals.CONTEXT = AppGlobals.context;
        AppGlobals.appContext = AppGlobals.context;
        AppGlobals.appTag = ServerConfig.INSTANCE.getBaseUrl();
        AppGlobals.loginActivity = LocalResult.class;
        AppGlobals.callback = null;
        // src/main/AndroidManifest.xml sets no versionName (reported), and RequestHeaders puts it into a
        // non-null header map; an installed build has one.
        android.content.pm.PackageInfo info = org.robolectric.Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) {
            info.versionName = "1.0";
        }
    }

    /** A raw call to the local server (method, path under the base URL, optional bearer token and body). */
    public static String http(String method, String path, String token, String contentType, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl() + path).openConnection();
        conn.setRequestMethod(method);
        if (token != null) {
            conn.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (body != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
        }
        try (InputStream in = conn.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static String postJson(String path, String json) throws IOException {
        return http("POST", path, null, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
