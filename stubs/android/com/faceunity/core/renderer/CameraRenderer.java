// Stand-in for FaceUnity's com.faceunity.core.renderer.CameraRenderer (not the vendor's code; only the
// members this app calls): the camera preview renderer. There is no camera on the JVM: the frames
// (see BaseFURenderer) are blank frames of the configured preview size, from the camera facing chosen
// by switchCamera(); exposure compensation is kept as set and focus requests have no camera to go to.
package com.faceunity.core.renderer;

import android.opengl.GLSurfaceView;

import com.faceunity.core.entity.FUCameraConfig;
import com.faceunity.core.entity.FURenderInputData;
import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.listener.OnGlRendererListener;

public class CameraRenderer extends BaseFURenderer {
    private final int cameraWidth;
    private final int cameraHeight;
    private volatile CameraFacingEnum cameraFacing;
    private volatile float exposureCompensation = 0.5f;

    public CameraRenderer(GLSurfaceView glSurfaceView, FUCameraConfig cameraConfig, OnGlRendererListener listener) {
        super(glSurfaceView, listener);
        cameraWidth = cameraConfig.cameraWidth;
        cameraHeight = cameraConfig.cameraHeight;
        cameraFacing = cameraConfig.cameraFacing;
        start();
    }

    @Override
    protected int inputWidth() {
        return cameraWidth;
    }

    @Override
    protected int inputHeight() {
        return cameraHeight;
    }

    @Override
    protected int outputWidth() {
        return cameraHeight;
    }

    @Override
    protected int outputHeight() {
        return cameraWidth;
    }

    @Override
    protected void prepareInput(FURenderInputData input) {
        input.getRenderConfig().setCameraFacing(cameraFacing);
    }

    public int getCameraWidth() {
        return cameraWidth;
    }

    public int getCameraHeight() {
        return cameraHeight;
    }

    public void switchCamera() {
        cameraFacing = cameraFacing == CameraFacingEnum.CAMERA_FRONT
                ? CameraFacingEnum.CAMERA_BACK : CameraFacingEnum.CAMERA_FRONT;
    }

    public void setExposureCompensation(float value) {
        exposureCompensation = value;
    }

    public float getExposureCompensation() {
        return exposureCompensation;
    }

    public void handFocus(int viewWidth, int viewHeight, float rawX, float rawY, int areaSize) {
        // No camera here to focus.
    }
}
