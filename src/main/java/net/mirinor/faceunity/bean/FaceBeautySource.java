/*
 * Supplies the static data for the beauty model: the filter list, per-key value ranges, shape and
 * skin item lists, style presets, a default FaceBeauty and a field-by-field copy of one. Items and
 * ranges are linked only by matching key strings, so a key renamed in one builder must be renamed
 * in the others. Style items reach their preset Runnable through styleParams by the same key. Only
 * filters keeps state between calls; the other builders return new objects each time.
 */
package net.mirinor.faceunity.bean;

import app.beauty.ModelPaths;

import app.faceunity.preset.PresetFennenLightRunnable;
import app.faceunity.preset.PresetFennenRunnable;
import app.faceunity.preset.PresetLightRunnable;
import app.faceunity.preset.PresetNatural3Runnable;
import app.faceunity.preset.PresetNatural5Runnable;
import app.faceunity.preset.PresetSlimRunnable;
import app.faceunity.preset.PresetSoftRunnable;

import app.util.GuideEvents;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.facebeauty.FaceBeauty;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.FaceBeautyFilterBean;
import com.faceunity.ui.entity.FaceBeautyStyleBean;
import com.faceunity.ui.entity.ModelAttributeData;

import java.util.ArrayList;
import java.util.HashMap;

