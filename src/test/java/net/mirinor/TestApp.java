package net.mirinor;

import android.content.Context;

import net.mirinor.app.LocalApplication;

/**
 * The app as the tests start it: the local server's address goes into the setting the app reads
 * its server from ("sp_switch_ip"), before the real start reads it.
 */
public class TestApp extends LocalApplication {
    @Override
    public void onCreate() {
        getSharedPreferences("sp_config", Context.MODE_PRIVATE).edit()
                .putString("sp_switch_ip", AppTestBase.serverUrl())
                .commit();
        super.onCreate();
    }
}
