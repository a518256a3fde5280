/*
 * Turns a list of strings into hashtag chips for a FlowLayout through the flowlayout library's
 * TagAdapter. Each chip is inflated from item_dis using the host adapter's context.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import net.mirinor.R

class HashTagAdapter(val host: ShareBlockAdapter, list: List<String>?) : TagAdapter<String>(list) {

     override fun getView(parent: FlowLayout?, position: Int, item: String?): View {
        // The view is inflated with attachToRoot false, because the FlowLayout adds the returned
        // view to the parent itself.
        val view = LayoutInflater.from(host.context).inflate(R.layout.item_dis, parent, false)
        val textView: TextView = view.findViewById<View>(R.id.tvDis) as TextView
        // The "#" prefix is added here, so the items should not carry it already. "cat" shows as
        // "#cat", and by Kotlin string joining a null item shows as "#null".
        textView.text ="#"+ item
        return view
    }
}
