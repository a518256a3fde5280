/*
 * Backs a beauty settings panel. Its list getters return what FaceBeautySource builds. Reads and
 * writes of one parameter look up a string key in two maps of accessor objects bound to the
 * current static faceBeauty. bindParams rebuilds both maps whenever faceBeauty has become a
 * different object, so a replacement is picked up on the next read or write. A filter choice is
 * written straight onto faceBeauty and then reported to the listener. bindCurrentRenderer passes
 * whatever faceBeauty currently holds to FURenderKit.
 */
package net.mirinor.faceunity.bean.factory;

import app.beauty.params.CanthusIntensityGetter;
import app.beauty.params.CanthusIntensitySetter;
import app.beauty.params.CheekSmallSetter;
import app.beauty.params.CheekThinningSetter;
import app.beauty.params.CheekboneIntensityGetter;
import app.beauty.params.CheekboneIntensitySetter;
import app.beauty.params.ChinIntensityGetter;
import app.beauty.params.ChinIntensitySetter;
import app.beauty.params.EyeEnlargingSetter;
import app.beauty.params.ForeheadIntensitySetter;
import app.beauty.params.GetCheekNarrowParam;
import app.beauty.params.GetCheekVParam;
import app.beauty.params.GetEyeCircleParam;
import app.beauty.params.GetEyeRotateParam;
import app.beauty.params.GetEyeSpaceParam;
import app.beauty.params.GetLowerJawParam;
import app.beauty.params.GetMouthParam;
import app.beauty.params.GetNasolabialFoldsParam;
import app.beauty.params.GetParamA;
import app.beauty.params.GetParamD;
import app.beauty.params.GetParamF;
import app.beauty.params.GetParamP;
import app.beauty.params.GetParamS;
import app.beauty.params.GetParamT;
import app.beauty.params.GetParamX;
import app.beauty.params.GetSmileParam;
import app.beauty.params.ParamGetterG;
import app.beauty.params.ParamGetterL;
import app.beauty.params.ParamGetterN3;
import app.beauty.params.ParamGetterO;
import app.beauty.params.ParamGetterQ;
import app.beauty.params.ParamGetterR;
import app.beauty.params.PhiltrumIntensityGetter;
import app.beauty.params.PhiltrumIntensitySetter;
import app.beauty.params.PouchStrengthSetter;
import app.beauty.params.RedLevelSetter;
import app.beauty.params.SetBlurLevelParam;
import app.beauty.params.SetCheekNarrowParam;
import app.beauty.params.SetCheekVParam;
import app.beauty.params.SetColorLevelParam;
import app.beauty.params.SetEyeBrightParam;
import app.beauty.params.SetEyeCircleParam;
import app.beauty.params.SetEyeRotateParam;
import app.beauty.params.SetEyeSpaceParam;
import app.beauty.params.SetLongNoseParam;
import app.beauty.params.SetLowerJawParam;
import app.beauty.params.SetMouthParam;
import app.beauty.params.SetNasolabialFoldsParam;
import app.beauty.params.SetNoseParam;
import app.beauty.params.SetSharpenParam;
import app.beauty.params.SetSmileParam;
import app.beauty.params.ToothWhitenSetter;

import com.faceunity.core.faceunity.FURenderKit;
import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.FaceBeautyStyleBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;

import java.util.ArrayList;
import java.util.HashMap;

import net.mirinor.faceunity.bean.FaceBeautySource;

/**
 * The beauty panel's data: its lists come from FaceBeautySource, and its reads and writes of a
 * parameter go by key to the matching accessor of the shared FaceBeauty, which a style preset
 * replaces with a new one.
 */
public class FaceBeautyDataFactory extends AbstractFaceBeautyDataFactory {

    /**
     * Writes one parameter of the FaceBeauty it was created with.
     */
    public interface FaceBeautySetParamInterface {
        void setValue(double value);
    }

    /**
     * Reads one parameter of the FaceBeauty it was created with.
     */
    public interface FaceBeautyGetParamInterface {
        double getValue();
    }

    public interface FaceBeautyListener {
        void onFaceBeautyEnable(boolean enable);

        /**
         * Receives the description resource id of the filter just chosen.
         */
        void onFilterSelected(int res);
    }

