/*
 * Lets the user pick an avatar and save it during profile setup. The chosen value is held in the
 * bound model's phone field. The save click sends it, with perfectInfo set to 1, through
 * updateUser, naming this presenter as the callback. On a postUserInfo success the cached user is
 * updated and saved, and a GuidePageEvent with tag 3 is posted. On failure the server message is
 * shown.
 */
package app.profile2

import android.view.View
import app.api.RequestHeaders
import app.api.RequestTag
import app.api.InstantApi
import app.cache.UserCache
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.ui.state.PhoneState
import app.util2.AppUtils.isValidString
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.GuidePageEvent
import net.mirinor.ui.common.MediaPickActivity
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class AvatarPresenter:BaseViewModel<PhoneState>(),RequestHeaders.ResponseCallback {

    @JvmField var saveAvatarClickListener=object : View.OnClickListener{
        override fun onClick(v: View?) {
            // model must be attached before this click, since the !! throws otherwise.
            if(!isValidString(model!!.phone)){
                ToastUtils.getInstance().show("Avatar can not be empty")
                return
            }
            val form=HashMap<String,Any>()
            form["avatar"]=model!!.phone
            form["perfectInfo"]=1
            InstantApi.getInstance().matchQueue.updateUser(form,this@AvatarPresenter)
        }
    }

    @JvmField var avatarPickListener=AvatarPickClickListener()

    class AvatarPickClickListener:View.OnClickListener{
        override fun onClick(v: View?) {
            v?:return
            ActivityNavigator.open(MediaPickActivity::class.java)
        }
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.postUserInfo -> {
                if (success) {
                    // The avatar is read from the model when the response arrives, not taken from
                    // the form that was sent.
                    UserCache.getCurrentUser().avatar = "" + this.model?.phone

                    UserCache.getCurrentUser().perfectInfo=1
                    UserCache.saveUser(UserCache.getCurrentUser())

                    val event = GuidePageEvent()
                    event.tag = 3
                    EventBus.getDefault().post(event)

                } else {
                    if (data != null) {
                        // If the failure payload is not a LocalResult, the cast throws; the
                        // exception is caught and only printed, so no message appears.
                        try {
                            ToastUtils.getInstance().show((data as LocalResult<*>).msg)
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun clearResources() {

    }

}
