package net.mirinor.faceunity.bean;

import app.beauty.ModelPaths;

import app.faceunity.preset.PresetFennenLightRunnable;
import app.faceunity.preset.PresetFennenRunnable;
import app.faceunity.preset.PresetLightRunnable;
import app.faceunity.preset.PresetNatural3Runnable;
import app.faceunity.preset.PresetNatural5Runnable;
import app.faceunity.preset.PresetSlimRunnable;
import app.faceunity.preset.PresetSoftRunnable;

import lib.common.support.util.GuideEvents;

import lib.facekit.core.bundle.BeautyModel;
import lib.facekit.core.model.beauty.BeautyParams;

import lib.facekit.ui.bean.AttributeRange;
import lib.facekit.ui.bean.FilterItem;
import lib.facekit.ui.bean.ParamItem;
import lib.facekit.ui.bean.StyleItem;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static source of preset styles, filters, adjustable parameters and default values for beauty
 * settings. The string keys are shared across the builders below and must match exactly between
 * them.
 */
public class FaceBeautySource {
    private static final String CONFIG_BIAOZHUN = "biaozhun";
    private static final String CONFIG_HUAJIAO = "huajiao";
    private static final String CONFIG_KUAISHOU = "kuaishou";
    private static final String CONFIG_QINGYAN = "qingyan";
    private static final String CONFIG_SHANGTANG = "shangtang";
    private static final String CONFIG_YINGKE = "yingke";
    private static final String CONFIG_ZIJIETIAODONG = "zijietiaodong";
    /**
     * Keys are the CONFIG_ constants, the same ones buildStylesParams lists. A key with no entry
     * here gets null from get. HashMap keeps no order, so list order comes from buildStylesParams,
     * not from this map.
     */
    public static HashMap<String, Runnable> styleParams = new HashMap<String, Runnable>() {
        public static final int DEFAULT_INDEX = 0;

        {
            put(FaceBeautySource.CONFIG_KUAISHOU, PresetSlimRunnable.INSTANCE);
            put(FaceBeautySource.CONFIG_QINGYAN, PresetNatural3Runnable.INSTANCE);
            put(FaceBeautySource.CONFIG_ZIJIETIAODONG, PresetSoftRunnable.INSTANCE);
            put(FaceBeautySource.CONFIG_HUAJIAO, PresetLightRunnable.INSTANCE);
            put(FaceBeautySource.CONFIG_YINGKE, PresetFennenLightRunnable.INSTANCE);
            put(FaceBeautySource.CONFIG_SHANGTANG, PresetFennenRunnable.INSTANCE);
            put(FaceBeautySource.CONFIG_BIAOZHUN, PresetNatural5Runnable.INSTANCE);
        }
    };
    public static ArrayList<FilterItem> filters = new ArrayList<>();

    /**
     * Fills the shared static list on the first call only. Every later call returns that same
     * instance, so a caller that edits the result changes it for all later callers.
     */
    public static ArrayList<FilterItem> buildFilters() {
        if (!filters.isEmpty()) {
            return filters;
        }
        filters.clear();
        // The order of these calls is the order of the list, 38 entries in all.
        // getDefaultFaceBeauty names "ziran2", so renaming or dropping that entry leaves the
        // default pointing at no listed filter.
        GuideEvents.addFilter("ziran1", 2131624129, 2131887197, filters);
        GuideEvents.addFilter("ziran2", 2131624130, 2131887198, filters);
        GuideEvents.addFilter("ziran3", 2131624131, 2131887199, filters);
        GuideEvents.addFilter("ziran4", 2131624132, 2131887200, filters);
        GuideEvents.addFilter("zhiganhui2", 2131624148, 2131887190, filters);
        GuideEvents.addFilter("zhiganhui3", 2131624149, 2131887191, filters);
        GuideEvents.addFilter("zhiganhui4", 2131624150, 2131887192, filters);
        GuideEvents.addFilter("zhiganhui5", 2131624151, 2131887193, filters);
        GuideEvents.addFilter("mitao1", 2131624139, 2131886544, filters);
        GuideEvents.addFilter("mitao4", 2131624142, 2131886547, filters);
        GuideEvents.addFilter("mitao5", 2131624143, 2131886548, filters);
        GuideEvents.addFilter("mitao6", 2131624144, 2131886549, filters);
        GuideEvents.addFilter("bailiang1", 2131624095, 2131886149, filters);
        GuideEvents.addFilter("bailiang2", 2131624096, 2131886150, filters);
        GuideEvents.addFilter("bailiang3", 2131624097, 2131886151, filters);
        GuideEvents.addFilter("bailiang5", 2131624099, 2131886153, filters);
        GuideEvents.addFilter("fennen1", 2131624103, 2131886331, filters);
        GuideEvents.addFilter("fennen2", 2131624104, 2131886332, filters);
        GuideEvents.addFilter("fennen3", 2131624105, 2131886333, filters);
        GuideEvents.addFilter("fennen5", 2131624106, 2131886334, filters);
        GuideEvents.addFilter("lengsediao3", 2131624125, 2131886416, filters);
        GuideEvents.addFilter("lengsediao7", 2131624127, 2131886418, filters);
        GuideEvents.addFilter("lengsediao8", 2131624128, 2131886419, filters);
        GuideEvents.addFilter("lengsediao11", 2131624123, 2131886414, filters);
        GuideEvents.addFilter("gexing1", 2131624110, 2131886359, filters);
        GuideEvents.addFilter("gexing4", 2131624115, 2131886364, filters);
        GuideEvents.addFilter("gexing5", 2131624116, 2131886365, filters);
        GuideEvents.addFilter("gexing7", 2131624117, 2131886366, filters);
        GuideEvents.addFilter("gexing10", 2131624111, 2131886360, filters);
        GuideEvents.addFilter("xiaoqingxin1", 2131624155, 2131887184, filters);
        GuideEvents.addFilter("xiaoqingxin3", 2131624156, 2131887185, filters);
        GuideEvents.addFilter("xiaoqingxin4", 2131624157, 2131887186, filters);
        GuideEvents.addFilter("xiaoqingxin6", 2131624158, 2131887187, filters);
        GuideEvents.addFilter("heibai1", 2131624118, 2131886384, filters);
        GuideEvents.addFilter("heibai2", 2131624119, 2131886385, filters);
        GuideEvents.addFilter("heibai3", 2131624120, 2131886386, filters);
        GuideEvents.addFilter("heibai4", 2131624121, 2131886387, filters);
        return filters;
    }

