/*
 * Edits the user's nickname during profile setup. The text watcher copies every edit into
 * nickname, updates the model's length counter and toggles the model's visible flag. The save
 * click checks the value and sends it through updateUser, with this presenter as the callback. On
 * a postUserInfo success the cached user is updated and saved, and a GuidePageEvent with tag 2 is
 * posted. On failure the server's message is shown.
 */
package app.profile2

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.api.RequestHeaders
import app.api.RequestTag
import app.api.InstantApi
import app.cache.UserCache
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.ui.state.BioState
import app.util2.AppUtils.isValidString
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.GuidePageEvent
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class NicknamePresenter : BaseViewModel<BioState>(), RequestHeaders.ResponseCallback {

    var nickname = ""

    @JvmField var saveClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!isValidString(nickname)) {
                ToastUtils.getInstance().show("Nickname can not be empty")
                return
            }

            // Length is counted in String chars, so 16 passes and 17 is rejected.
            if (nickname.length > 16) {
                ToastUtils.getInstance().show("Max length 16 char")
                return
            }
            val form = HashMap<String, Any>()
            form["name"] = nickname
            InstantApi.getInstance().matchQueue.updateUser(form, this@NicknamePresenter)
        }
    }

    @JvmField var nicknameWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Example: typing Alice sets nickname to Alice and the counter to 5/16, and visible
            // follows isValidString for that text. The !! expects a non-null Editable from the
            // caller.
            nickname = s!!.toString()
            model?.let {
                it.counter = "${s.toString().length}/16"
                it.notifyPropertyChanged(35)
            }
            model?.let {
                it.visible = isValidString(nickname)
                it.notifyPropertyChanged(51)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun clearResources() {}

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.postUserInfo -> {
                if (success) {
                    // Uses nickname as it stands when the response arrives, so an edit made after
                    // tapping save is the value that gets cached.
                    UserCache.getCurrentUser().name = nickname
                    UserCache.saveUser(UserCache.getCurrentUser())

                    val event = GuidePageEvent()
                    event.tag = 2
                    EventBus.getDefault().post(event)
                }else{
                    if (data != null) {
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
}
