// Stand-in for RongCloud IMKit 5.x io.rong.imkit.config.RongConfigCenter (kit settings the app sets at start).
package io.rong.imkit.config;

import io.rong.imkit.KitImageEngine;
import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongConfigCenter {
    private static final ConversationListConfig LIST = new ConversationListConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final FeatureConfig FEATURE = new FeatureConfig();

    public static ConversationListConfig conversationListConfig() {
        return LIST;
    }

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static FeatureConfig featureConfig() {
        return FEATURE;
    }

    public static class ConversationListConfig {
        private DataProcessor<Conversation> dataProcessor;
        private ConversationListBehaviorListener behaviorListener;

        public void setDataProcessor(DataProcessor<Conversation> processor) {
            dataProcessor = processor;
        }

        public DataProcessor<Conversation> getDataProcessor() {
            return dataProcessor;
        }

        public void setBehaviorListener(ConversationListBehaviorListener listener) {
            behaviorListener = listener;
        }

        public ConversationListBehaviorListener getBehaviorListener() {
            return behaviorListener;
        }
    }

    public static class ConversationConfig {
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            providers.add(provider);
        }

        public List<BaseMessageItemProvider<?>> getMessageProviders() {
            return providers;
        }
    }

    public static class FeatureConfig {
        private KitImageEngine kitImageEngine = new GlideKitImageEngine();

        public void setKitImageEngine(KitImageEngine engine) {
            kitImageEngine = engine;
        }

        public KitImageEngine getKitImageEngine() {
            return kitImageEngine;
        }
    }
}
