package app.search.event

import android.view.View
import android.widget.TextView
import app.R
import app.databinding.FeedbackActivityBinding
import i.w.a.a.a
import i.w.a.a.c
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity
import net.mirinor.ui.search.AddFriendActivity

class AddFriendHistoryAdapter(
    val activity: AddFriendActivity,
    val parent: FeedbackActivityBinding,
    List: MutableList<AddFriendHistoryEntity>?
) : c<AddFriendHistoryEntity>(List) {

    override fun a(holder: a?, position: Int, Item: AddFriendHistoryEntity?): View {
        // Inflated with tagLayout only for layout params (attachToRoot false), so the view is
        // returned unattached.
        val item = activity.layoutInflater.inflate(R.layout.search_tag_view, parent.tagLayout, false)
        // Item may be null; the safe call then sets the text to null.
        item.findViewById<TextView>(R.id.text).text = Item?.str
        return item
    }
}
