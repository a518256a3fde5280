/*
 * Adds LaunchManager trace marks to the app's start-up callbacks. attachBaseContext gets a mark
 * before and after the superclass call under one label. onCreate makes a single call with false,
 * after its superclass setup.
 */
package net.mirinor.app

import android.content.Context
import com.efs.sdk.launch.LaunchManager
import app.core.BaseApplication

open class LocalApplication : BaseApplication() {

    override fun attachBaseContext(base: Context) {
        val startTime = System.currentTimeMillis()
        // The true call comes before super.attachBaseContext and the false call after it, so the
        // two marks bracket the base setup.
        LaunchManager.onTraceApp(this, "app_attachBaseContext", true)
        super.attachBaseContext(base)
        LaunchManager.onTraceApp(this, "app_attachBaseContext", false)
        // log text is only built, not written anywhere
        "attachBaseContext start times  " + (System.currentTimeMillis() - startTime)
    }

    override fun onCreate() {
        super.onCreate()
        val startTime = System.currentTimeMillis()
        // Only the false variant is called for this label, and only after super.onCreate has
        // already run.
        LaunchManager.onTraceApp(this, "app_onCreate", false)
        "LaunchManager start times  " + (System.currentTimeMillis() - startTime)


    }

    override fun onLowMemory() {
        super.onLowMemory()

    }

}
