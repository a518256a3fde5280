package app.beauty.api

import app.base.api.BaseApiConfig

class ShootApiConfig : BaseApiConfig() {

    companion object {

        /**
         * Volatile, so a new instance is visible to every thread.
         */
        @Volatile
        private var sInstance: ShootApiConfig? = null

        /**
         * 获取单例模式的ShootApiConfig
         *
         * @return ShootApiConfig
         */
        val instance: ShootApiConfig
             get() {
                 // The lock is taken on every access, not only the first.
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
    val apiBase:String = BaseApiConfig.BASE_URL +"api/v1/hipo/"

    /**
     * BASE_URL must end with "/", giving BASE_URL + "api/v1/hipo/shoot/types".
     */
    val typesUrl:String=apiBase+"shoot/types"

    val urlsUrl:String=apiBase+"shoot/urls"
}
