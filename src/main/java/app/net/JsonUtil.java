/*
 * One shared Gson instance with default settings.
 */
package app.net;

public final class JsonUtil {
    public static final com.google.gson.Gson GSON = new com.google.gson.Gson();
}