    /**
     * Builds a new map on each call. Every key used by buildShapeParams and buildSkinParams has an
     * entry here. face_shape_level also has an entry but no ParamItem, giving 27 keys against 26
     * items. The first number of each range equals what getDefaultFaceBeauty sets for that key,
     * for example blur_level 4.2 and eye_enlarging 0.4, so change both together.
     */
    public static HashMap<String, AttributeRange> buildModelAttributeRange() {
        HashMap<String, AttributeRange> hashMap = new HashMap<>();
        hashMap.put("color_level", new AttributeRange(0.3d, 0.0d, 0.0d, 1.0d));
        hashMap.put("blur_level", new AttributeRange(4.2d, 0.0d, 0.0d, 6.0d));
        hashMap.put("red_level", new AttributeRange(0.3d, 0.0d, 0.0d, 1.0d));
        hashMap.put("sharpen", new AttributeRange(0.2d, 0.0d, 0.0d, 1.0d));
        hashMap.put("eye_bright", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("tooth_whiten", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("remove_pouch_strength", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("remove_nasolabial_folds_strength", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("face_shape_level", new AttributeRange(1.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("cheek_thinning", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("cheek_v", new AttributeRange(0.5d, 0.0d, 0.0d, 1.0d));
        // cheek_narrow and cheek_small end in 0.5 rather than 1.0. blur_level ends in 6.0.
        hashMap.put("cheek_narrow", new AttributeRange(0.0d, 0.0d, 0.0d, 0.5d));
        hashMap.put("cheek_small", new AttributeRange(0.0d, 0.0d, 0.0d, 0.5d));
        hashMap.put("intensity_cheekbones", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_lower_jaw", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("eye_enlarging", new AttributeRange(0.4d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_eye_circle", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        // intensity_chin, intensity_forehead, intensity_mouth, intensity_eye_space,
        // intensity_eye_rotate, intensity_long_nose and intensity_philtrum are the only entries
        // with 0.5 as their second number.
        hashMap.put("intensity_chin", new AttributeRange(0.3d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_forehead", new AttributeRange(0.3d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_nose", new AttributeRange(0.5d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_mouth", new AttributeRange(0.4d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_canthus", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_eye_space", new AttributeRange(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_eye_rotate", new AttributeRange(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_long_nose", new AttributeRange(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_philtrum", new AttributeRange(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_smile", new AttributeRange(0.0d, 0.0d, 0.0d, 1.0d));
        return hashMap;
    }

    /**
     * The list order is the order of these calls. Each key must also have an entry in
     * buildModelAttributeRange.
     */
    public static ArrayList<ParamItem> buildShapeParams() {
        ArrayList<ParamItem> arrayList = new ArrayList<>();
        arrayList.add(new ParamItem("cheek_thinning", 2131886162, 2131231322, 2131231323));
        arrayList.add(new ParamItem("cheek_v", 2131886163, 2131231328, 2131231329));
        arrayList.add(new ParamItem("cheek_narrow", 2131886160, 2131231326, 2131231327));
        arrayList.add(new ParamItem("cheek_small", 2131886161, 2131231324, 2131231325));
        arrayList.add(new ParamItem("intensity_cheekbones", 2131886164, 2131231314, 2131231315));
        arrayList.add(new ParamItem("intensity_lower_jaw", 2131886174, 2131231332, 2131231333));
        arrayList.add(new ParamItem("eye_enlarging", 2131886168, 2131231320, 2131231321));
        arrayList.add(new ParamItem("intensity_eye_circle", 2131886167, 2131231340, 2131231341));
        arrayList.add(new ParamItem("intensity_chin", 2131886170, 2131231316, 2131231317));
        arrayList.add(new ParamItem("intensity_forehead", 2131886171, 2131231330, 2131231331));
        arrayList.add(new ParamItem("intensity_nose", 2131886173, 2131231346, 2131231347));
        arrayList.add(new ParamItem("intensity_mouth", 2131886172, 2131231334, 2131231335));
        arrayList.add(new ParamItem("intensity_canthus", 2131886187, 2131231336, 2131231337));
        arrayList.add(new ParamItem("intensity_eye_space", 2131886189, 2131231318, 2131231319));
        arrayList.add(new ParamItem("intensity_eye_rotate", 2131886188, 2131231312, 2131231313));
        arrayList.add(new ParamItem("intensity_long_nose", 2131886190, 2131231338, 2131231339));
        arrayList.add(new ParamItem("intensity_philtrum", 2131886192, 2131231342, 2131231343));
        arrayList.add(new ParamItem("intensity_smile", 2131886194, 2131231344, 2131231345));
        return arrayList;
    }

    /**
     * Same rule as buildShapeParams: the list order follows these calls, and each key must have a
     * range in buildModelAttributeRange.
     */
    public static ArrayList<ParamItem> buildSkinParams() {
        ArrayList<ParamItem> arrayList = new ArrayList<>();
        arrayList.add(new ParamItem("blur_level", 2131886169, 2131231348, 2131231349));
        arrayList.add(new ParamItem("color_level", 2131886165, 2131231350, 2131231351));
        arrayList.add(new ParamItem("red_level", 2131886175, 2131231356, 2131231357));
        arrayList.add(new ParamItem("sharpen", 2131886176, 2131231358, 2131231359));
        arrayList.add(new ParamItem("eye_bright", 2131886166, 2131231354, 2131231355));
        arrayList.add(new ParamItem("tooth_whiten", 2131886177, 2131231360, 2131231361));
        arrayList.add(new ParamItem("remove_pouch_strength", 2131886193, 2131231352, 2131231353));
        arrayList.add(new ParamItem("remove_nasolabial_folds_strength", 2131886191, 2131231362, 2131231363));
        return arrayList;
    }

    /**
     * One StyleItem per styleParams key, in list order. The key string is the only link from an
     * item to its preset Runnable.
     */
    public static ArrayList<StyleItem> buildStylesParams() {
        ArrayList<StyleItem> arrayList = new ArrayList<>();
        arrayList.add(new StyleItem(CONFIG_KUAISHOU, 2131231364, 2131886178));
        arrayList.add(new StyleItem(CONFIG_QINGYAN, 2131231365, 2131886179));
        arrayList.add(new StyleItem(CONFIG_ZIJIETIAODONG, 2131231366, 2131886180));
        arrayList.add(new StyleItem(CONFIG_HUAJIAO, 2131231367, 2131886181));
        arrayList.add(new StyleItem(CONFIG_YINGKE, 2131231368, 2131886182));
        arrayList.add(new StyleItem(CONFIG_SHANGTANG, 2131231369, 2131886183));
        arrayList.add(new StyleItem(CONFIG_BIAOZHUN, 2131231370, 2131886184));
        return arrayList;
    }

    /**
     * Copies each listed field into a new BeautyParams built on a new BeautyModel from the same
     * path, so the copy does not share the source's model object. Fields assigned directly are
     * also passed to setParam under their key, which keeps field and param equal. Booleans are
     * passed as 1.0 or 0.0.
     */
    public static BeautyParams clone(BeautyParams beautyParams) {
        BeautyParams beautyParams2 = new BeautyParams(new BeautyModel(beautyParams.model.path));
        beautyParams2.setFilterName(beautyParams.filterName);
        beautyParams2.setFilterLevel(beautyParams.filterLevel);
        beautyParams2.setBlurLevel(beautyParams.blurLevel);
        beautyParams2.heavyBlur = beautyParams.heavyBlur;
        beautyParams2.setParam("heavy_blur", beautyParams2.heavyBlur ? 1.0d : 0.0d);
        beautyParams2.skinDetect = beautyParams.skinDetect;
        beautyParams2.setParam("skin_detect", beautyParams2.skinDetect ? 1.0d : 0.0d);
        beautyParams2.nonSkinBlurScale = beautyParams.nonSkinBlurScale;
        beautyParams2.setParam("nonskin_blur_scale", beautyParams2.nonSkinBlurScale);
        beautyParams2.setBlurType(beautyParams.blurType);
        beautyParams2.blurUseMask = beautyParams.blurUseMask;
        beautyParams2.setParam("blur_use_mask", beautyParams2.blurUseMask ? 1.0d : 0.0d);
        beautyParams2.setColorLevel(beautyParams.colorLevel);
        beautyParams2.setRedLevel(beautyParams.redLevel);
        beautyParams2.setSharpen(beautyParams.sharpen);
        beautyParams2.setEyeBright(beautyParams.eyeBright);
        beautyParams2.setToothWhiten(beautyParams.toothWhiten);
        beautyParams2.removePouchStrength = beautyParams.removePouchStrength;
        beautyParams2.setParam("remove_pouch_strength", beautyParams2.removePouchStrength);
        beautyParams2.removeNasolabialFoldsStrength = beautyParams.removeNasolabialFoldsStrength;
        beautyParams2.setParam("remove_nasolabial_folds_strength", beautyParams2.removeNasolabialFoldsStrength);
        beautyParams2.faceShape = beautyParams.faceShape;
        beautyParams2.setParam("face_shape", beautyParams2.faceShape);
        beautyParams2.setFaceShapeLevel(beautyParams.faceShapeLevel);
        beautyParams2.setCheekThinning(beautyParams.cheekThinning);
        beautyParams2.setCheekV(beautyParams.cheekV);
        beautyParams2.cheekNarrow = beautyParams.cheekNarrow;
        beautyParams2.setParam("cheek_narrow", beautyParams2.cheekNarrow);
        beautyParams2.setCheekSmall(beautyParams.cheekSmall);
        beautyParams2.cheekbones = beautyParams.cheekbones;
        beautyParams2.setParam("intensity_cheekbones", beautyParams2.cheekbones);
        beautyParams2.lowerJaw = beautyParams.lowerJaw;
        beautyParams2.setParam("intensity_lower_jaw", beautyParams2.lowerJaw);
        beautyParams2.setEyeEnlarging(beautyParams.eyeEnlarging);
        beautyParams2.setChin(beautyParams.chin);
        beautyParams2.setForehead(beautyParams.forehead);
        beautyParams2.setNose(beautyParams.nose);
        beautyParams2.setMouth(beautyParams.mouth);
        beautyParams2.canthus = beautyParams.canthus;
        beautyParams2.setParam("intensity_canthus", beautyParams2.canthus);
        beautyParams2.eyeSpace = beautyParams.eyeSpace;
        beautyParams2.setParam("intensity_eye_space", beautyParams2.eyeSpace);
        beautyParams2.eyeRotate = beautyParams.eyeRotate;
        beautyParams2.setParam("intensity_eye_rotate", beautyParams2.eyeRotate);
        beautyParams2.longNose = beautyParams.longNose;
        beautyParams2.setParam("intensity_long_nose", beautyParams2.longNose);
        beautyParams2.philtrum = beautyParams.philtrum;
        beautyParams2.setParam("intensity_philtrum", beautyParams2.philtrum);
        beautyParams2.smile = beautyParams.smile;
        beautyParams2.setParam("intensity_smile", beautyParams2.smile);
        beautyParams2.eyeCircle = beautyParams.eyeCircle;
        beautyParams2.setParam("intensity_eye_circle", beautyParams2.eyeCircle);
        return beautyParams2;
    }

    /**
     * Each value set here equals the first number for the same key in buildModelAttributeRange,
     * for example setBlurLevel 4.2 and blur_level 4.2, so keep them equal when tuning. Fields not
     * set here keep whatever a new BeautyParams starts with.
     */
    public static BeautyParams getDefaultFaceBeauty() {
        BeautyParams beautyParams = new BeautyParams(new BeautyModel(ModelPaths.faceBeautyPath));
        // Must name a filter that buildFilters adds.
        beautyParams.setFilterName("ziran2");
        beautyParams.setFilterLevel(0.4d);
        beautyParams.setBlurType(2);
        beautyParams.setSharpen(0.2d);
        beautyParams.setColorLevel(0.3d);
        beautyParams.setRedLevel(0.3d);
        beautyParams.setBlurLevel(4.2d);
        beautyParams.setFaceShapeLevel(1.0d);
        beautyParams.setEyeEnlarging(0.4d);
        beautyParams.setCheekV(0.5d);
        beautyParams.setNose(0.5d);
        beautyParams.setForehead(0.3d);
        beautyParams.setMouth(0.4d);
        beautyParams.setChin(0.3d);
        return beautyParams;
    }
}
