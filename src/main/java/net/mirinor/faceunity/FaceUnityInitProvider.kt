/*
 * Performs one-time startup work from a ContentProvider's onCreate, which Android runs before the
 * Application's onCreate. Only the main process does the work. It sets FaceUnity SDK log levels
 * and registers the renderer with licence data and a logging callback. It then fits the shared
 * HttpClient singleton with a new OkHttp client. The data methods all return null or zero, so the
 * provider serves no content.
 */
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

import com.faceunity.core.faceunity.FURenderManager
import com.faceunity.core.utils.FULogger

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

class FaceUnityInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val context = context!!
        // Other processes of the app skip every step below, so they get neither the FaceUnity
        // registration nor the configured HTTP client.
        if (AppUtils.isMainProcess(context)) {
            FURenderManager.setKitDebug(FULogger.LogLevel.TRACE)
            FURenderManager.setCoreDebug(FULogger.LogLevel.INFO)
            val setupContext = getContext()!!
            val auth = FaceunityAuth.getAuthData()
            val callback = FaceunityInitLogger()
            // Setup runs once; its result (the licence is accepted or refused) reaches the callback.
            FURenderManager.registerFURender(setupContext.applicationContext, auth, callback)
            val httpClient = HttpClient.Holder.INSTANCE
            getContext()!!.applicationContext
            NetConfig.baseUrl = NetConfig.baseUrl
            NetConfig.debug = false
            val unit = TimeUnit.SECONDS
            // Connect and read time out after 10 seconds, and writes time out after 50.
            val builder = OkHttpClient.Builder()
                .connectTimeout(10L, unit)
                .readTimeout(10L, unit)
                .writeTimeout(50L, unit)
                .cookieJar(CookieStore(httpClient))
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
