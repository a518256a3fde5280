/*
 * Drives the publish screen around the shared draft in PublishHistoryStore.publishLiveData: the
 * TextWatcher writes its text, and listeners manage the voice file, location, tabs and navigation
 * to the tag, place and setting screens. Submit checks the draft, saves it and passes content
 * type, images, voice file and draft to PublishService in an Intent, then updates the bound
 * DeviceState. Back press recomputes hasSaveHistory from the draft's voice JSON, image JSON and
 * text, then either asks through a ConfirmDialog whether to keep the draft or closes the top
 * activity. Voice playback runs through EventBusHelper, whose callbacks update the state's
 * duration and enabled flags.
 */
package app.publish.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsHolder
import app.api.RequestHeaders
import app.api.RequestTag
import app.cache.LocationViewModel
import app.cache.PublishHistoryStore
import app.core.LoadSource
import app.media.ActivityStack
import app.media2.EventBusHelper
import app.media2.ForbidClickListener
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.net.json.GsonHelper
import app.util.GuideEvents
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.ui.state.DeviceState
import net.mirinor.R
import app.util2.AppUtils
import com.google.android.gms.maps.model.LatLng
import com.umeng.analytics.MobclickAgent
import net.mirinor.common.bean.adapter.SelectBean
import net.mirinor.common.bean.event.SquarePageEvent
import net.mirinor.common.bean.result.TagRepositoryRt
import net.mirinor.common.service.PublishService
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.LocationInfoEntity
import net.mirinor.model.repository.db.entity.UploadFile
import net.mirinor.ui.publish.AddTagBottomActivity
import net.mirinor.ui.publish.ChoosePlaceActivity
import net.mirinor.ui.publish.PublishSettingActivity
import org.greenrobot.eventbus.EventBus

class PublishFragment : BaseViewModel<DeviceState>(), RequestHeaders.ResponseCallback {
    //当前模式
    var tabMode = MutableLiveData<Int>()

    /**
     * Caps draft content on submit and drives the remaining-characters tip; with 120 characters
     * typed the tip reads 380.
     */
    val maxTextLength = 500
    var tagList = MutableLiveData<MutableList<TagRepositoryRt>>()
    var hintText = MutableLiveData<String>()

