// Stand-in for com.audio.recorder.AudioRecorder, an MP3 recorder library that cannot be had here (not
// the vendor's code; only the members the app calls). It records 16-bit mono PCM from the microphone
// with android.media.AudioRecord at the given sample rate and writes the samples to the target file
// as they are (no MP3 encoding; the other constructor arguments are the library's encoder settings
// and change nothing here). recordRunnable drains the microphone into the file once a second on
// recordHandler's background thread; while paused it is not reposted (callers repost it to resume).
// When isRecording turns false the file is closed, the microphone released and onCompleteListener
// run on uiHandler. If the microphone cannot be opened, uiHandler gets message 22.
package com.audio.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder {
    public volatile boolean paused;
    public volatile boolean isRecording;
    public Handler uiHandler;
    public Runnable onCompleteListener;
    public final Handler recordHandler;
    public final Runnable recordRunnable;

    private final File file;
    private final int sampleRate;
    private AudioRecord audioRecord;
    private FileOutputStream out;
    private byte[] buffer;

    public AudioRecorder(File file, int sampleRate, int unused1, boolean unused2, int unused3, int unused4,
                         int unused5, int unused6) {
        this.file = file;
        this.sampleRate = sampleRate;
        HandlerThread thread = new HandlerThread("audio-recorder");
        thread.start();
        recordHandler = new Handler(thread.getLooper());
        recordRunnable = new Runnable() {
            @Override
            public void run() {
                drain();
            }
        };
    }

    public void startRecord() {
        isRecording = true;
        paused = false;
        recordHandler.post(new Runnable() {
            @Override
            public void run() {
                open();
            }
        });
    }

    private void open() {
        int min = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        int size = Math.max(min, sampleRate * 2 * 2);
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            out = new FileOutputStream(file);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("microphone not available");
            }
            audioRecord.startRecording();
        } catch (IOException | RuntimeException e) {
            isRecording = false;
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(22);
            }
            finish();
            return;
        }
        buffer = new byte[size];
        recordHandler.postDelayed(recordRunnable, 1000L);
    }

    private void drain() {
        if (audioRecord == null) {
            return;
        }
        if (!paused) {
            try {
                int n = audioRecord.read(buffer, 0, buffer.length, AudioRecord.READ_NON_BLOCKING);
                if (n > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                isRecording = false;
            }
        }
        if (!isRecording) {
            finish();
        } else if (!paused) {
            recordHandler.postDelayed(recordRunnable, 1000L);
        }
    }

    private void finish() {
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            audioRecord.release();
            audioRecord = null;
        }
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
                // nothing left to write
            }
            out = null;
        }
        recordHandler.getLooper().quitSafely();
        if (onCompleteListener != null) {
            if (uiHandler != null) {
                uiHandler.post(onCompleteListener);
            } else {
                onCompleteListener.run();
            }
        }
    }
}