    /**
     * Static and shared by every instance. Each call reads it afresh, so replacing it changes what
     * all instances read and write.
     */
    public static FaceBeauty faceBeauty = FaceBeautySource.getDefaultFaceBeauty();

    /**
     * Must not be null, because onFilterSelected calls it without a check.
     */
    private final FaceBeautyListener mFaceBeautyListener;
    private int currentFilterIndex = 0;
    /**
     * -1 means no style is chosen, and onStyleSelected(null) sets it back to -1.
     */
    private int currentStyleIndex = -1;

    // The accessors are made for one FaceBeauty and made again once faceBeauty is another one.
    private FaceBeauty paramsBeauty;
    /**
     * Holds the same 26 keys as getters. A key that is missing makes a write do nothing or a read
     * return 0.
     */
    private final HashMap<String, FaceBeautySetParamInterface> setters = new HashMap<>();
    private final HashMap<String, FaceBeautyGetParamInterface> getters = new HashMap<>();

    public FaceBeautyDataFactory(FaceBeautyListener listener) {
        mFaceBeautyListener = listener;
    }

    /**
     * Compares objects by reference. The first call, or any new faceBeauty object, rebuilds the
     * maps; an unchanged object returns at once.
     */
    private void bindParams() {
        // Reads the static field once, so every accessor built below shares the same object.
        FaceBeauty b = faceBeauty;
        if (paramsBeauty == b) {
            return;
        }
        // Each put below overwrites its key, so accessors for the previous object are dropped
        // rather than kept alongside.
        paramsBeauty = b;
        // The keys must match, spelling included, the strings callers pass to updateParamIntensity
        // and getParamIntensity. A new parameter needs an entry here and one with the same key in
        // getters.
        setters.put("blur_level", new SetBlurLevelParam(b));
        setters.put("color_level", new SetColorLevelParam(b));
        setters.put("red_level", new RedLevelSetter(b));
        setters.put("sharpen", new SetSharpenParam(b));
        setters.put("eye_bright", new SetEyeBrightParam(b));
        setters.put("tooth_whiten", new ToothWhitenSetter(b));
        setters.put("remove_pouch_strength", new PouchStrengthSetter(b));
        setters.put("remove_nasolabial_folds_strength", new SetNasolabialFoldsParam(b));
        setters.put("cheek_thinning", new CheekThinningSetter(b));
        setters.put("cheek_v", new SetCheekVParam(b));
        setters.put("cheek_narrow", new SetCheekNarrowParam(b));
        setters.put("cheek_small", new CheekSmallSetter(b));
        setters.put("intensity_cheekbones", new CheekboneIntensitySetter(b));
        setters.put("intensity_lower_jaw", new SetLowerJawParam(b));
        setters.put("eye_enlarging", new EyeEnlargingSetter(b));
        setters.put("intensity_chin", new ChinIntensitySetter(b));
        setters.put("intensity_forehead", new ForeheadIntensitySetter(b));
        setters.put("intensity_nose", new SetNoseParam(b));
        setters.put("intensity_mouth", new SetMouthParam(b));
        setters.put("intensity_canthus", new CanthusIntensitySetter(b));
        setters.put("intensity_eye_space", new SetEyeSpaceParam(b));
        setters.put("intensity_eye_rotate", new SetEyeRotateParam(b));
        setters.put("intensity_long_nose", new SetLongNoseParam(b));
        setters.put("intensity_philtrum", new PhiltrumIntensitySetter(b));
        setters.put("intensity_smile", new SetSmileParam(b));
        setters.put("intensity_eye_circle", new SetEyeCircleParam(b));

        // The same keys, in the same order, as the setters above.
        getters.put("blur_level", new ParamGetterN3(b));
        getters.put("color_level", new ParamGetterO(b));
        getters.put("red_level", new GetParamP(b));
        getters.put("sharpen", new ParamGetterQ(b));
        getters.put("eye_bright", new ParamGetterR(b));
        getters.put("tooth_whiten", new GetParamS(b));
        getters.put("remove_pouch_strength", new GetParamT(b));
        getters.put("remove_nasolabial_folds_strength", new GetNasolabialFoldsParam(b));
        getters.put("cheek_thinning", new GetParamX(b));
        getters.put("cheek_v", new GetCheekVParam(b));
        getters.put("cheek_narrow", new GetCheekNarrowParam(b));
        getters.put("cheek_small", new GetParamA(b));
        getters.put("intensity_cheekbones", new CheekboneIntensityGetter(b));
        getters.put("intensity_lower_jaw", new GetLowerJawParam(b));
        getters.put("eye_enlarging", new GetParamD(b));
        getters.put("intensity_chin", new ChinIntensityGetter(b));
        getters.put("intensity_forehead", new GetParamF(b));
        getters.put("intensity_nose", new ParamGetterG(b));
        getters.put("intensity_mouth", new GetMouthParam(b));
        getters.put("intensity_canthus", new CanthusIntensityGetter(b));
        getters.put("intensity_eye_space", new GetEyeSpaceParam(b));
        getters.put("intensity_eye_rotate", new GetEyeRotateParam(b));
        getters.put("intensity_long_nose", new ParamGetterL(b));
        getters.put("intensity_philtrum", new PhiltrumIntensityGetter(b));
        getters.put("intensity_smile", new GetSmileParam(b));
        getters.put("intensity_eye_circle", new GetEyeCircleParam(b));
    }

