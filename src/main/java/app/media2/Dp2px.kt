package app.media2

import app.global.AppGlobals

/**
 * dp 转 px，例如 12.dp2px
 */
val Int.dp2px: Int
    get() = DisplayUtils.dp2px(AppGlobals.context, this.toFloat())
