package app.main.beauty.net;

import java.io.File;

/**
 * File helpers of the beauty module.
 */
public final class FileHelper {
    private FileHelper() {
    }

    /**
     * Makes the directory and any missing parents; true when it exists afterwards.
     */
    public static boolean createDirs(String dirPath) {
        File dir = new File(dirPath);
        return dir.isDirectory() || dir.mkdirs();
    }
}
