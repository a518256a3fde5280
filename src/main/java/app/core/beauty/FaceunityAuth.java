package app.core.beauty;

/**
 * The FaceUnity licence handed to the renderer's setup. The vendor's licence data is not part of
 * this source and none is supplied here, so setup is refused and the camera runs without effects.
 */
public final class FaceunityAuth {
    private FaceunityAuth() {
    }

    public static byte[] getAuthData() {
        return new byte[0];
    }
}
