/*
 * Carries one integer setting with a default of 1, and prints it in toString.
 */
package net.mirinor.common.bean.event

//1 开启 2 关闭
class SettingEvent {
    var setting: Int = 1
    override fun toString(): String {
        return "SettingEvent(setting=$setting)"
    }
}
