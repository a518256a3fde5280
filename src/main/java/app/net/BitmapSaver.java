package app.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves camera pictures: to a path the caller names, and the album folders (the camera folder of
 * DCIM, else Pictures) with time-stamped names for pictures and videos kept in the gallery.
 */
public final class BitmapSaver {
    public static final String albumDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";
    public static final String backupDir =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

    private BitmapSaver() {
    }

    /**
     * A name from the current time, e.g. 20240101_120000_123.
     */
    public static String createFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /**
     * Writes the bitmap as a JPEG (quality 100) to path, making its folder if needed; true when
     * written.
     */
    public static boolean save(Context context, Bitmap bitmap, String path) {
        if (bitmap == null || path == null || path.trim().isEmpty()) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
