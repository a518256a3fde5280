/*
 * Handles taps on one image of a NineGridView for a ShareBlockEntity. It sets the tapped image's
 * URL as the view's transition name and starts InstantPicDetailActivity with the full URL list and
 * the position, using a shared-element transition. imagesUrl must be an ArrayList<String> and the
 * view's context a BaseActivity, or the casts throw.
 */
package app.ui.adapter

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import com.example.baselibrary.widget.ninegridview.NineGridView
import app.core.BaseActivity
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import net.mirinor.ui.found.InstantPicDetailActivity

class ShareImageClickListener(private val bean: ShareBlockEntity, private val adapter: ShareBlockAdapter2) :
    NineGridView.OnImageClickListener {

    override fun onImageClick(position: Int, view: View) {
        val url = (bean.imagesUrl as ArrayList<String>)[position]
        view.transitionName = url
        // 共享元素动画
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(view.context as BaseActivity, view, url)
        // 跳转页
        adapter.context.startActivity(
            InstantPicDetailActivity.newIntent(view.context, bean.imagesUrl as ArrayList<String>, position),
            options.toBundle()
        )
    }
}
