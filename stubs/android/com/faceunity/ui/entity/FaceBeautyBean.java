// Stand-in for FaceUnity UI's com.faceunity.ui.entity.FaceBeautyBean (not the vendor's code; only the
// members this app calls): one skin or face-shape parameter of the beauty panel.
package com.faceunity.ui.entity;

public class FaceBeautyBean {
    private final String key;
    private final int desRes;
    private final int closeRes;
    private final int openRes;

    public FaceBeautyBean(String key, int desRes, int closeRes, int openRes) {
        this.key = key;
        this.desRes = desRes;
        this.closeRes = closeRes;
        this.openRes = openRes;
    }

    public String getKey() {
        return key;
    }

    public int getDesRes() {
        return desRes;
    }

    public int getCloseRes() {
        return closeRes;
    }

    public int getOpenRes() {
        return openRes;
    }
}
