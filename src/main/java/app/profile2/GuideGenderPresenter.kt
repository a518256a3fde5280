/*
 * Collects gender and birthday on a profile-setup page and submits them. Gender is -2 until one of
 * the three buttons sets it to 0, 1 or -1. birthdaySet turns true once a date is picked, and the
 * date text is kept in model.hint. Every change calls updateSubmitButton, which shows the submit
 * control only when both values are set. Item 1 of the choice dialog sends the form. A successful
 * postUserInfo response writes both values into the cached user and posts a GuidePageEvent with
 * tag 1.
 */
package app.profile2

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.RequestHeaders
import app.api.RequestTag
import app.api.InstantApi
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.ui.dialog2.ChoiceDialog
import app.ui.dialog2.DatePickerDialog
import app.ui.state.BirthdayState
import app.cache.UserCache
import app.util2.AppUtils.dateToStamp
import app.core.BaseActivity
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.GuidePageEvent
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class GuideGenderPresenter : BaseViewModel<BirthdayState>(), RequestHeaders.ResponseCallback {

    /**
     * -2 means no button has been pressed yet, and GenderSelectListener refuses to submit while it
     * holds that value.
     */
    var gender = -2
    var birthdaySet = false
    var genderData: MutableLiveData<Int> = MutableLiveData<Int>()

    @JvmField var femaleClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            gender = 0
            genderData.postValue(0)
            updateSubmitButton(this@GuideGenderPresenter)
        }
    }

    @JvmField var maleClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            gender = 1
            genderData.postValue(1)
            updateSubmitButton(this@GuideGenderPresenter)
        }
    }

    @JvmField var secretClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            gender = -1
            genderData.postValue(-1)
            updateSubmitButton(this@GuideGenderPresenter)
        }
    }

    @JvmField var birthdayClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                val dialog = DatePickerDialog()
                dialog.dateListener = DateSelectListener(this@GuideGenderPresenter)
                dialog.show((it.context as BaseActivity).supportFragmentManager)
            }
        }
    }

    @JvmField var genderPickerListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            if (v != null && v.getContext() != null) {
                val dialog = ChoiceDialog()
                dialog.listener = GenderSelectListener(this@GuideGenderPresenter)
                dialog.show((v.getContext() as BaseActivity).supportFragmentManager)
            }
        }
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.postUserInfo -> {
                if (success) {
                    UserCache.getCurrentUser().gender = gender
                    // The cached gender is the field's value when the response arrives, and the
                    // birthday is converted again from the model's hint text rather than taken
                    // from the sent form.
                    UserCache.getCurrentUser().birthday = dateToStamp(model?.hint).toLong()
                UserCache.saveUser(UserCache.getCurrentUser())

                val event = GuidePageEvent()
                event.tag = 1
                EventBus.getDefault().post(event)
                } else {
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

    class DateSelectListener(val viewModel: GuideGenderPresenter) : DatePickerDialog.DateSetListener {
        override fun onDateSet(timestamp: Int, date: String) {
            viewModel.model?.let {
                // The picked date text is stored as the model's hint. Both the submit form and the
                // success callback later convert it with dateToStamp.
                it.hint = date
                it.notifyPropertyChanged(2)
            }
            viewModel.birthdaySet = true

            updateSubmitButton(viewModel)
        }
    }

    class GenderSelectListener(val viewModel: GuideGenderPresenter) : ChoiceDialog.ChoiceListener {
        override fun onItemClick(item: Int) {
            when (item) {
                1 -> {
                    // Blocks submission only while no gender button has been pressed, so the value
                    // -1 is accepted.
                    if (viewModel.gender == -2) {
                        ToastUtils.getInstance().show("Gender can not be Secret")
                        return
                    }
                    val form = HashMap<String, Any>()
                    form["gender"] = viewModel.gender

                    // birth is sent only after a date was picked, as the string form of the
                    // dateToStamp result.
                    if (viewModel.birthdaySet) {
                        form["birth"] = "${dateToStamp(viewModel.model!!.hint)}"
                    }
                    InstantApi.getInstance().matchQueue.updateUser(form, viewModel)
                }
            }
        }
    }

    override fun clearResources() {

    }

    companion object {
        fun updateSubmitButton(viewModel: GuideGenderPresenter) {
            viewModel.model?.let {
                // Example: after the female button sets gender to 0 but before a date is picked,
                // birthdaySet is false and visible stays false. Picking a date then calls this
                // again, and visible becomes true.
                it.visible = viewModel.gender != -2 && viewModel.birthdaySet
                it.notifyPropertyChanged(51)
            }
        }
    }

}
