package net.mirinor.faceunity.bean.factory;

import com.faceunity.core.enumeration.FUAITypeEnum;
import com.faceunity.core.faceunity.FUAIKit;
import com.faceunity.ui.entity.PropBean;

/**
 * The data of one prop type's panel (3 sticker, 8 big head, 10 expression, 17 gesture ...): its
 * listener, the type and the item chosen first.
 */
public class PropDataFactory {

    public interface PropListener {
        void onItemSelected(PropBean bean);
    }

    private final PropListener mPropListener;
    private final int propType;
    private int currentPropIndex;

    public PropDataFactory(PropListener listener, int propType, int defaultIndex) {
        this.mPropListener = listener;
        this.propType = propType;
        this.currentPropIndex = defaultIndex;
    }

    /**
     * Releases what this type loaded: the hand gesture processor for gesture props.
     */
    public void releaseAIProcessor() {
        if (propType == 17) {
            FUAIKit.getInstance().releaseAIProcessor(FUAITypeEnum.FUAITYPE_HANDGESTURE);
        }
    }
}
