// Stand-in for RongCloud IMKit 5.x io.rong.imkit.conversation.extension.RongExtensionManager (the
// registered extension modules; each hears received messages).
package io.rong.imkit.conversation.extension;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    private RongExtensionManager() {
        RongIMClient.addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                for (IExtensionModule module : modules) {
                    module.onReceivedMessage(message);
                }
                return false;
            }
        });
    }

    public void registerExtensionModule(Context context, String appKey, IExtensionModule module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
            module.onInit(context, appKey);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }
}
