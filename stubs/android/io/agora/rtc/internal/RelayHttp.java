// Stand-in part: HTTP access to the local server's stub/ relay endpoints, shared by the io.agora.rtm,
// io.agora.rtc and io.rong stand-ins (no vendor code). The server's base URL is the "sp_switch_ip" setting of
// the "sp_config" preferences.
package io.agora.rtc.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class RelayHttp {
    private static volatile Context appContext;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RelayHttp() {
    }

    public static void init(Context context) {
        if (context != null && appContext == null) {
            Context app = context.getApplicationContext();
            appContext = app != null ? app : context;
        }
    }

    public static String baseUrl() throws IOException {
        Context context = appContext;
        if (context == null) {
            throw new IOException("relay not initialised");
        }
        SharedPreferences prefs = context.getSharedPreferences("sp_config", 0);
        String base = prefs.getString("sp_switch_ip", null);
        if (base == null || base.isEmpty()) {
            throw new IOException("no server address (sp_switch_ip)");
        }
        return base.endsWith("/") ? base : base + "/";
    }

    public static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static String enc(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    public static JSONObject post(String path, JSONObject body) throws IOException {
        return call("POST", path, body.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8", 15000);
    }

    public static JSONObject get(String path, int readTimeoutMs) throws IOException {
        return call("GET", path, null, null, readTimeoutMs);
    }

    /** Sends a peer payload; true when the server reports the receiver online in that service. */
    public static boolean send(String service, String from, String to, String payload) throws IOException {
        try {
            JSONObject body = new JSONObject().put("service", service).put("from", from).put("to", to).put("payload", payload);
            JSONObject reply = post("stub/relay/send", body);
            JSONObject data = reply.optJSONObject("data");
            return reply.optInt("code") == 200 && data != null && data.optBoolean("delivered");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** Stores a file on the server, returns its URL. */
    public static String upload(String key, File file, String contentType) throws IOException {
        return upload(key, new FileInputStream(file), contentType);
    }

    /** Stores a stream's bytes on the server (the stream is closed), returns their URL. */
    public static String upload(String key, InputStream in, String contentType) throws IOException {
        byte[] bytes = readAll(in);
        JSONObject reply = call("PUT", "stub/upload/" + key, bytes, contentType == null ? "application/octet-stream" : contentType, 60000);
        JSONObject data = reply.optJSONObject("data");
        if (reply.optInt("code") != 200 || data == null || data.optString("url", "").isEmpty()) {
            throw new IOException("upload refused: " + reply);
        }
        return data.optString("url");
    }

    public static JSONObject call(String method, String path, byte[] body, String contentType, int readTimeoutMs) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(readTimeoutMs);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                OutputStream out = conn.getOutputStream();
                out.write(body);
                out.close();
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            String text = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            if (!json.has("code")) {
                json.put("code", status);
            }
            return json;
        } catch (JSONException e) {
            throw new IOException(e);
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** One background long-poll loop for one user in one service. */
    public static final class Poller extends Thread {
        public interface Listener {
            void onPayload(String from, String payload);
        }

        private final String service;
        private final String uid;
        private final Listener listener;
        private volatile boolean stopped;

        public Poller(String service, String uid, Listener listener) {
            super("relay-poll-" + service + "-" + uid);
            setDaemon(true);
            this.service = service;
            this.uid = uid;
            this.listener = listener;
        }

        public void shutdown() {
            stopped = true;
            interrupt();
        }

        @Override
        public void run() {
            while (!stopped) {
                try {
                    JSONObject reply = get("stub/relay/poll?service=" + enc(service) + "&uid=" + enc(uid) + "&wait=20000", 30000);
                    JSONArray items = reply.optJSONArray("data");
                    for (int i = 0; items != null && i < items.length() && !stopped; i++) {
                        JSONObject item = items.optJSONObject(i);
                        if (item != null) {
                            listener.onPayload(item.optString("from"), item.optString("payload"));
                        }
                    }
                } catch (Exception e) {
                    if (stopped) {
                        return;
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }
    }
}
