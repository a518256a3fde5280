/*
 * Router navigation callback that ignores the found, arrival and interrupt events. When the route
 * is lost, it falls back to starting the held capture intent under request code 10003.
 */
package app.publish

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import kotlin.jvm.internal.Ref
import net.mirinor.ui.publish.PublishActivity

class CameraNavigationCallback(private val act: PublishActivity, private val intent: Ref.ObjectRef<Intent>) : NavigationCallback {
    override fun onArrival(postcard: Postcard?) {}

    override fun onFound(postcard: Postcard?) {}

    override fun onInterrupt(postcard: Postcard?) {}

    override fun onLost(postcard: Postcard?) {
        //没有美图顶拍照系统相机
        act.startActivityForResult(intent.element, 10003)
    }

}
