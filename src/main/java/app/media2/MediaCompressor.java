/*
 * Compresses a batch of picture paths on a shared executor, one picture at a time in list order,
 * and posts each result back through a main-looper Handler. compress copies the list first, so
 * later changes to the caller's list do not affect a run already started. compressOne does the
 * work for one picture and returns the input path when anything fails.
 */
package app.media2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.location.ExecutorHolder;

/**
 * Scales pictures down (longest side at most MAX_SIDE) and writes them as JPEG into a directory,
 * off the main thread. Each result is reported on the main thread with its position; a picture
 * that cannot be compressed is reported with its own path.
 */
public class MediaCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface Callback {
        void onCompressed(int position, String path);
    }

    public static void compress(List<String> paths, String outDir, Callback callback) {
        final List<String> sources = new ArrayList<>(paths);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ExecutorHolder.getInstance().executor.execute(() -> {
            for (int i = 0; i < sources.size(); i++) {
                final int position = i;
                final String result = compressOne(sources.get(i), outDir);
                // position and result are fixed per iteration, so each posted callback reports its
                // own index even though they run later.
                mainHandler.post(() -> callback.onCompressed(position, result));
            }
        });
    }

    private static String compressOne(String path, String outDir) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            // The sample size doubles until the longest side fits. For example, with 4000x3000 the
            // sides are 4000/1=4000, then 4000/2=2000, then 4000/4=1000, which is at most 1280, so
            // sample is 4 and the decode is about 1000x750.
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // An unreadable file leaves the bounds at -1, so sample stays 1, this decode returns
            // null, and the original path is reported.
            if (bitmap == null) {
                return path;
            }
            File dir = new File(outDir);
            dir.mkdirs();
            // A millisecond time plus six random characters keeps names apart when several
            // pictures finish in the same millisecond.
            File out = new File(dir, System.currentTimeMillis() + "_" + RandomUtils.randomString(6) + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return path;
        }
    }
}