    @Override
    public ArrayList<FaceBeautyBean> getSkinBeauty() {
        // Each list comes straight from FaceBeautySource; this class adds nothing to it.
        return FaceBeautySource.buildSkinParams();
    }

    @Override
    public ArrayList<FaceBeautyBean> getShapeBeauty() {
        return FaceBeautySource.buildShapeParams();
    }

    @Override
    public HashMap<String, ModelAttributeData> getModelAttributeRange() {
        return FaceBeautySource.buildModelAttributeRange();
    }

    @Override
    public ArrayList<FaceBeautyFilterBean> getBeautyFilters() {
        return FaceBeautySource.buildFilters();
    }

    @Override
    public ArrayList<FaceBeautyStyleBean> getBeautyStyles() {
        return FaceBeautySource.buildStylesParams();
    }

    @Override
    public int getCurrentStyleIndex() {
        return currentStyleIndex;
    }

    @Override
    public void setCurrentStyleIndex(int styleIndex) {
        // Stores any index given, with no range check.
        currentStyleIndex = styleIndex;
    }

    @Override
    public void setCurrentFilterIndex(int filterIndex) {
        currentFilterIndex = filterIndex;
    }

    /**
     * The parameter's value in the current FaceBeauty; 0 for a key with no parameter.
     */
    @Override
    public double getParamIntensity(String key) {
        // Rebinds first, so a read after faceBeauty has been replaced returns the new object's
        // value.
        bindParams();
        FaceBeautyGetParamInterface getter = getters.get(key);
        return getter == null ? 0.0 : getter.getValue();
    }

    @Override
    public void updateParamIntensity(String key, double value) {
        bindParams();
        // An unknown key is ignored without an error.
        FaceBeautySetParamInterface setter = setters.get(key);
        if (setter != null) {
            setter.setValue(value);
        }
    }

    @Override
    public void onFilterSelected(String name, double intensity, int resDescription) {
        // Written onto the static object directly, not through the maps, so no rebinding is needed
        // here.
        faceBeauty.setFilterName(name);
        faceBeauty.setFilterIntensity(intensity);
        // Called only after both filter values are set.
        mFaceBeautyListener.onFilterSelected(resDescription);
    }

    /**
     * Runs the named style's preset, which makes and applies a new FaceBeauty; null clears the
     * chosen style.
     */
    @Override
    public void onStyleSelected(String name) {
        // Clears the chosen index only; faceBeauty keeps whatever values it had.
        if (name == null) {
            currentStyleIndex = -1;
            return;
        }
        // A name with no preset does nothing. For a non-null name this method never changes
        // currentStyleIndex, which setCurrentStyleIndex sets on its own.
        Runnable preset = FaceBeautySource.styleParams.get(name);
        if (preset != null) {
            // Runs on the calling thread. The accessor maps are rebound on the next parameter
            // call, not here.
            preset.run();
        }
    }

    /**
     * Hands the current FaceBeauty to the renderer.
     */
    public void bindCurrentRenderer() {
        // Reads the static field when called, so calling this after faceBeauty is replaced hands
        // over the new object.
        FURenderKit.getInstance().setFaceBeauty(faceBeauty);
    }
}
