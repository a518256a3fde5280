// Stand-in for FaceUnity's com.faceunity.core.faceunity.FUAIKit (not the vendor's code; only the
// members this app calls): the AI models (face, hand) the effects need. Like the real kit, it loads
// nothing unless the SDK was set up with an accepted licence, which the stand-in never is (see
// FURenderManager), so loadAIProcessor only logs the refusal.
package com.faceunity.core.faceunity;

import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.utils.FULogger;

import java.util.EnumSet;
import java.util.Set;

public final class FUAIKit {
    private static final String TAG = "KIT_FUAIKit";
    private static final FUAIKit INSTANCE = new FUAIKit();

    private final Set<FUAITypeEnum> loaded = EnumSet.noneOf(FUAITypeEnum.class);
    private volatile int maxFaces = 4;

    private FUAIKit() {
    }

    public static FUAIKit getInstance() {
        return INSTANCE;
    }

    public synchronized void loadAIProcessor(String path, FUAITypeEnum type) {
        if (!FURenderManager.isSetUp()) {
            FULogger.e(TAG, "loadAIProcessor " + type + " refused: the SDK is not set up (licence not accepted)");
            return;
        }
        loaded.add(type);
    }

    public synchronized void releaseAIProcessor(FUAITypeEnum type) {
        loaded.remove(type);
    }

    public void setMaxFaces(int maxFaces) {
        this.maxFaces = maxFaces;
    }

    public int getMaxFaces() {
        return maxFaces;
    }
}
