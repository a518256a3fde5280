// Stand-in for AWS Amplify Android's com.amplifyframework.storage.StorageCategory, i.e.
// Amplify.Storage (not the vendor's code; only the members this app calls). Files go to the app's own
// server, not S3: the base URL is the SharedPreferences "sp_config" key "sp_switch_ip" (with a
// trailing slash); uploadFile PUTs the file's bytes to <base>stub/upload/<key> on a background thread
// (progress reported per 64 KiB sent, success when the server answers code 200), and getUrl answers
// <base>files/<key>, where that server serves it. Callbacks run on the background thread, as
// Amplify's do. The access level in the options changes nothing here.
package com.amplifyframework.storage;

import android.content.Context;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.operation.StorageUploadFileOperation;
import com.amplifyframework.storage.options.StorageUploadFileOptions;
import com.amplifyframework.storage.result.StorageGetUrlResult;
import com.amplifyframework.storage.result.StorageTransferProgress;
import com.amplifyframework.storage.result.StorageUploadFileResult;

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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class StorageCategory {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "amplify-storage");
            thread.setDaemon(true);
            return thread;
        }
    });

    private volatile Context context;

    public StorageCategory() {
    }

    public void configure(Context context) {
        this.context = context;
    }

    private Context requireContext() {
        Context ctx = context;
        if (ctx == null) {
            throw new IllegalStateException("Storage category is not configured. Add AWSS3StoragePlugin and call Amplify.configure() first.");
        }
        return ctx;
    }

    private static String baseUrl(Context context) throws StorageException {
        String base = context.getSharedPreferences("sp_config", Context.MODE_PRIVATE).getString("sp_switch_ip", null);
        if (base == null || base.isEmpty()) {
            throw new StorageException("No server address is set.", "Set sp_switch_ip in the sp_config preferences.");
        }
        return base.endsWith("/") ? base : base + "/";
    }

    private static String encodeKey(String key) throws IOException {
        StringBuilder path = new StringBuilder();
        for (String segment : key.split("/", -1)) {
            if (path.length() > 0) {
                path.append('/');
            }
            path.append(URLEncoder.encode(segment, "UTF-8").replace("+", "%20"));
        }
        return path.toString();
    }

    /**
     * Options are not read, and the returned handle only holds the key, so it offers no cancel as
     * Amplify's operation does; the upload task is queued before this returns.
     */
    public StorageUploadFileOperation<String> uploadFile(final String key, final File local,
                                                         StorageUploadFileOptions options,
                                                         final Consumer<StorageTransferProgress> onProgress,
                                                         final Consumer<StorageUploadFileResult> onSuccess,
                                                         final Consumer<StorageException> onError) {
        final Context ctx = requireContext();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                StorageUploadFileResult result;
                try {
                    put(ctx, key, local, onProgress);
                    result = new StorageUploadFileResult(key);
                } catch (StorageException e) {
                    onError.accept(e);
                    return;
                }
                onSuccess.accept(result);
            }
        });
        return new StorageUploadFileOperation<>(key);
    }

    private static void put(Context ctx, String key, File local, Consumer<StorageTransferProgress> onProgress)
            throws StorageException {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(baseUrl(ctx) + "stub/upload/" + encodeKey(key));
            long total = local.length();
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            long sent = 0;
            try (InputStream in = new FileInputStream(local); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    if (onProgress != null) {
                        onProgress.accept(new StorageTransferProgress(sent, total));
                    }
                }
            }
            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (body != null) {
                try (InputStream in = body) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            // Success needs HTTP 200 and a JSON reply whose code field is 200; any other status or
            // code reaches onError with the reply text, and a non-JSON reply fails through the
            // JSONException catch.
            JSONObject answer = status == HttpURLConnection.HTTP_OK ? new JSONObject(bytes.toString("UTF-8")) : null;
            if (answer == null || answer.optInt("code") != 200) {
                throw new StorageException("Upload of " + key + " failed: HTTP " + status + " " + bytes.toString("UTF-8"),
                        "Check that the server at sp_switch_ip is running.");
            }
        } catch (IOException | JSONException e) {
            throw new StorageException("Upload of " + key + " failed: " + e, e, "Check that the server at sp_switch_ip is running.");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Returns nothing, unlike Amplify's getUrl, which returns an operation; the URL is built
     * without asking the server, and it has no signature or expiry as an S3 presigned URL has.
     */
    public void getUrl(final String key, final Consumer<StorageGetUrlResult> onSuccess,
                       final Consumer<StorageException> onError) {
        final Context ctx = requireContext();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                StorageGetUrlResult result;
                try {
                    result = new StorageGetUrlResult(new URL(baseUrl(ctx) + "files/" + encodeKey(key)));
                } catch (StorageException e) {
                    onError.accept(e);
                    return;
                } catch (IOException e) {
                    onError.accept(new StorageException("Cannot make the URL of " + key, e, "Check the key."));
                    return;
                }
                onSuccess.accept(result);
            }
        });
    }
}
