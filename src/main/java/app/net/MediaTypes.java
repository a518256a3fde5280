/*
 * Holds the OkHttp media type for JSON text in UTF-8, parsed once at class load.
 */
package app.net;

import okhttp3.MediaType;

public final class MediaTypes {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    static {
        MediaType.parse("text/plain; charset=utf-8");
        MediaType.parse("application/octet-stream");
    }
}
