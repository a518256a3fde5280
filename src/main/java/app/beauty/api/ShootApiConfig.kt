/*
 * Holds the shoot API endpoint URLs, each built once from AppGlobals.appTag followed by the fixed
 * api/v1/hipo/ prefix. One shared instance is created on first access.
 */
package app.beauty.api

import app.global.AppGlobals

class ShootApiConfig {

    companion object {

        @Volatile
        private var sInstance: ShootApiConfig? = null

        /**
         * 获取单例模式的ShootApiConfig
         *
         * @return ShootApiConfig
         */
        @JvmStatic
        val instance: ShootApiConfig
             get() {
                 // The lock is taken on every access, so concurrent first calls still create only
                 // one instance. The !! below cannot fail because the field is set inside the
                 // lock.
                 synchronized(ShootApiConfig::class.java) {
                     if (sInstance == null) {
                         sInstance = ShootApiConfig()
                     }
                 }
                 return sInstance!!
             }


    }

    /**
     * ./hipo/shoot/types
    ./hipo/shoot/urls
     */
    val apiBase:String = AppGlobals.appTag +"api/v1/hipo/"

    /**
     * The base URL must end with "/", giving base URL + "api/v1/hipo/shoot/types".
     */
    @JvmField
    val typesUrl:String=apiBase+"shoot/types"

    @JvmField
    val urlsUrl:String=apiBase+"shoot/urls"
}
