package app.media2;

import java.util.Random;

/**
 * Random letters and digits, used to make file names unique.
 */
public class RandomUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final Random RANDOM = new Random();

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    // Other names the callers use for randomString.
    public static String getRandom(int length) {
        return randomString(length);
    }

    public static String getRandomString(int length) {
        return randomString(length);
    }
}
