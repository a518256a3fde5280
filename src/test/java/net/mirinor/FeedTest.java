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
@Config(application = TestApp.class, qualifiers = "w411dp-h891dp")
public class FeedTest extends AppTestBase {

    /** One call to the local server as the user of the token; answers the envelope's data. */
    static com.google.gson.JsonElement call(String method, String path, String token, String form) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl() + "api/v1/hipo/" + path).openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("Authorization", "Bearer " + token);
        if (form != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = conn.getInputStream()) {
            JsonObject env = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return env.get("data");
        }
    }

    /** Publishes a post as the user of the token; answers its id. */
    static String publish(String token, String content, String imgs) throws IOException {
        return call("PUT", "instant", token, "content=" + URLEncoder.encode(content, "UTF-8")
                + "&imgsUrl=" + URLEncoder.encode(imgs, "UTF-8") + "&contentType=0&visibility=0&location=Paris&shortLocation=Paris").getAsString();
    }

    static JsonObject post(String token, String id) throws IOException {
        return call("GET", "instant/" + id, token, null).getAsJsonObject();
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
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
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof app.message.view.SquareFragment && c.getView() != null) {
                    androidx.recyclerview.widget.RecyclerView rv = c.getView().findViewById(R.id.rv_block);
                    if (rv != null && rv.getAdapter() instanceof app.ui.adapter2.BaseAdapter) {
                        for (Object o : ((app.ui.adapter2.BaseAdapter<?>) rv.getAdapter()).data) {
                            rows.add(String.valueOf(o));
                        }
                    }
                }
            }
        }
        return rows;
    }

    @Test
    public void discoverTabListsOthersPosts() throws Exception {
        String author = serverToken("300000000000000000101", "Author101");
        publish(author, "hello from feed 101", "");
        MainActivity main = MainScreenTest.signInToMain("300000000000000000102");
        main.findViewById(R.id.btnCommunity).performClick();
        assertTrue(waitUntil(() -> discoverRows(main).toString().contains("hello from feed 101"), 10000));
    }
}
