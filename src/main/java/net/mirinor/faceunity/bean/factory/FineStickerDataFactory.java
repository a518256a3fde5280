package net.mirinor.faceunity.bean.factory;

import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FUAIKit;

/**
 * The fine-sticker panel's data: whether it takes touch events (not while the screen is paused)
 * and the AI processor its stickers use.
 */
public class FineStickerDataFactory {

    private volatile boolean acceptEvent = true;

    public FineStickerDataFactory() {
    }

    public void acceptEvent() {
        acceptEvent = true;
    }

    public void refuseEvent() {
        acceptEvent = false;
    }

    public void releaseAIProcessor() {
        FUAIKit.getInstance().releaseAIProcessor(FUAITypeEnum.FUAITYPE_HANDGESTURE);
    }
}
