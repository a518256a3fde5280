/*
 * Reads the first clipboard item as text and, if it holds an invite code, puts that code into the
 * activity's pin input. A code is either the trimmed text between the first and last peso signs,
 * or the whole clip when it is exactly 8 characters long.
 */
package app.invite

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import net.mirinor.ui.invite.InvitationCodeInputActivity

class ClipInviteCodeReader(private val activity: InvitationCodeInputActivity) : Runnable {
    override fun run() {
        var code: String? = null
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Missing or empty clips become null, so the later checks skip them.
        val clip: String? = if (clipboard.hasPrimaryClip()
            && clipboard.primaryClip!!.itemCount > 0
        ) {
            val addedText = clipboard.primaryClip!!.getItemAt(0).text
            if (TextUtils.isEmpty(addedText)) null else addedText.toString()
        } else {
            null
        }
        if (!TextUtils.isEmpty(clip)) {
            if (clip?.contains("₱") == true) {
                // the code sits between the first and the last peso sign
                val start = clip.indexOf('₱') + 1
                val end = clip.lastIndexOf('₱')
                // With a single peso sign, end falls before start and nothing is taken; for
                // example, "a₱b" gives start 2 and end 1. Adjacent signs give an empty code, which
                // is not set.
                if (end >= start)
                    code = clip.substring(start, end).trim()
            } else if (clip?.length == 8)
                code = clip
            if (!TextUtils.isEmpty(code))
                activity.binding?.pinInput?.setText(code)
        }
    }
}
