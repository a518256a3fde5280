// Stand-in for FaceUnity's com.faceunity.core.enumeration.FUAITypeEnum (not the vendor's code; only
// the values this app uses).
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR, FUAITYPE_HANDGESTURE
}
