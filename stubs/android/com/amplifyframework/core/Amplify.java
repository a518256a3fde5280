// Stand-in for AWS Amplify Android's com.amplifyframework.core.Amplify (not the vendor's code; only
// the members this app calls): plugins are added, then configure() hands the application context to
// the Storage category (which works only when an AWSS3StoragePlugin was added). Unlike Amplify, a
// later configure() (a new Application in the same JVM, as in consecutive tests) takes the new
// context instead of failing.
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

    private Amplify() {
    }

    public static synchronized void addPlugin(Plugin plugin) throws AmplifyException {
        if (plugin == null) {
            throw new AmplifyException("Plugin is null.", "Pass a plugin instance.");
        }
        for (Plugin added : plugins) {
            if (added.getClass() == plugin.getClass()) {
                return;
            }
        }
        plugins.add(plugin);
    }

    public static synchronized void configure(AmplifyConfiguration configuration, Context context) throws AmplifyException {
        if (context == null) {
            throw new AmplifyException("Context is null.", "Pass the application context.");
        }
        for (Plugin plugin : plugins) {
            if (plugin instanceof AWSS3StoragePlugin) {
                Storage.configure(context.getApplicationContext() != null ? context.getApplicationContext() : context);
            }
        }
    }
}