    /**
     * Only the value 1 matters here: a submit then also posts SquarePageEvent(2).
     */
    var tabIndex = MutableLiveData<Int>()
    /**
     * Read through getSelectBeans, which runs GuideEvents.initValue on it first when its value is
     * null.
     */
    @JvmField
    var selectBeans = MutableLiveData<MutableList<SelectBean>>()
    /**
     * Holds the recorded voice; a valid localPath selects the voice content type on submit and is
     * what the play and delete listeners act on. Submit reads its value with !!, so it must be set
     * before that button is used.
     */
    var uploadFile = MutableLiveData<UploadFile>()
    @JvmField var loading = MutableLiveData<Boolean>()
    var locationViewModel = LocationViewModel()
    /**
     * Holds the last dialog built by onBackPressed.
     */
    var draftDialog: ConfirmDialog? = null
    /**
     * Opens the place chooser screen through ActivityNavigator.
     */
    var titleClickListener: View.OnClickListener = TitleClickListener(this)
    var backClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            this@PublishFragment.onBackPressed()
        }
    }
    /**
     * Runs the publish steps in order: reject an absent or empty draft, reject content over
     * maxTextLength, save the draft, start PublishService, then update the state and record the
     * analytics event.
     */
    var submitClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            //检测是否有内容 是空则不新增
            if (PublishHistoryStore.getInstance().publishLiveData!!.getValue() == null) {
                ToastUtils.getInstance().show(AppUtils.getString(R.string.empty_content_hint))
                return
            }

            // Rejected only when all three are empty: no voice path, no selected images and no
            // valid text. Text with one photo passes.
            if (!AppUtils.isValidString(uploadFile!!.getValue()!!.localPath) && (getSelectBeans().getValue() as ArrayList<SelectBean>).isEmpty() && !AppUtils.isValidString(PublishHistoryStore.getInstance().publishLiveData!!.getValue()!!.content)) {
                //检测内容非空
                ToastUtils.getInstance().show(AppUtils.getString(R.string.empty_content_hint))
                return
            }
            //检测 长度超限
            if (PublishHistoryStore.getInstance().publishLiveData!!.getValue()!!.content != null && PublishHistoryStore.getInstance().publishLiveData!!.getValue()!!.content!!.length > maxTextLength) {
                ToastUtils.getInstance().show("Text is too long (max length 500 char)")
                return
            }

            "保存到数据库的发布记录,成功发布后再删除草稿" + PublishHistoryStore.getInstance().publishLiveData!!.getValue()?.toString()
            // The draft is written to the store before the upload service starts.
            PublishHistoryStore.getInstance().savePublish(PublishHistoryStore.getInstance().publishLiveData!!.getValue())

            //2.开启上传任务
            val tempContext: Context = ActivityStack.getInstance().currentActivity
            val context: Activity = ActivityStack.getInstance().currentActivity
            val contentType: Int
            // A valid voice path gives content type 1; text or photos alone give 0.
            if (AppUtils.isValidString(uploadFile!!.getValue()!!.localPath)) {//语音模式
                contentType = 1
            } else {
                contentType = 0
            }
            val publish = PublishHistoryStore.getInstance().publishLiveData!!.getValue()!!
            val selectBeans = getSelectBeans().getValue()!!
            val noneNullBeans = selectBeans as ArrayList<SelectBean>
            val voicePath = uploadFile!!.getValue()!!
            val updateReq = Intent(context, PublishService::class.java)
            updateReq.putExtra("contentType", contentType)
            // With no selected images the intent carries no imgUploadList extra at all.
            if (!noneNullBeans.isEmpty()) {
                updateReq.putParcelableArrayListExtra("imgUploadList", noneNullBeans)
            }
            // The whole UploadFile object is sent under this key, not only its path.
            updateReq.putExtra("voiceLocalPath", voicePath)
            updateReq.putExtra("data", publish)
            tempContext.startService(updateReq)

            //desc：刷新广场页 最新一栏数据
            if (tabIndex.getValue() != null && tabIndex.getValue() == 1) {
                EventBus.getDefault().post(SquarePageEvent(2))
            }
            val clickState = data
            // Marks the bound state not clickable and notifies its binding, then zeroes its radius
            // the same way.
            if (clickState != null) {
                clickState.clickable = false
                clickState.notifyPropertyChanged(71)
            }
            val radiusState = data
            if (radiusState != null) {
                radiusState.radius = 0
                radiusState.notifyPropertyChanged(59)
            }

            AnalyticsHolder.getInstance()
            // Records the Publish_click event through the Umeng SDK against the current activity.
            MobclickAgent.onEvent(ActivityStack.getInstance().currentActivity, "Publish_click")
        }
    }

    var textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Copies the text into the draft's content, leaving things as they are when no draft
        // exists, and shows the remaining count: 10 characters give "490", and 520 pasted
        // characters give "-20" since nothing clamps the value.
        override fun afterTextChanged(s: Editable?) {
            PublishHistoryStore.getInstance().publishLiveData!!.getValue()?.content = s?.toString()
            val state = data
            if (state != null) {
                state.tip = String.format("%s", maxTextLength - (s?.toString()?.length ?: 0))
                state.notifyPropertyChanged(62)
            }
        }
    }

    var deleteVoiceClickListener = object : View.OnClickListener {
        // Clears both paths on the same UploadFile and sets it back so observers rerun, then stops
        // the player.
        override fun onClick(v: View?) {
            val file = uploadFile!!.getValue()
            if (file != null) {
                file.localPath = ""
                file.remoteUrl = ""
                uploadFile!!.setValue(file)
            }
            EventBusHelper.getInstance().stop()
        }
    }
    /**
     * Path currently loaded in the player; empty means none, and onComplete resets it so the next
     * tap starts afresh.
     */
    var voicePath = ""
    var playVoiceClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val file = uploadFile!!.getValue()
            if (file != null) {
                if (!AppUtils.isValidString(file.localPath)) {
                    return
                }

                // A new path starts playback from the beginning; tapping the same path again
                // toggles between pause and resume.
                if (!TextUtils.equals(file.localPath, voicePath)) {
                    voicePath = file.localPath!!
                    //start
                    EventBusHelper.getInstance().play(file.localPath!!, VoicePlayerCallback(this@PublishFragment))
                } else {
                    if (EventBusHelper.getInstance().isPlaying()) {
                        EventBusHelper.getInstance().pause()
                    } else {
                        EventBusHelper.getInstance().resume()
                    }
                }

            }
        }
    }
    var addTagClickListener: View.OnClickListener = AddTagClickListener()

    var publishSettingClickListener: View.OnClickListener = PublishSettingClickListener()
    var forbidClickListener = object : ForbidClickListener(5000) {
        // Requests a fresh location from the network with an empty parameter map.
        override fun forbidClick(v: View?) {
            locationViewModel.loadData(LoadSource.LOAD_DATA_FROM_NET, HashMap())
        }
    }


    var clearLocationClickListener = object : View.OnClickListener {
        // Clears the current location in place: no location, "unknown" name and address,
        // coordinates 0,0; then sets the same object back so observers refresh. With no location
        // value nothing is changed, but null is set again.
        override fun onClick(v: View?) {
            val entity = locationViewModel.locationLiveData.getValue() as LocationInfoEntity?
            if (entity != null) {
                entity.hasLocation = false
            }
            val entity1 = locationViewModel.locationLiveData.getValue() as LocationInfoEntity?
            if (entity1 != null) {
                entity1.likelyPlaceName = "unknown"
            }
            val entity2 = locationViewModel.locationLiveData.getValue() as LocationInfoEntity?
            if (entity2 != null) {
                entity2.likelyPlaceAddress = "unknown"
            }
            val entity3 = locationViewModel.locationLiveData.getValue() as LocationInfoEntity?
            if (entity3 != null) {
                entity3.likelyPlaceLatLng = LatLng(0.0, 0.0)
            }
            locationViewModel.locationLiveData.setValue(locationViewModel.locationLiveData.getValue())
        }
    }

    /**
     * The three tab listeners set tabMode to 1, 0 and 2 respectively.
     */
    var tabOneClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            tabMode.setValue(1)
        }
    }

    var tabZeroClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            tabMode.setValue(0)
        }
    }

    var tabTwoClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            tabMode.setValue(2)
        }
    }

    /**
     * Closes the publish screen, first offering to keep a draft that has voice, images or text.
     */
    fun onBackPressed() {
        //解除loading状态
        loading.postValue(false)
        loading.setValue(loading.getValue())

        //保存草稿
        val publishBean = PublishHistoryStore.getInstance().publishLiveData.getValue()
        // With no draft object nothing happens and the screen stays open.
        if (publishBean != null) {
            // hasSaveHistory is recomputed here so the check below sees the current draft.
            updateHasSaveHistory()
            //有效才提示保存
            if (publishBean.hasSaveHistory) {
                val builder = CommonDialogBuilder(ActivityStack.getInstance().currentActivity)
                builder.message = "You have content not publish yet,save it before exit?"
                builder.positiveText = "Yes"
                builder.showPositive = true
                builder.negativeText = "No"
                builder.showNegative = true
                builder.listener = DraftDialogListener()
                draftDialog = builder.build()
                draftDialog!!.show()
            } else {
                // A draft with nothing in it closes the top activity without asking.
                ActivityStack.getInstance().finishTopActivity()
            }
        }
    }

    /**
     * Ensures selectBeans has been through GuideEvents.initValue before handing it out.
     */
    fun getSelectBeans(): MutableLiveData<MutableList<SelectBean>> {
        if (selectBeans.getValue() == null) {
            GuideEvents.initValue<Any>(selectBeans)
        }
        return selectBeans
    }

    override fun clearResources() {

    }

    /**
     * Responses are accepted but ignored.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {}

    /**
     * 根据草稿中的语音和图片刷新界面状态
     */
    fun updateUploadState() {
        val data = PublishHistoryStore.getInstance().publishLiveData
        //重置上传标志
        if (data != null) {
            val publish = data.getValue()
            if (publish != null) {
                val voiceUpload = GsonHelper.fromJsonTyped<UploadFile>(publish.voiceUploadJson, UploadFile::class.java)
                // Voice counts as reset when the voice JSON parses to null or has no valid local
                // path.
                this.data!!.isResetVoice = voiceUpload == null || !AppUtils.isValidString(voiceUpload.localPath)
                this.data!!.notifyPropertyChanged(54)
                val selectList = GsonHelper.fromJsonList<List<SelectBean>>(publish.imgUploadJson, SelectBean::class.java)
                // Photos count as empty when the image JSON gives a null or empty list.
                this.data!!.isLocalPhotoEmpty = selectList == null || selectList.isEmpty()
                this.data!!.notifyPropertyChanged(85)
            }
        }
    }


    /**
     * 更新状态 退出时使用
     */
    fun updateHasSaveHistory() {
        val data = PublishHistoryStore.getInstance().publishLiveData
        if (data != null) {
            val publish = data.getValue()
            if (publish != null) {
                // Checks voice, then images, then text, stopping at the first found: a draft with
                // two images is marked as having history without its text being read.
                var hasSaveHistory = false
                //处理有效性
                val voiceUpload = GsonHelper.fromJsonTyped<UploadFile>(publish.voiceUploadJson, UploadFile::class.java)
                if (voiceUpload != null && AppUtils.isValidString(voiceUpload.localPath)) {
                    hasSaveHistory = true
                } else {
                    val selectList = GsonHelper.fromJsonList<List<SelectBean>>(publish.imgUploadJson, SelectBean::class.java)
                    if (selectList != null && !selectList.isEmpty()) {
                        hasSaveHistory = true
                    } else {
                        hasSaveHistory = AppUtils.isValidString(PublishHistoryStore.getInstance().publishLiveData.getValue()?.content)
                    }
                }
                publish.hasSaveHistory = hasSaveHistory
            }
        }
    }

    //添加标签
    class AddTagClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            // Opens AddTagBottomActivity through ActivityNavigator.
            ActivityNavigator.startActivity(AddTagBottomActivity::class.java)
        }
    }

    //选择地点
    class TitleClickListener(private val fragment: PublishFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(ChoosePlaceActivity::class.java)
        }
    }

    //发布设置
    class PublishSettingClickListener : View.OnClickListener {

        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(PublishSettingActivity::class.java)
        }
    }


    //播放录音回调
    class VoicePlayerCallback(private val fragment: PublishFragment) : EventBusHelper.PlayListener {

        override fun onStart() {

        }

        /**
         * pos is divided by 1000 with integer division before formatting, so 65,500 becomes 65,
         * and an "s" is appended.
         */
        override fun onPlaying(pos: Int, duration: Int) {
            val state = fragment.data
            if (state != null) {
                state.duration = AppUtils.formatDuration(pos / 1000) + "s"
                state.notifyPropertyChanged(56)
            }
        }

        override fun onPause() {
            // Pause marks the state disabled and resume enables it again.
            val state = fragment.data
            if (state != null) {
                state.enabled = false
            }
        }

        override fun onResume() {
            val state = fragment.data
            if (state != null) {
                state.enabled = true
            }
        }

        override fun onStop() {

        }

        /**
         * On completion the player is marked idle: disabled, voicePath cleared so the next tap
         * plays from the start, and duration reset to "00:00s".
         */
        override fun onComplete() {
            val state = fragment.data
            if (state != null) {
                state.enabled = false
            }
            fragment.voicePath = ""
            val durationState = fragment.data
            if (durationState != null) {
                durationState.duration = "00:00s"
                durationState.notifyPropertyChanged(56)
            }
        }
    }

    //未发布dialog
    class DraftDialogListener : ConfirmDialog.ChoiceListener {
        override fun onClick(which: Int) {
            // 0 discards the draft by resetting publishData and deleting every row through
            // publishDao; 1 saves the current draft. Any choice, including other values, then
            // finishes the top activity.
            when (which) {
                0 -> {
                    PublishHistoryStore.getInstance().publishData.resetPublish()
                    val publishDao = AppDatabase.getInstance().publishDao()
                    publishDao.deleteAll()
                }

                1 -> {
                    "保存到数据库的发布记录" + PublishHistoryStore.getInstance().publishLiveData.getValue()?.toString()
                    PublishHistoryStore.getInstance().savePublish(PublishHistoryStore.getInstance().publishLiveData.getValue())
                }
            }
            ActivityStack.getInstance().finishTopActivity()
        }
    }
}
