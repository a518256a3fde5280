// Stand-in for FaceUnity's com.faceunity.core.entity.FUCameraConfig (not the vendor's code): the
// camera the CameraRenderer opens (front camera, 1280x720 preview).
package com.faceunity.core.entity;

import com.faceunity.core.enumeration.CameraFacingEnum;

public class FUCameraConfig {
    public CameraFacingEnum cameraFacing = CameraFacingEnum.CAMERA_FRONT;
    public int cameraWidth = 1280;
    public int cameraHeight = 720;
}
