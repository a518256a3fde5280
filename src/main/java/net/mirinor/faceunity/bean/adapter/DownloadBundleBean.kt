/*
 * Mutable record of one downloadable bundle with its URLs, integer download state and nullable
 * local path; toString leaves out bundleId.
 */
package net.mirinor.faceunity.bean.adapter

class DownloadBundleBean {
    var bundleId = ""
    var bundleType = ""
    var bundleUrl = ""
    var imgUrl = ""
    var downloadState = 0
    var path: String? = ""
    override fun toString(): String {
        return "DownloadBundleBean(bundleType=$bundleType, bundleUrl='$bundleUrl', imgUrl='$imgUrl', downloadState=$downloadState, path=$path)"
    }
}
