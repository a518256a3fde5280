/*
 * Contract for the data behind a two-level picker: tags at the parent level and stickers per tag
 * below. It also tracks the selected position at each level and handles selection, download and
 * clearing.
 */
package net.mirinor.faceunity.bean.factory

import net.mirinor.faceunity.bean.adapter.BundleTypeBean
import net.mirinor.faceunity.bean.adapter.DownloadBundleBean

abstract class AbstractItemsDataFactory {

    abstract fun loadTagList(): List<BundleTypeBean?>

    abstract fun onItemSelected(stickerBean: DownloadBundleBean)

    abstract fun downloadSticker(bundleBean: DownloadBundleBean)

    abstract fun loadStickerList(stickerTyp: String): List<DownloadBundleBean?>?

    abstract fun getCurParentSelectedPos(): Int

    abstract fun getCurChildSelectedPos(): Int

    abstract fun clearProp()
}