public class FaceBeautySource {
    /**
     * Style keys: each one is both a styleParams key and the name of a FaceBeautyStyleBean in
     * buildStylesParams.
     */
    private static final String CONFIG_BIAOZHUN = "biaozhun";
    private static final String CONFIG_HUAJIAO = "huajiao";
    private static final String CONFIG_KUAISHOU = "kuaishou";
    private static final String CONFIG_QINGYAN = "qingyan";
    private static final String CONFIG_SHANGTANG = "shangtang";
    private static final String CONFIG_YINGKE = "yingke";
    private static final String CONFIG_ZIJIETIAODONG = "zijietiaodong";
    /**
     * A mutable public map, filled once by the instance initializer of an anonymous HashMap
     * subclass. Its values are shared INSTANCE singletons, so every lookup of a key hands out the
     * same Runnable. HashMap iteration order is not insertion order; buildStylesParams gives the
     * display order.
     */
    public static HashMap<String, Runnable> styleParams = new HashMap<String, Runnable>() {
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
    /**
     * Shared cache that buildFilters fills on its first call and hands out directly afterwards.
     * Nothing here resets it, so a caller that changes the list changes what later calls get.
     */
    public static ArrayList<FaceBeautyFilterBean> filters = new ArrayList<>();

    public static ArrayList<FaceBeautyFilterBean> buildFilters() {
        // A non-empty list is returned as is and not copied, so the adds below run only while the
        // list is empty.
        if (!filters.isEmpty()) {
            return filters;
        }
        filters.clear();
        // Each call passes a filter name, two resource ids and the list to fill. "ziran2" is the
        // name getDefaultFaceBeauty sets as its filter, so keep it here when trimming the list.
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
     * entry here. face_shape_level also has an entry but no FaceBeautyBean, giving 27 keys against 26
     * items. The first number of each range equals what getDefaultFaceBeauty sets for that key,
     * for example blur_level 4.2 and eye_enlarging 0.4, so change both together.
     */
    public static HashMap<String, ModelAttributeData> buildModelAttributeRange() {
        HashMap<String, ModelAttributeData> hashMap = new HashMap<>();
        hashMap.put("color_level", new ModelAttributeData(0.3d, 0.0d, 0.0d, 1.0d));
        hashMap.put("blur_level", new ModelAttributeData(4.2d, 0.0d, 0.0d, 6.0d));
        hashMap.put("red_level", new ModelAttributeData(0.3d, 0.0d, 0.0d, 1.0d));
        hashMap.put("sharpen", new ModelAttributeData(0.2d, 0.0d, 0.0d, 1.0d));
        hashMap.put("eye_bright", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("tooth_whiten", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("remove_pouch_strength", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("remove_nasolabial_folds_strength", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("face_shape_level", new ModelAttributeData(1.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("cheek_thinning", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("cheek_v", new ModelAttributeData(0.5d, 0.0d, 0.0d, 1.0d));
        // Only cheek_narrow and cheek_small end at 0.5, and blur_level ends at 6.0; every other
        // key ends at 1.0.
        hashMap.put("cheek_narrow", new ModelAttributeData(0.0d, 0.0d, 0.0d, 0.5d));
        hashMap.put("cheek_small", new ModelAttributeData(0.0d, 0.0d, 0.0d, 0.5d));
        hashMap.put("intensity_cheekbones", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_lower_jaw", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("eye_enlarging", new ModelAttributeData(0.4d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_eye_circle", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        // Seven keys have 0.5 as their second number: intensity_chin, intensity_forehead,
        // intensity_mouth, intensity_eye_space, intensity_eye_rotate, intensity_long_nose and
        // intensity_philtrum. Every other key has 0.0.
        hashMap.put("intensity_chin", new ModelAttributeData(0.3d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_forehead", new ModelAttributeData(0.3d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_nose", new ModelAttributeData(0.5d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_mouth", new ModelAttributeData(0.4d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_canthus", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        hashMap.put("intensity_eye_space", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_eye_rotate", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_long_nose", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_philtrum", new ModelAttributeData(0.5d, 0.5d, 0.0d, 1.0d));
        hashMap.put("intensity_smile", new ModelAttributeData(0.0d, 0.0d, 0.0d, 1.0d));
        return hashMap;
    }

    public static ArrayList<FaceBeautyBean> buildShapeParams() {
        // Builds a new list of 18 items on each call, in the order they are added. Each key string
        // must also exist in buildModelAttributeRange.
        ArrayList<FaceBeautyBean> arrayList = new ArrayList<>();
        arrayList.add(new FaceBeautyBean("cheek_thinning", 2131886162, 2131231322, 2131231323));
        arrayList.add(new FaceBeautyBean("cheek_v", 2131886163, 2131231328, 2131231329));
        arrayList.add(new FaceBeautyBean("cheek_narrow", 2131886160, 2131231326, 2131231327));
        arrayList.add(new FaceBeautyBean("cheek_small", 2131886161, 2131231324, 2131231325));
        arrayList.add(new FaceBeautyBean("intensity_cheekbones", 2131886164, 2131231314, 2131231315));
        arrayList.add(new FaceBeautyBean("intensity_lower_jaw", 2131886174, 2131231332, 2131231333));
        arrayList.add(new FaceBeautyBean("eye_enlarging", 2131886168, 2131231320, 2131231321));
        arrayList.add(new FaceBeautyBean("intensity_eye_circle", 2131886167, 2131231340, 2131231341));
        arrayList.add(new FaceBeautyBean("intensity_chin", 2131886170, 2131231316, 2131231317));
        arrayList.add(new FaceBeautyBean("intensity_forehead", 2131886171, 2131231330, 2131231331));
        arrayList.add(new FaceBeautyBean("intensity_nose", 2131886173, 2131231346, 2131231347));
        arrayList.add(new FaceBeautyBean("intensity_mouth", 2131886172, 2131231334, 2131231335));
        arrayList.add(new FaceBeautyBean("intensity_canthus", 2131886187, 2131231336, 2131231337));
        arrayList.add(new FaceBeautyBean("intensity_eye_space", 2131886189, 2131231318, 2131231319));
        arrayList.add(new FaceBeautyBean("intensity_eye_rotate", 2131886188, 2131231312, 2131231313));
        arrayList.add(new FaceBeautyBean("intensity_long_nose", 2131886190, 2131231338, 2131231339));
        arrayList.add(new FaceBeautyBean("intensity_philtrum", 2131886192, 2131231342, 2131231343));
        arrayList.add(new FaceBeautyBean("intensity_smile", 2131886194, 2131231344, 2131231345));
        return arrayList;
    }

    public static ArrayList<FaceBeautyBean> buildSkinParams() {
        // Builds a new list of 8 items on each call. Together with the 18 shape items this gives
        // the 26 items that have ranges.
        ArrayList<FaceBeautyBean> arrayList = new ArrayList<>();
        arrayList.add(new FaceBeautyBean("blur_level", 2131886169, 2131231348, 2131231349));
        arrayList.add(new FaceBeautyBean("color_level", 2131886165, 2131231350, 2131231351));
        arrayList.add(new FaceBeautyBean("red_level", 2131886175, 2131231356, 2131231357));
        arrayList.add(new FaceBeautyBean("sharpen", 2131886176, 2131231358, 2131231359));
        arrayList.add(new FaceBeautyBean("eye_bright", 2131886166, 2131231354, 2131231355));
        arrayList.add(new FaceBeautyBean("tooth_whiten", 2131886177, 2131231360, 2131231361));
        arrayList.add(new FaceBeautyBean("remove_pouch_strength", 2131886193, 2131231352, 2131231353));
        arrayList.add(new FaceBeautyBean("remove_nasolabial_folds_strength", 2131886191, 2131231362, 2131231363));
        return arrayList;
    }

    /**
     * One FaceBeautyStyleBean per styleParams key, in list order. The key string is the only link from an
     * item to its preset Runnable.
     */
    public static ArrayList<FaceBeautyStyleBean> buildStylesParams() {
        ArrayList<FaceBeautyStyleBean> arrayList = new ArrayList<>();
        // This list order is the only defined order of the styles, because styleParams is a
        // HashMap. Each name is a CONFIG_ constant, so lookups in styleParams match.
        arrayList.add(new FaceBeautyStyleBean(CONFIG_KUAISHOU, 2131231364, 2131886178));
        arrayList.add(new FaceBeautyStyleBean(CONFIG_QINGYAN, 2131231365, 2131886179));
        arrayList.add(new FaceBeautyStyleBean(CONFIG_ZIJIETIAODONG, 2131231366, 2131886180));
        arrayList.add(new FaceBeautyStyleBean(CONFIG_HUAJIAO, 2131231367, 2131886181));
        arrayList.add(new FaceBeautyStyleBean(CONFIG_YINGKE, 2131231368, 2131886182));
        arrayList.add(new FaceBeautyStyleBean(CONFIG_SHANGTANG, 2131231369, 2131886183));
        arrayList.add(new FaceBeautyStyleBean(CONFIG_BIAOZHUN, 2131231370, 2131886184));
        return arrayList;
    }

    /**
     * Copies each listed field into a new FaceBeauty built on a new FUBundleData from the same
     * path, so the copy does not share the source's model object. Fields assigned directly are
     * also passed to setParam under their key, which keeps field and param equal. Booleans are
     * passed as 1.0 or 0.0.
     */
    public static FaceBeauty clone(FaceBeauty beautyParams) {
        // Reads the source's control bundle path, so beautyParams must be non-null and have a
        // control bundle.
        FaceBeauty beautyParams2 = new FaceBeauty(new FUBundleData(beautyParams.getControlBundle().getPath()));
        // Properties not listed below keep the starting value of a new FaceBeauty in the copy, so
        // a newly used property needs its own line here.
        beautyParams2.setFilterName(beautyParams.getFilterName());
        beautyParams2.setFilterIntensity(beautyParams.getFilterIntensity());
        beautyParams2.setBlurIntensity(beautyParams.getBlurIntensity());
        beautyParams2.setEnableHeavyBlur(beautyParams.getEnableHeavyBlur());
        beautyParams2.setEnableSkinDetect(beautyParams.getEnableSkinDetect());
        beautyParams2.setNonSkinBlurIntensity(beautyParams.getNonSkinBlurIntensity());
        beautyParams2.setBlurType(beautyParams.getBlurType());
        beautyParams2.setEnableBlurUseMask(beautyParams.getEnableBlurUseMask());
        beautyParams2.setColorIntensity(beautyParams.getColorIntensity());
        beautyParams2.setRedIntensity(beautyParams.getRedIntensity());
        beautyParams2.setSharpenIntensity(beautyParams.getSharpenIntensity());
        beautyParams2.setEyeBrightIntensity(beautyParams.getEyeBrightIntensity());
        beautyParams2.setToothIntensity(beautyParams.getToothIntensity());
        beautyParams2.setRemovePouchIntensity(beautyParams.getRemovePouchIntensity());
        beautyParams2.setRemoveLawPatternIntensity(beautyParams.getRemoveLawPatternIntensity());
        beautyParams2.setFaceShape(beautyParams.getFaceShape());
        beautyParams2.setFaceShapeIntensity(beautyParams.getFaceShapeIntensity());
        beautyParams2.setCheekThinningIntensity(beautyParams.getCheekThinningIntensity());
        beautyParams2.setCheekVIntensity(beautyParams.getCheekVIntensity());
        beautyParams2.setCheekNarrowIntensity(beautyParams.getCheekNarrowIntensity());
        beautyParams2.setCheekSmallIntensity(beautyParams.getCheekSmallIntensity());
        beautyParams2.setCheekBonesIntensity(beautyParams.getCheekBonesIntensity());
        beautyParams2.setLowerJawIntensity(beautyParams.getLowerJawIntensity());
        beautyParams2.setEyeEnlargingIntensity(beautyParams.getEyeEnlargingIntensity());
        beautyParams2.setChinIntensity(beautyParams.getChinIntensity());
        beautyParams2.setForHeadIntensity(beautyParams.getForHeadIntensity());
        beautyParams2.setNoseIntensity(beautyParams.getNoseIntensity());
        beautyParams2.setMouthIntensity(beautyParams.getMouthIntensity());
        beautyParams2.setCanthusIntensity(beautyParams.getCanthusIntensity());
        beautyParams2.setEyeSpaceIntensity(beautyParams.getEyeSpaceIntensity());
        beautyParams2.setEyeRotateIntensity(beautyParams.getEyeRotateIntensity());
        beautyParams2.setLongNoseIntensity(beautyParams.getLongNoseIntensity());
        beautyParams2.setPhiltrumIntensity(beautyParams.getPhiltrumIntensity());
        beautyParams2.setSmileIntensity(beautyParams.getSmileIntensity());
        beautyParams2.setEyeCircleIntensity(beautyParams.getEyeCircleIntensity());
        return beautyParams2;
    }

    /**
     * Each value set here equals the first number for the same key in buildModelAttributeRange,
     * for example setBlurLevel 4.2 and blur_level 4.2, so keep them equal when tuning. Fields not
     * set here keep whatever a new FaceBeauty starts with.
     */
    public static FaceBeauty getDefaultFaceBeauty() {
        // Built on ModelPaths.faceBeautyPath. clone keeps the path of whatever it copies, so
        // copies of this default use the same path.
        FaceBeauty beautyParams = new FaceBeauty(new FUBundleData(ModelPaths.faceBeautyPath));
        // Must be a name that buildFilters adds; "ziran2" is one of them.
        beautyParams.setFilterName("ziran2");
        beautyParams.setFilterIntensity(0.4d);
        beautyParams.setBlurType(2);
        beautyParams.setSharpenIntensity(0.2d);
        beautyParams.setColorIntensity(0.3d);
        beautyParams.setRedIntensity(0.3d);
        beautyParams.setBlurIntensity(4.2d);
        // Sets face_shape_level to 1.0 although no FaceBeautyBean in buildShapeParams exposes that
        // key, so nothing in these lists offers a way to change it.
        beautyParams.setFaceShapeIntensity(1.0d);
        beautyParams.setEyeEnlargingIntensity(0.4d);
        beautyParams.setCheekVIntensity(0.5d);
        beautyParams.setNoseIntensity(0.5d);
        beautyParams.setForHeadIntensity(0.3d);
        beautyParams.setMouthIntensity(0.4d);
        beautyParams.setChinIntensity(0.3d);
        return beautyParams;
    }
}
