/*
 * Adds the gift plugin to the RongIM conversation input extension. Private and group conversations
 * get a plugin list holding one GiftPlugin; every other conversation type gets null. The module
 * supplies no emoticon tabs. Its init, attach, detach, received-message and disconnect hooks do
 * nothing, so it keeps no state between calls.
 */
package app.chat.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class GiftExtensionModule implements IExtensionModule {

    @Override
    public void onInit(Context context, String s) {

    }

    /**
     * IMKit 初始化完毕后回调。
     *
     * @param fragment  会话页面 Fragment
     * @param extension 会话页面输入扩展区外层 layout
     */
    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension extension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onDisconnect() {

    }

    /**
     * 根据当前的会话类型，返回 plugin modules，用于展示 plugin 面板。
     *
     * @param conversationType 会话类型
     * @return 返回传入的会话类型可展示的插件列表。
     */
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Stays null for conversation types other than private and group, so those conversations
        // get no list from this module.
        List<IPluginModule> moduleList = null;
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP){
            // A new list and a new GiftPlugin are created on every call, so no plugin instance is
            // shared between conversations.
            moduleList = new ArrayList<>();
            moduleList.add(new GiftPlugin());
        }
        return moduleList;
    }

    /**
     * 返回当前模块的所有表情面板 Tab。
     *
     * @return 当前表情模块支持的 tab 列表
     */
    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Returns null rather than an empty list, so this module adds no emoticon tabs.
        return null;
    }
}
