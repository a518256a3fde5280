// Stand-in for FaceUnity's com.faceunity.core.media.video.VideoRecordHelper (not the vendor's code;
// only the members this app calls). The real helper encodes the rendered textures to an mp4; with no
// GL and no encoder on the JVM the stand-in writes no frames: startRecording makes an empty cache file
// (FileUtils.getCacheVideoFile) and calls onPrepared, each frameAvailableSoon reports the time since
// the first frame to onProcess, and stopRecording hands the (empty) file to onFinish on a new thread.
package com.faceunity.core.media.video;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

import com.faceunity.core.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public class VideoRecordHelper {
    private static final String TAG = "Video_RecordHelper";

    private final Context context;
    private final OnVideoRecordingListener listener;
    private File outFile;
    private boolean recording;
    private long firstFrameTime;

    public VideoRecordHelper(Context context, OnVideoRecordingListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startRecording(GLSurfaceView glSurfaceView, int width, int height) {
        synchronized (this) {
            if (recording) {
                Log.e(TAG, "startRecording failed ,VideoRecordHelper has  Recording now");
                return;
            }
            outFile = FileUtils.getCacheVideoFile(context);
            try {
                File dir = outFile.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                outFile.createNewFile();
            } catch (IOException e) {
                Log.e(TAG, "startRecording: cannot create " + outFile, e);
                return;
            }
            recording = true;
            firstFrameTime = 0L;
        }
        listener.onPrepared();
    }

    public void frameAvailableSoon(int texId, float[] texMatrix, float[] mvpMatrix) {
        long elapsed;
        synchronized (this) {
            if (!recording) {
                return;
            }
            long now = System.currentTimeMillis();
            if (firstFrameTime == 0L) {
                firstFrameTime = now;
            }
            elapsed = now - firstFrameTime;
        }
        listener.onProcess(elapsed);
    }

    public void stopRecording() {
        final File file;
        synchronized (this) {
            if (!recording) {
                return;
            }
            recording = false;
            file = outFile;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(file);
            }
        }, "VideoRecordHelper").start();
    }
}
