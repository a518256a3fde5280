// Stand-in for the recorder library's com.audio.recorder.AudioRecorder (not available from a
// registry): records the microphone into the given file with android.media.MediaRecorder (AAC).
// startRecord() starts it and posts recordRunnable every second on recordHandler; the runnable
// follows the public flags: paused pauses and clearing it resumes, isRecording false stops,
// releases and runs onCompleteListener. A recorder that cannot start sends message
// what=22 to uiHandler.
package com.audio.recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class AudioRecorder {
    public static final int MSG_NO_PERMISSION = 22;

    public volatile boolean paused;
    public volatile boolean isRecording;
    public Handler recordHandler = new Handler(Looper.getMainLooper());
    public Runnable recordRunnable;
    public Runnable onCompleteListener;
    public Handler uiHandler;

    private final File file;
    private final int sampleRate;
    private MediaRecorder recorder;
    private boolean recorderPaused;

    /**
     * sampleRate in Hz; the other values are the library's encoder settings, which MediaRecorder
     * does not take.
     */
    public AudioRecorder(File file, int sampleRate, int frameSize, boolean stereo, int quality, int bitRateKbps, int lowPass, int highPass) {
        this.file = file;
        this.sampleRate = sampleRate;
        this.recordRunnable = new Runnable() {
            @Override
            public void run() {
                tick();
            }
        };
    }

    public void startRecord() {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(MSG_NO_PERMISSION);
            }
            return;
        }
        isRecording = true;
        paused = false;
        recordHandler.removeCallbacks(recordRunnable);
        recordHandler.postDelayed(recordRunnable, 1000L);
    }

    private void tick() {
        if (recorder == null) {
            return;
        }
        if (!isRecording) {
            try {
                recorder.stop();
            } catch (Exception ignored) {
                // stop() throws when nothing was recorded yet
            }
            release();
            if (onCompleteListener != null) {
                onCompleteListener.run();
            }
            return;
        }
        if (paused) {
            if (!recorderPaused) {
                recorder.pause();
                recorderPaused = true;
            }
        } else if (recorderPaused) {
            recorder.resume();
            recorderPaused = false;
        }
        recordHandler.postDelayed(recordRunnable, 1000L);
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recorderPaused = false;
    }
}
