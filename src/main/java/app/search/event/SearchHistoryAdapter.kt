/*
 * Supplies flow-layout tags for search history: each entry is inflated from search_tag_view
 * against the binding's tagFlow without being attached, and shows its str; a null entry shows no
 * text.
 */
package app.search.event

import android.view.View
import android.widget.TextView
import app.R
import app.databinding.SearchTagsBinding
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import net.mirinor.model.repository.db.entity.SearchHistory
import net.mirinor.ui.search.SearchActivity

class SearchHistoryAdapter(
    val activity: SearchActivity, val parent: SearchTagsBinding, historys: MutableList<SearchHistory>?
) : TagAdapter<SearchHistory>(historys) {

    override fun getView(holder: FlowLayout?, position: Int, Item: SearchHistory?): View {
        val item = activity.layoutInflater.inflate(R.layout.search_tag_view, parent.tagFlow, false)
        item.findViewById<TextView>(R.id.text)?.text = Item?.str
        return item
    }
}
