// Stand-in for AWS Amplify Android's com.amplifyframework.core.Amplify (not the vendor's code; only
// the members this app calls): plugins are added, then configure() hands the application context to
// the Storage category (which works only when an AWSS3StoragePlugin was added).
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.core.plugin.Plugin;
import com.amplifyframework.storage.StorageCategory;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

import java.util.ArrayList;
import java.util.List;

public final class Amplify {
    public static final StorageCategory Storage = new StorageCategory();

    private static final List<Plugin> plugins = new ArrayList<>();
    private static boolean configured;

    private Amplify() {
    }

    public static synchronized void addPlugin(Plugin plugin) throws AmplifyException {
        if (plugin == null) {
            throw new AmplifyException("Plugin is null.", "Pass a plugin instance.");
        }
        if (configured) {
            throw new AmplifyException("Plugins must be added before Amplify is configured.",
                    "Add all plugins before calling Amplify.configure().");
        }
        plugins.add(plugin);
    }

    public static synchronized void configure(AmplifyConfiguration configuration, Context context) throws AmplifyException {
        if (configured) {
            throw new AmplifyException("The client issued a subsequent call to `Amplify.configure` after the first had already succeeded.",
                    "Be sure to only call Amplify.configure once");
        }
        configured = true;
        for (Plugin plugin : plugins) {
            if (plugin instanceof AWSS3StoragePlugin) {
                Storage.configure(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
        }
    }
}
