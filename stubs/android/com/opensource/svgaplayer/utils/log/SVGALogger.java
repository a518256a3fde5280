// Stand-in for SVGAPlayer's com.opensource.svgaplayer.utils.log.SVGALogger (not the vendor's code;
// only the members this app calls): the log switch of the player.
package com.opensource.svgaplayer.utils.log;

public final class SVGALogger {
    private static volatile boolean logEnabled;

    private SVGALogger() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
