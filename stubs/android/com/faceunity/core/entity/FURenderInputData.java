// Stand-in for FaceUnity's com.faceunity.core.entity.FURenderInputData (not the vendor's code; only the
// members this app and the stand-in renderer use): one camera frame going into the renderer.
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

/**
 * In this stub an image buffer holds only its byte array and a texture only its id, with no buffer
 * format or texture type; FaceUnity's FUImageBuffer and FUTexture are also built with an input
 * type that tells the renderer how to read them.
 */
public class FURenderInputData {
    public static class FUImageBuffer {
        private final byte[] buffer;

        public FUImageBuffer(byte[] buffer) {
            this.buffer = buffer;
        }

        public byte[] getBuffer() {
            return buffer;
        }
    }

    public static class FUTexture {
        private final int texId;

        public FUTexture(int texId) {
            this.texId = texId;
        }

        public int getTexId() {
            return texId;
        }
    }

    public static class FURenderConfig {
        private CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
        private FUTransformMatrixEnum inputTextureMatrix = FUTransformMatrixEnum.CCROT0;
        private FUTransformMatrixEnum inputBufferMatrix = FUTransformMatrixEnum.CCROT0;

        public CameraFacingEnum getCameraFacing() {
            return cameraFacing;
        }

        public void setCameraFacing(CameraFacingEnum cameraFacing) {
            this.cameraFacing = cameraFacing;
        }

        public FUTransformMatrixEnum getInputTextureMatrix() {
            return inputTextureMatrix;
        }

        public void setInputTextureMatrix(FUTransformMatrixEnum matrix) {
            inputTextureMatrix = matrix;
        }

        public FUTransformMatrixEnum getInputBufferMatrix() {
            return inputBufferMatrix;
        }

        public void setInputBufferMatrix(FUTransformMatrixEnum matrix) {
            inputBufferMatrix = matrix;
        }
    }

    private final int width;
    private final int height;
    private FUImageBuffer imageBuffer;
    private FUTexture texture;
    private final FURenderConfig renderConfig = new FURenderConfig();

    public FURenderInputData(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public FUImageBuffer getImageBuffer() {
        return imageBuffer;
    }

    public void setImageBuffer(FUImageBuffer imageBuffer) {
        this.imageBuffer = imageBuffer;
    }

    public FUTexture getTexture() {
        return texture;
    }

    public void setTexture(FUTexture texture) {
        this.texture = texture;
    }

    public FURenderConfig getRenderConfig() {
        return renderConfig;
    }
}
