// Stand-in for FaceUnity's renderer base com.faceunity.core.renderer.BaseFURenderer (not the vendor's
// code). There is no GL on the JVM, so the stand-in does not draw into the GLSurfaceView: a render
// thread plays the listener's part of the real GL loop. Once made (and again after onResume) it calls
// onSurfaceCreated and onSurfaceChanged, then for every frame (about 15 a second) onRenderBefore with
// the input frame, onRenderAfter with the output, which is the input passed through unchanged (no
// effects; texture id 1 names the frame, it holds no pixels), and onDrawFrameAfter. onPause stops the
// frames and calls onSurfaceDestroy, waiting for it at most 500 ms; onDestroy ends the thread.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;

import com.faceunity.core.entity.FURenderFrameData;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.entity.FURenderOutputData;
import com.faceunity.core.listener.OnGlRendererListener;
import com.faceunity.core.utils.GlUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BaseFURenderer {
    private static final long FRAME_INTERVAL_MS = 66L;
    private static final int FRAME_TEXTURE_ID = 1;

    protected final GLSurfaceView glSurfaceView;
    private final OnGlRendererListener listener;
    private final HandlerThread thread;
    private final Handler handler;
    private volatile boolean renderSwitch = true;
    private boolean surfaceAlive;
    private boolean paused;
    private byte[] frameBuffer;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!surfaceAlive) {
                return;
            }
            int width = inputWidth();
            int height = inputHeight();
            if (frameBuffer == null || frameBuffer.length != width * height * 3 / 2) {
                frameBuffer = new byte[width * height * 3 / 2];
            }
            FURenderInputData input = new FURenderInputData(width, height);
            input.setImageBuffer(new FURenderInputData.FUImageBuffer(frameBuffer));
            input.setTexture(new FURenderInputData.FUTexture(FRAME_TEXTURE_ID));
            prepareInput(input);
            listener.onRenderBefore(input);
            FURenderInputData.FUTexture texture = input.getTexture();
            FURenderOutputData output = new FURenderOutputData(new FURenderOutputData.FUTexture(
                    texture == null ? 0 : texture.getTexId(), outputWidth(), outputHeight()));
            listener.onRenderAfter(output, new FURenderFrameData(GlUtil.IDENTITY_MATRIX.clone(),
                    GlUtil.IDENTITY_MATRIX.clone()));
            listener.onDrawFrameAfter();
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private final Runnable createSurface = new Runnable() {
        @Override
        public void run() {
            if (surfaceAlive) {
                return;
            }
            surfaceAlive = true;
            listener.onSurfaceCreated();
            listener.onSurfaceChanged(outputWidth(), outputHeight());
            handler.post(frame);
        }
    };

    protected BaseFURenderer(GLSurfaceView glSurfaceView, OnGlRendererListener listener) {
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
        thread = new HandlerThread("FURenderThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Called by the subclass constructors once the frame size is known: the surface "appears". */
    protected final void start() {
        handler.post(createSurface);
    }

    protected abstract int inputWidth();

    protected abstract int inputHeight();

    protected abstract int outputWidth();

    protected abstract int outputHeight();

    protected void prepareInput(FURenderInputData input) {
    }

    public void setFURenderSwitch(boolean isOpen) {
        renderSwitch = isOpen;
    }

    public boolean getFURenderSwitch() {
        return renderSwitch;
    }

    public void onResume() {
        synchronized (this) {
            if (!paused) {
                return;
            }
            paused = false;
        }
        handler.post(createSurface);
    }

    public void onPause() {
        synchronized (this) {
            if (paused) {
                return;
            }
            paused = true;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                handler.removeCallbacks(frame);
                if (surfaceAlive) {
                    surfaceAlive = false;
                    listener.onSurfaceDestroy();
                }
                latch.countDown();
            }
        });
        try {
            latch.await(500L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void onDestroy() {
        onPause();
        thread.quitSafely();
    }
}
