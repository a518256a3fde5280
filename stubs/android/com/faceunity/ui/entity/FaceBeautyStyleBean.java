// Stand-in for FaceUnity UI's com.faceunity.ui.entity.FaceBeautyStyleBean (not the vendor's code; only
// the members this app calls): one preset style of the beauty panel.
package com.faceunity.ui.entity;

public class FaceBeautyStyleBean {
    private final String key;
    private final int imageRes;
    private final int desRes;

    public FaceBeautyStyleBean(String key, int imageRes, int desRes) {
        this.key = key;
        this.imageRes = imageRes;
        this.desRes = desRes;
    }

    public String getKey() {
        return key;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getDesRes() {
        return desRes;
    }
}
