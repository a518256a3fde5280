/*
 * Base for data-binding screens that shows the share-block overlay and the permission overlay on
 * every resume and hides both on every pause. The screen passes itself to the shared overlay
 * instances, so subclasses show these overlays only while they are in the foreground.
 */
package app.common.config

import androidx.databinding.ViewDataBinding
import app.ui.overlay.block.ShareBlockOverlay
import app.ui.overlay.block.PermissionOverlay
import app.mvvm.BaseBindingActivity
import app.mvvm.BaseViewModel

abstract class BaseTrackingFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : BaseBindingActivity<V, VM>() {

    override fun onResume() {
        super.onResume()
        ShareBlockOverlay.InstanceHolder.INSTANCE.show(this)
        PermissionOverlay.InstanceHolder.INSTANCE.show(this)
    }

    override fun onPause() {
        super.onPause()
        ShareBlockOverlay.InstanceHolder.INSTANCE.hide(this)
        PermissionOverlay.InstanceHolder.INSTANCE.hide(this)
    }
}
