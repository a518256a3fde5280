package app.search.event

import android.view.View
import android.widget.TextView
import app.R
import app.databinding.SearchTagsBinding
import i.w.a.a.a
import i.w.a.a.c
import net.mirinor.model.repository.db.entity.SearchHistory
import net.mirinor.ui.search.SearchActivity

class SearchHistoryAdapter(
    val activity: SearchActivity, val parent: SearchTagsBinding, historys: MutableList<SearchHistory>?
) : c<SearchHistory>(historys) {

    override fun a(holder: a?, position: Int, Item: SearchHistory?): View {
        // Same tag layout as the friend history; tagFlow supplies only layout params, and the view
        // is returned unattached.
        val item = activity.layoutInflater.inflate(R.layout.search_tag_view, parent.tagFlow, false)
        item.findViewById<TextView>(R.id.text).text = Item?.str
        return item
    }
}
