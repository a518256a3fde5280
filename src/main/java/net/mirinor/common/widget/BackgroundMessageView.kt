/*
 * Shows an empty-state message: a vertical, horizontally centred LinearLayout inflates an image,
 * text and button layout into itself, and showMessage fills those children; in the layout editor
 * it fills in a sample message.
 */
package net.mirinor.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.global.AppGlobals
import net.mirinor.R

class BackgroundMessageView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    /**
     * With attachToRoot true, inflate returns this layout itself, so the lookups in showMessage
     * search the children it just added.
     */
    private val contentView: View = LayoutInflater.from(context).inflate(R.layout.view_background_message, this, true)

    init {

        gravity = Gravity.CENTER_HORIZONTAL
        orientation = LinearLayout.VERTICAL
        if (isInEditMode) {
            showMessage(R.mipmap.img_no_reservation, AppGlobals.context.resources.getString(R.string.empty_payable_list), {})
        }
    }

    fun showMessage(resId: Int, messageRes: String, listener: ((View) -> Unit)?) {
        contentView.findViewById<ImageView>(R.id.imageView)!!.setImageResource(resId)
        contentView.findViewById<TextView>(R.id.text)!!.text = messageRes
        // A null listener clears the click handler and hides the button, so only the image and
        // text remain.
        contentView.findViewById<Button>(R.id.button)!!.setOnClickListener(if (listener == null) null else View.OnClickListener(listener))
        contentView.findViewById<Button>(R.id.button)!!.visibility = if (listener != null) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
