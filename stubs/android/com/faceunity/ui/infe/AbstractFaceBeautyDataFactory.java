// Stand-in for FaceUnity UI's com.faceunity.ui.infe.AbstractFaceBeautyDataFactory (not the vendor's
// code; only the members this app calls): what the beauty panel asks of its data factory.
package com.faceunity.ui.infe;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.FaceBeautyStyleBean;
import com.faceunity.ui.entity.ModelAttributeData;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every method is abstract, so a subclass must supply the skin, shape, filter and style lists, the
 * parameter ranges and values, and the selection callbacks.
 */
public abstract class AbstractFaceBeautyDataFactory {
    public abstract ArrayList<FaceBeautyBean> getSkinBeauty();

    public abstract ArrayList<FaceBeautyBean> getShapeBeauty();

    public abstract HashMap<String, ModelAttributeData> getModelAttributeRange();

    public abstract ArrayList<FaceBeautyFilterBean> getBeautyFilters();

    public abstract ArrayList<FaceBeautyStyleBean> getBeautyStyles();

    public abstract int getCurrentStyleIndex();

    public abstract void setCurrentStyleIndex(int styleIndex);

    public abstract void setCurrentFilterIndex(int filterIndex);

    public abstract double getParamIntensity(String key);

    public abstract void updateParamIntensity(String key, double value);

    public abstract void onFilterSelected(String name, double intensity, int resDescription);

    public abstract void onStyleSelected(String name);
}
