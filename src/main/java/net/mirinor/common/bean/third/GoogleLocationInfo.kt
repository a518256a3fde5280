/*
 * Holds a geocoding response's result list, status and error message; success means status equals
 * "OK", and the data check also requires a non-empty result list.
 */
package net.mirinor.common.bean.third

import android.text.TextUtils

class GoogleLocationInfo{
    var results: List<LocationInfo>? = null

    var status = ""

    var error_message = ""

    fun hasSuccess() = TextUtils.equals(status, "OK")

    fun hasSuccessWithData() = TextUtils.equals(status, "OK") && !results.isNullOrEmpty()

    override fun toString(): String {
        return "GoogleLocationInfo(results=$results, status='$status', error_message='$error_message')"
    }


}
