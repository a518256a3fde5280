package app.core.beauty.net;

/**
 * Settings of the beauty module's HTTP client, set by FaceUnityInitProvider.
 */
public final class NetConfig {
    public static String baseUrl;
    public static boolean debug;

    private NetConfig() {
    }
}
