package app.util2

/**
 * Extension form of AppUtils.isValidString: false for null, "", " " and "null".
 */
fun String?.isValidString(): Boolean = AppUtils.isValidString(this)
