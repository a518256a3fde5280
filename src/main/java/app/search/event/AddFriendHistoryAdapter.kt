/*
 * Supplies flow-layout tags for add-friend history: each entry is inflated from search_tag_view
 * against the binding's tagLayout without being attached, and the entry's str becomes the tag
 * text.
 */
package app.search.event

import android.view.View
import android.widget.TextView
import app.R
import app.databinding.FeedbackActivityBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity
import net.mirinor.ui.search.AddFriendActivity

class AddFriendHistoryAdapter(
    val activity: AddFriendActivity,
    val parent: FeedbackActivityBinding,
    List: MutableList<AddFriendHistoryEntity>?
) : TagAdapter<AddFriendHistoryEntity>(List) {

    override fun getView(holder: FlowLayout?, position: Int, Item: AddFriendHistoryEntity?): View {
        val item = activity.layoutInflater.inflate(R.layout.search_tag_view, parent.tagLayout, false)
        // A null item leaves the text null.
        item.findViewById<TextView>(R.id.text)?.text = Item?.str
        return item
    }
}
