package app.face.camera.util;

/**
 * Device models (parts of Build.MODEL) whose front camera frames need the CCROT90_FLIPVERTICAL
 * orientation. The list of such models is not part of this source, so none is named.
 */
public final class DeviceModels {
    public static final String[] MODELS = {};

    private DeviceModels() {
    }
}
