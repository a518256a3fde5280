/*
 * Configures the conversation list. Conversations pass through unfiltered, only SYSTEM
 * conversations are gathered into one group entry, and the list shows exactly the types given to
 * the constructor, which init sets to PRIVATE and SYSTEM.
 */
package app.chat.im;

import io.rong.imkit.config.DataProcessor;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class ConversationDataProcessor implements DataProcessor<Conversation> {
    /**
     * 会话数据不做过滤，原样返回
     *
     * @param uiConversationList 会话数据
     * @return 要展示到会话列表上的会话数据
     */
    @Override
    public List<Conversation> filtered(List<Conversation> uiConversationList) {
        return uiConversationList;
    }

    /**
     * 确定需要做分组处理的会话类型
     *
     * @param conversationType 会话类型
     * @return 是否是分组会话类型
     */
    @Override
    public boolean isGathered(Conversation.ConversationType conversationType) {
        if (conversationType.equals(Conversation.ConversationType.SYSTEM)) {
            return true;
        }
        return false;

    }

    /**
     * 会话列表中支持的会话类型数组
     */
    public final Conversation.ConversationType[] types;

    @Override
    public Conversation.ConversationType[] supportedTypes() {
        // The array passed to the constructor is returned itself, not a copy, so a caller that
        // changes it changes the supported types.
        return types;
    }

    public ConversationDataProcessor(RongImManager manager,
                                     Conversation.ConversationType[] types) {
        this.types = types;
    }
}
