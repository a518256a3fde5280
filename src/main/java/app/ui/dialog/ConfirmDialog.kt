/*
 * The dialog keeps the builder and reads it in onCreate, but copies both listeners when it is
 * constructed.
 */
package app.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.R

/**
 * 通用确认弹窗：标题、内容与最多两个按钮。确定回调 0，取消回调 1，点击后弹窗关闭
 */
class ConfirmDialog(context: Context, private val builder: CommonDialogBuilder) : android.app.Dialog(context) {

    /**
     * Copied at construction, so setting builder.listener after build does not reach this dialog.
     */
    @JvmField
    var choiceListener: ChoiceListener? = builder.listener

    @JvmField
    var clickCallback: ClickCallback? = builder.clickCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm)
        // One flag governs both the back key and touches outside the dialog.
        setCancelable(builder.cancelable)
        setCanceledOnTouchOutside(builder.cancelable)
        // The not-null assertion throws if the layout lacks this id.
        val title = findViewById<TextView>(R.id.tv_title)!!
        // TextUtils.isEmpty is true for both null and an empty string, and either hides the view.
        if (TextUtils.isEmpty(builder.title)) {
            title.visibility = View.GONE
        } else {
            title.text = builder.title
        }
        val content = findViewById<TextView>(R.id.tv_content)!!
        if (TextUtils.isEmpty(builder.message)) {
            content.visibility = View.GONE
        } else {
            content.text = builder.message
        }
        val positive = findViewById<TextView>(R.id.btn_confirm)!!
        // The text is set even when the button is hidden, and a null text leaves the button blank.
        positive.text = builder.positiveText
        positive.visibility = if (builder.showPositive) View.VISIBLE else View.GONE
        positive.setOnClickListener(PositiveDialogClickListener(this))
        val negative = findViewById<TextView>(R.id.btn_cancel)!!
        negative.text = builder.negativeText
        negative.visibility = if (builder.showNegative) View.VISIBLE else View.GONE
        negative.setOnClickListener(NegativeDialogClickListener(this))
    }

    interface ChoiceListener {
        fun onClick(which: Int)
    }

    interface ClickCallback {
        fun onItemClick(which: Int, view: View)
    }
}
