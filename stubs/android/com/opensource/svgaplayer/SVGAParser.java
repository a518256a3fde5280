// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAParser (not the vendor's code; only the
// members this app calls). It downloads and parses nothing: decodeFromURL / parse complete on the main
// thread with an empty SVGAVideoEntity; decodeFromAssets completes the same way when the asset exists
// and calls onError otherwise.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final SVGAParser SHARE_PARSER = new SVGAParser(null);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null
                : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public static SVGAParser shareParser() {
        return SHARE_PARSER;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        // Only a null URL fails here; the address is never opened, so an unreachable URL still
        // completes. SVGAPlayer reports a failed download through onError.
        complete(callback, url != null);
    }

    @Deprecated
    public void parse(URL url, ParseCompletion callback) {
        decodeFromURL(url, callback);
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        boolean found = false;
        Context ctx = context;
        if (ctx != null && name != null) {
            try (InputStream ignored = ctx.getAssets().open(name)) {
                found = true;
            } catch (IOException e) {
                found = false;
            }
        }
        complete(callback, found);
    }

    private static void complete(final ParseCompletion callback, final boolean ok) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onComplete(new SVGAVideoEntity());
                } else {
                    callback.onError();
                }
            }
        });
    }
}
