package app.net;

public final class JsonUtil {
    /**
     * Shared instance; ResponseCallback parses every response body with it.
     */
    public static final i.o.d.k_2 GSON = new i.o.d.k_2();
}
