// Stand-in for FaceUnity's com.faceunity.core.enumeration.FUTransformMatrixEnum (not the vendor's
// code; only the values this app and the stand-in renderer use).
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum {
    CCROT0, CCROT90_FLIPVERTICAL
}
