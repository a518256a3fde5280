/*
 * Renders each tag string as an item_share_tag view with a leading "#", so "travel" shows
 * "#travel". The view is inflated with the owning ShareBlockAdapter2's context.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import net.mirinor.R

class TagAdapter4(private val owner: ShareBlockAdapter2, list: List<String>) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout?, position: Int, rt: String?): View {
        val view = LayoutInflater.from(owner.context).inflate(R.layout.item_share_tag, parent, false)
        (view.findViewById<TextView>(R.id.tvTag)!!).text = "#${rt}"
        return view
    }
}
