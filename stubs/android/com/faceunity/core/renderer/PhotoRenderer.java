// Stand-in for FaceUnity's com.faceunity.core.renderer.PhotoRenderer (not the vendor's code; only the
// members this app calls): renders a still photo. The frames (see BaseFURenderer) have the photo's
// size as read from the file (none when it cannot be read); their pixels are not drawn.
package com.faceunity.core.renderer;

import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;

import com.faceunity.core.listener.OnGlRendererListener;

public class PhotoRenderer extends BaseFURenderer {
    private final int width;
    private final int height;

    public PhotoRenderer(GLSurfaceView glSurfaceView, String photoPath, OnGlRendererListener listener) {
        super(glSurfaceView, listener);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (photoPath != null && !photoPath.isEmpty()) {
            BitmapFactory.decodeFile(photoPath, options);
        }
        width = Math.max(0, options.outWidth);
        height = Math.max(0, options.outHeight);
        start();
    }

    @Override
    protected int inputWidth() {
        return width;
    }

    @Override
    protected int inputHeight() {
        return height;
    }

    @Override
    protected int outputWidth() {
        return width;
    }

    @Override
    protected int outputHeight() {
        return height;
    }
}
