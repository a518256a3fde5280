/*
 * Holds the server base URL, read from saved preferences with a built-in default.
 */
package app.common.config

import app.media2.SpUtils

//单例模式
object ServerConfig {

    var baseUrl = SpUtils.getString("sp_switch_ip" , "https://www.server.example/")
}
