// Stand-in for FaceUnity UI's com.faceunity.ui.entity.ModelAttributeData (not the vendor's code; only
// the members this app calls): a parameter's default and neutral ("stand") values and its range.
package com.faceunity.ui.entity;

public class ModelAttributeData {
    private final double defaultV;
    private final double standV;
    private final double minRange;
    private final double maxRange;

    public ModelAttributeData(double defaultV, double standV, double minRange, double maxRange) {
        this.defaultV = defaultV;
        this.standV = standV;
        this.minRange = minRange;
        this.maxRange = maxRange;
    }

    public double getDefaultV() {
        return defaultV;
    }

    public double getStandV() {
        return standV;
    }

    public double getMinRange() {
        return minRange;
    }

    public double getMaxRange() {
        return maxRange;
    }
}
