/*
 * Opens the picture detail screen when a grid image is tapped. It passes the post's full URL list
 * and the tapped index, and animates the tapped view in as a shared element.
 */
package app.ui.adapter

import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.core.BaseActivity
import com.example.baselibrary.widget.ninegridview.NineGridView
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import net.mirinor.ui.found.InstantPicDetailActivity

class ImageClickListener(
    val entity: ShareBlockEntity,
    val adapter: ShareBlockAdapter
) : NineGridView.OnImageClickListener {

    override fun onImageClick(position: Int, view: View) {
        val url = (entity.imagesUrl as ArrayList<String>)[position]
        // The same URL is both the view's transition name and the shared-element name, so the
        // detail screen must tag its view with that URL for the animation to match.
        view.transitionName = url
        val event = ActivityOptionsCompat
            .makeSceneTransitionAnimation(view.context as BaseActivity, view, url)

        val intent = InstantPicDetailActivity.newIntent(
            adapter.context,
            entity.imagesUrl as ArrayList<String>,
            position
        )
        adapter.context.startActivity(intent, event.toBundle())
    }
}
