/*
 * Drives the edit-profile form. A watcher collects the typed name, a date picker writes the
 * birthday into the bound data, and the save listener builds an update request from updateBean
 * plus values copied from data. The response arrives in onCallBack under postUserInfo, which
 * copies the same updateBean values into the cached user and closes ModifyUserInfoActivity. Save
 * must therefore fill updateBean before that response is handled. Taps on the locked name,
 * birthday and gender fields only show a toast.
 */
package app.mine.home

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.cache.UserCache
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.ui.dialog2.DatePickerDialog
import app.ui.state.FormState
import androidx.lifecycle.MutableLiveData
import app.util2.AppUtils
import app.media.ActivityStack
import app.navigation.ActivityNavigator
import app.core.BaseActivity
import net.mirinor.BR
import net.mirinor.ui.common.MediaPickActivity
import net.mirinor.ui.mine.ModifyUserInfoActivity
import java.util.HashMap

class EditUserInfoPresenter : BaseViewModel<FormState>(), RequestHeaders.ResponseCallback {
    /**
     * Holds the values to send. The name comes from the watcher or falls back to data.name, while
     * phone and address are copied from data at save time.
     */
    var updateBean = FormState()
    var toastState: MutableLiveData<Int> = MutableLiveData()
    var requestCode: Int = -2
    @JvmField var nameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            // Records the typed text and refreshes the counter; for example "Alice" gives
            // rangeText "5/16". The counter is only updated when data is set.
            updateBean.name = editable.toString()
            data?.apply {
                rangeText = "${editable!!.toString().length}/16"
                notifyPropertyChanged(BR.rangeText)
            }
        }
    }
    @JvmField var avatarClickListener: View.OnClickListener = MediaPickClickListener()

    class MediaPickClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            if (null == view) {
                return
            }
            ActivityNavigator.navigate(MediaPickActivity::class.java)
        }
    }

    class NameLockClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            ToastUtils.getInstance().showToast("Can not modify!")
        }
    }

    @JvmField var nameLockListener: View.OnClickListener = NameLockClickListener()

    class BirthLockClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            ToastUtils.getInstance().showToast("Can not modify!")
        }
    }

    @JvmField var birthLockListener: View.OnClickListener = BirthLockClickListener()

    class GenderLockClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            ToastUtils.getInstance().showToast("Can not modify!")
        }
    }

    @JvmField var genderLockListener: View.OnClickListener = GenderLockClickListener()
    @JvmField var birthdayPickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            if (null == view) {
                return
            }
            val dialog = DatePickerDialog()
            // The callback keeps a reference to this presenter so the chosen date lands in its
            // data.
            dialog.dateListener = BirthdayPickCallback(this@EditUserInfoPresenter)
            // The clicked view's context must be a BaseActivity, since the dialog is shown on its
            // fragment manager.
            dialog.show((view.context as BaseActivity).supportFragmentManager)
        }
    }

    class BirthdayPickCallback(private val presenter: EditUserInfoPresenter) :
        DatePickerDialog.DateSetListener {
        override fun onDateSet(year: Int, date: String) {
            // The date string is stored in address, which save later converts with
            // AppUtils.dateToStamp into the birth value.
            presenter.data?.address = date
        }
    }

    @JvmField var saveClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // While enabled is false, saving is blocked with a hint that an avatar upload is in
            // progress.
            if (!data!!.enabled) {
                //show hint message
                ToastUtils.getInstance().showToast("Avatar uploading,please wait..")
                return
            }
            // With no valid typed name, the current name is sent unchanged.
            if (!AppUtils.isValidString(updateBean.name)) {
                updateBean.name = data!!.name
            }

            val userName: String? = updateBean.name
            // Names over 16 characters are refused before any request: 16 passes, 17 shows the
            // limit toast.
            if (userName?.length!! > 16) {
                ToastUtils.getInstance().showToast("Max length 16 char")
                return
            }

            updateBean.phone = data!!.phone
            updateBean.address = data!!.address
            val requestData = HashMap<String, Any>()
            requestData["name"] = updateBean.name ?: ""
            // The avatar parameter takes the value copied from data.phone just above.
            requestData["avatar"] = updateBean.phone ?: ""
            // birth is sent as the string form of the timestamp derived from the picked date held
            // in address.
            requestData["birth"] = "" + AppUtils.dateToStamp(updateBean.address)
            // user/update, answered under postUserInfo.
            InstantApi.getInstance().matchQueue.updateUser(requestData, this@EditUserInfoPresenter)
        }
    }


    fun hasUnsavedChanges(): Boolean {
        // True when data.visible is set, or when a valid name was typed that differs from
        // data.name; typing "Bob" over a current "Bob" counts as no change.
        return data!!.visible || (AppUtils.isValidString(updateBean.name) && !TextUtils.equals(updateBean.name, data!!.name))
    }

    override fun onCallBack(requestTag: RequestTag, success: Boolean, model: Any?) {
        when (requestTag) {
            RequestTag.postUserInfo -> {
                // Only success updates the cache; after a failed save the cached user and the
                // screen stay as they were.
                if (success) {
                    //update cached user info
                    val user = UserCache.getCurrentUser()
                    user.name = updateBean.name
                    user.avatar = updateBean.phone
                    // Recomputes the timestamp from address the same way the request did, so the
                    // cache matches what was sent.
                    val birthDay: Long = (AppUtils.dateToStamp(updateBean.address)).toLong()
                    user.birthday = birthDay
                    UserCache.saveUser(user)
                    ActivityStack.getInstance()
                        .finishActivity(ModifyUserInfoActivity::class.java)
                }
            }
            else -> {

            }
        }
    }


    override fun clearResources() {}
}
