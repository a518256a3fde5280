// Stand-in for AWS Amplify Android's com.amplifyframework.core.plugin.Plugin (not the vendor's code):
// what Amplify.addPlugin takes.
package com.amplifyframework.core.plugin;

public abstract class Plugin {
    public abstract String getPluginKey();
}
