/*
 * build passes the builder itself, and ConfirmDialog reads its texts and flags in onCreate, so
 * edits made before the dialog is first shown still apply.
 */
package app.ui.dialog

import android.content.Context

/**
 * 组装 ConfirmDialog 的参数
 */
class CommonDialogBuilder @JvmOverloads constructor(
    private val context: Context,
    @JvmField var clickCallback: ConfirmDialog.ClickCallback? = null
) {
    @JvmField var title: String? = null
    @JvmField var message: String? = null
    @JvmField var positiveText: String? = null
    /**
     * A button stays hidden unless its flag is true, even when it has text.
     */
    @JvmField var showPositive = false
    @JvmField var negativeText: String? = null
    @JvmField var showNegative = false
    @JvmField var cancelable = true
    @JvmField var listener: ConfirmDialog.ChoiceListener? = null

    fun build(): ConfirmDialog {
        return ConfirmDialog(context, this)
    }
}
