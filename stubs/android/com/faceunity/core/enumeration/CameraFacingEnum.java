// Stand-in for FaceUnity's com.faceunity.core.enumeration.CameraFacingEnum (not the vendor's code).
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT, CAMERA_BACK
}
