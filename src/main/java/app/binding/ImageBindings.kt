/*
 * Binding helpers that pass an ImageView's context, a possibly null URL and the view itself on to
 * ImageLoaderUtils, the second one through loadCircleImage.
 */
@file:JvmName("ImageBindings")

package app.binding

import android.widget.ImageView
import app.media2.ImageLoaderUtils

fun loadImage(img: ImageView, url: String?) {
    ImageLoaderUtils.loadImage(img.context, url, img)
}

fun loadImageFallback(img: ImageView, url: String?) {
    ImageLoaderUtils.loadCircleImage(img.context, url, img)
}
