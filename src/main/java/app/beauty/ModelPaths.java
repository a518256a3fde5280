/*
 * Holds relative paths to the model bundles. Each is built with File.separator so it uses the
 * platform's separator.
 */
package app.beauty;

import java.io.File;

public class ModelPaths {

    public static String aiFacePath = "model" + File.separator + "ai_face_processor.bundle";
    public static String aiHandPath = "model" + File.separator + "ai_hand_processor.bundle";
    public static String aiHumanPath = "model" + File.separator + "ai_human_processor.bundle";
    public static String faceBeautyPath = "graphics" + File.separator + "face_beautification.bundle";
    /**
     * Ends with a separator so that a file name can be appended directly.
     */
    public static String makeupPath = "makeup" + File.separator;

}
