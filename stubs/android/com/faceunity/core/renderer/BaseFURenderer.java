// Stand-in for FaceUnity's renderer base com.faceunity.core.renderer.BaseFURenderer (not the vendor's
// code). There is no GL on the JVM, so the stand-in does not draw into the GLSurfaceView: its own
// render thread plays the listener's part of the real GL loop, paced in real time. Once started (and
// again after onResume) it calls onSurfaceCreated and onSurfaceChanged, then for every frame (about 15
// a second) onRenderBefore with the input frame, onRenderAfter with the output, which is the input
// passed through unchanged (no effects; texture id 1 names the frame, it holds no pixels), and
// onDrawFrameAfter. onPause stops the frames and calls onSurfaceDestroy, waiting for it at most
// 500 ms; onDestroy ends the thread.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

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
    private final Object lock = new Object();
    private volatile boolean renderSwitch = true;
    private boolean paused;
    private boolean destroyed;
    private CountDownLatch pauseDone;
    private Thread thread;
    private byte[] frameBuffer;

    protected BaseFURenderer(GLSurfaceView glSurfaceView, OnGlRendererListener listener) {
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
    }

    /** Called by the subclass constructors once the frame size is known: the surface "appears". */
    protected final void start() {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                renderLoop();
            }
        }, "FURenderThread");
        thread.setDaemon(true);
        thread.start();
    }

    protected abstract int inputWidth();

    protected abstract int inputHeight();

    protected abstract int outputWidth();

    protected abstract int outputHeight();

    protected void prepareInput(FURenderInputData input) {
    }

    private void renderLoop() {
        boolean surfaceAlive = false;
        while (true) {
            CountDownLatch ack = null;
            boolean stop;
            synchronized (lock) {
                stop = destroyed;
                if (paused || destroyed) {
                    ack = pauseDone;
                    pauseDone = null;
                }
            }
            if (ack != null || stop) {
                if (surfaceAlive) {
                    surfaceAlive = false;
                    listener.onSurfaceDestroy();
                }
                if (ack != null) {
                    ack.countDown();
                }
                if (stop) {
                    return;
                }
                synchronized (lock) {
                    while (paused && !destroyed) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
                continue;
            }
            if (!surfaceAlive) {
                surfaceAlive = true;
                listener.onSurfaceCreated();
                listener.onSurfaceChanged(outputWidth(), outputHeight());
            }
            renderFrame();
            synchronized (lock) {
                if (!paused && !destroyed) {
                    try {
                        lock.wait(FRAME_INTERVAL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }
    }

    private void renderFrame() {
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
    }

    public void setFURenderSwitch(boolean isOpen) {
        renderSwitch = isOpen;
    }

    public boolean getFURenderSwitch() {
        return renderSwitch;
    }

    public void onResume() {
        synchronized (lock) {
            paused = false;
            lock.notifyAll();
        }
    }

    public void onPause() {
        stop(false);
    }

    public void onDestroy() {
        stop(true);
    }

    private void stop(boolean destroy) {
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (lock) {
            if (destroyed || (paused && !destroy)) {
                return;
            }
            paused = true;
            destroyed = destroy;
            pauseDone = latch;
            lock.notifyAll();
        }
        if (thread == null || Thread.currentThread() == thread) {
            return;
        }
        try {
            latch.await(500L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
