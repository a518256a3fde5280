package net.mirinor.faceunity

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import app.core.beauty.FaceunityAuth
import app.beauty.FaceunityInitLogger
import app.net.CookieStore
import app.net.HttpClient
import app.core.beauty.net.NetConfig
import app.util2.AppUtils

import com.faceunity.wrapper.faceunity

import i.m.a.h.c
import i.m.a.n.b_2

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

/**
 * Runs from ContentProvider.onCreate, which Android calls before Application.onCreate, so the
 * setup below is done before any activity starts.
 */
class FaceUnityInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val context = context!!
        // Other processes skip all of this, so only the main process gets the kit setup and the
        // shared HTTP client settings.
        if (AppUtils.isMainProcess(context)) {
            val renderManager = c.d
            i.m.a.o.c.a_4 = i.m.a.o.c.a.TRACE
            val kitLogLevel = i.m.a.o.c.a.INFO.ordinal
            faceunity.fuSetLogLevel(kitLogLevel)
            i.m.a.o.c.a("KIT_SDKController", "fuSetLogLevel    level:$kitLogLevel")
            val setupContext = getContext()!!
            val auth = FaceunityAuth.getAuthData()
            val callback = FaceunityInitLogger()
            // Keeps the application context and the setup callback in the render manager
            c.b.a(renderManager, c.a[0], setupContext.applicationContext)
            // Set before fuSetup so the setup result below reaches this callback.
            c.c = callback
            val libraryInit = faceunity.fuIsLibraryInit()
            i.m.a.o.c.a("KIT_SDKController", "fuIsLibraryInit  res:$libraryInit  return:${libraryInit == 1}")
            // fuIsLibraryInit returning 1 means setup has already run, and fuSetup is not called a
            // second time.
            if (libraryInit != 1) {
                val setupResult = faceunity.fuSetup(ByteArray(0), auth)
                i.m.a.o.c.a("KIT_SDKController", "fuSetup isStep:$setupResult    auth:$auth")
                // A result of 0 is treated as failure and reported with code 10000.
                if (setupResult == 0) {
                    c.c?.b(10000, "setup failed")
                    b_2.b.a()
                } else {
                    c.c?.a(200, "setup success")
                    val version = faceunity.fuGetVersion()
                    i.m.a.o.c.a("KIT_SDKController", "fuGetVersion  res:$version  ")
                }
            } else {
                // With the library already set up, success is reported straight to the local
                // callback.
                callback.a(200, "setup")
            }
            val httpClient = HttpClient.Holder.INSTANCE
            getContext()!!.applicationContext
            NetConfig.baseUrl = NetConfig.baseUrl
            NetConfig.debug = false
            val unit = TimeUnit.SECONDS
            // Connect and read time out after 10 s and writes after 50 s.
            val builder = OkHttpClient.Builder()
                .connectTimeout(10L, unit)
                .readTimeout(10L, unit)
                .writeTimeout(50L, unit)
                .cookieJar(CookieStore(httpClient))
            // Replaces the client on the shared holder, so later requests through it use these
            // timeouts and cookies.
            httpClient.okHttpClient = builder.build()
        }
        return false
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
