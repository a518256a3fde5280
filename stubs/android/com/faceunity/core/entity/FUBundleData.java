// Stand-in for FaceUnity's com.faceunity.core.entity.FUBundleData (not the vendor's code; only the
// members this app calls): the path of an effect bundle.
package com.faceunity.core.entity;

public class FUBundleData {
    private final String path;

    public FUBundleData(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
