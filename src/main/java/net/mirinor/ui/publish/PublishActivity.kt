/*
 * Runs the screen for composing a post (text, emoji, photos, a voice clip, tags, a place and a
 * visibility setting) and keeps a draft object in PublishHistoryStore's publishLiveData in step
 * with every edit. Sticky EventBus handlers and the intent extras write into the view model's
 * LiveData fields. The observers registered in initListeners then push those values into the bound
 * views and copy them into the draft. observeData builds the photo and tag lists, starts the
 * location load and the keyboard watcher, and asks the store for the saved draft; a draft flagged
 * hasSaveHistory is written back into the same view model fields, which re-triggers those
 * observers. initData must set viewModel before initListeners and observeData run, because both
 * dereference it with !!.
 */
package net.mirinor.ui.publish

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.FirebaseApp
import com.facebook.FacebookSdk
import app.util2.AppUtils
import app.global.AppGlobals
import app.core.LoadSource
import app.ui.adapter.decoration.SpaceItemDecoration
import app.ui.adapter.drag.DragCallback
import app.media.MediaScanner
import app.net.json.GsonHelper
import app.media2.DisplayUtils
import app.media2.SpUtils
import app.media2.EventBusHelper
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import app.ui.adapter.SelectImageAdapter
import app.ui.adapter.TagAdapter
import net.mirinor.common.bean.adapter.SelectBean
import net.mirinor.common.bean.event.EmojiEvent
import net.mirinor.common.bean.event.PlaceEvent
import net.mirinor.common.bean.event.PublishStateEvent
import net.mirinor.common.bean.event.RecordVoiceEvent
import net.mirinor.common.bean.event.SettingEvent
import net.mirinor.common.bean.event.TagEvent
import net.mirinor.common.bean.result.TagRepositoryRt
import net.mirinor.common.bean.result.TopicRt
import app.location.SoundManager
import app.analytics.EventLoggerHolder
import app.analytics.AppsFlyerHolder
import app.analytics.FirebaseHolder
import app.resource.KeyboardHeightWatcher
import app.databinding.EditFormBinding
import app.cache.PublishHistoryStore
import net.mirinor.model.repository.db.entity.LocationInfoEntity
import net.mirinor.model.repository.db.entity.UploadFile
import app.ui.state.DeviceState
import app.publish3.EmojiFragment
import app.publish3.VoiceRecordDialog
import app.publish.view.PublishFragment
import app.publish.CameraLaunchListener
import app.publish.FocusInputRunnable
import app.publish.KeyboardHeightListener
import app.publish.LoadPhotoFoldersRunnable
import app.publish.PhotoItemClickListener
import app.publish.PhotoSelectionListener
import app.publish.PublishFinishRunnable
import app.publish.PublishPhotoPickAdapter
import app.publish.PublishPhotoPickListener
import app.publish.VoiceRecordPermissionCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.HashMap

/**
 * Screen class built on BaseTrackingFragment with EditFormBinding as its binding; its view model
 * is a PublishFragment obtained in initData. It also takes Activity-style callbacks such as
 * onActivityResult, onBackPressed and overridePendingTransition.
 */
class PublishActivity : BaseTrackingFragment<EditFormBinding, PublishFragment>() {
    @JvmField var imagePath: String? = null
    var photoFile: File? = null
    /**
     * Built in observeData over the very list object held by getSelectBeans(), so observers only
     * call notifyDataSetChanged; this works only while that list is changed in place and never
     * replaced.
     */
    var photoAdapter: SelectImageAdapter? = null
    /**
     * Holds the same list object as tagList.value, so the clear/addAll edits made elsewhere show
     * up after notifyDataSetChanged.
     */
    private var tagAdapter: TagAdapter? = null
    var photoFragment = VoiceRecordDialog()
    /**
     * A single instance, reused each time the emoji panel is switched in under the tag
     * "EmojiFragment".
     */
    private val emojiFragment = EmojiFragment()
    /**
     * Seeded in observeData from the preference "sp_keyboard_history_height" (default 400) and
     * used as the emoji container height, so the panel takes up the space the soft keyboard would.
     */
    @JvmField var keyboardHeight = 0
    /**
     * Assigned only in observeData while binding is non-null; release() dismisses it
     * unconditionally, so that assignment must have happened before release runs.
     */
    private lateinit var heightProvider: KeyboardHeightWatcher
    /**
     * Read from the "hashTagBean" extra; when its topic text is valid, observeData makes it the
     * only tag.
     */
    private var topic: TopicRt? = null
    val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )
    /**
     * Requested when the Recording panel is chosen; VoiceRecordPermissionCallback receives the
     * outcome.
     */
    private val audioPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Swipe-back is off, so leaving the screen goes through onBackPressed and the view model.
     */
    override fun canSwipeBack(): Boolean {
        return false
    }




    /**
     * Switches the bottom panel for a panelType taken from the companion constants. It works
     * entirely through the activity parameter. It first sets loading to false, which makes the
     * loading observer hide the soft keyboard. The value is set synchronously and then re-posted,
     * so observers are notified again after any postValue calls already queued. Values other than
     * the three handled constants change nothing but the keyboard.
     */
    fun switchPanel(activity: PublishActivity, panelType: Int) {
        activity.viewModel!!.loading.value = false
        activity.viewModel!!.loading.postValue(activity.viewModel!!.loading.value)

        activity.binding?.let { binding ->
            when (panelType) {
                // The photo picker is shown and the container made INVISIBLE rather than GONE, so
                // the container keeps its place in the layout.
                ShowPhotoPickView -> {
                    binding.photoPickView.visibility = android.view.View.VISIBLE
                    binding.photoContainer.visibility = android.view.View.INVISIBLE

                }
                // No views change here; the permission request runs first and
                // VoiceRecordPermissionCallback carries on from its result.
                Recording -> {
                    activity.requestPermissionsWithCallback(activity.audioPermissions, VoiceRecordPermissionCallback(activity))
                }
                // The picker is removed from the layout and the container is sized to
                // keyboardHeight. With no saved height that is the default of 400, so the emoji
                // fragment gets a 400-pixel-high area.
                EmojiPanel -> {
                    binding.photoPickView.visibility = android.view.View.GONE
                    val params = binding.photoContainer.layoutParams
                    params.height = activity.keyboardHeight
                    // Reassigning layoutParams makes the view re-layout; changing params.height
                    // alone would not apply the new height.
                    binding.photoContainer.layoutParams = params
                    binding.photoContainer.visibility = android.view.View.VISIBLE
                    activity.switchFragment(R.id.photoContainer, activity.emojiFragment, "EmojiFragment")
                }


            }
        }
    }

    /**
     * Teardown sets loading to false so the keyboard is hidden, then runs the base release and
     * dismisses the keyboard watcher. EventBusHelper's player is stopped and released only when it
     * reports that it is playing.
     */
    override fun release() {
        viewModel!!.loading.value = false
        viewModel!!.loading.postValue(viewModel!!.loading.value)
        super.release()
        heightProvider.dismiss()
        if (EventBusHelper.getInstance().isPlaying()) {
            EventBusHelper.getInstance().stop()
            EventBusHelper.getInstance().release()
        }
    }

    /**
     * Entry uses bottom_in with show, and exit (below) uses show2 with bottom_out.
     */
    override fun applyEnterTransition() {
        overridePendingTransition(R.anim.bottom_in, R.anim.show)
    }

    override fun applyExitTransition() {
        overridePendingTransition(R.anim.show2, R.anim.bottom_out)
    }

    override fun getLayoutResId(): Int {
        return R.layout.edit_form
    }

    /**
     * The only extra read is the parcelable under "hashTagBean"; with no extras bundle, topic
     * stays null.
     */
    override fun onInitData() {
        val intent = intent
        val bundle = intent.extras
        if (bundle != null) {
            topic = bundle.getParcelable("hashTagBean")
        }
    }

    /**
     * Only request code 10003 with result -1 (Activity.RESULT_OK) is handled. Once imagePath has
     * been scanned into the media store, LoadPhotoFoldersRunnable is posted to handler so the
     * photo folders reload outside the scan callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "调用相机返回的结果：" + (resultCode == -1)
        if (resultCode == -1 && requestCode == 10003) {
            MediaScanner(imagePath, object : MediaScanner.ScanFinishListener {
                override fun onScanFinish() {
                    handler.post(LoadPhotoFoldersRunnable(this@PublishActivity))
                }
            })
        }
    }

    /**
     * Does not call super; closing or keeping the screen is left entirely to the view model.
     */
    override fun onBackPressed() {
        viewModel!!.onBackPressed()
    }



    /**
     * Each handler here is sticky, so an event posted before this screen registers is still
     * delivered when it does, on the main thread. Removing the sticky copy stops it from being
     * delivered again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEmojiEvent(event: EmojiEvent) {
        "收到的事件$event"
        EventBus.getDefault().removeStickyEvent(event)
        binding?.let { binding ->
            viewModel?.let { viewModel ->
                viewModel.hintText.value = "${PublishHistoryStore.getInstance().publishLiveData?.value?.content}${event.text}"
                viewModel.hintText.postValue(viewModel.hintText.value)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPlaceEvent(event: PlaceEvent) {
        "收到的事件$event"

        EventBus.getDefault().removeStickyEvent(event)


        // Changes the existing LocationInfoEntity in place. If locationLiveData holds no value,
        // all three writes are skipped and null is posted, which the location observer ignores.
        viewModel?.locationViewModel?.locationLiveData?.value?.likelyPlaceName = event.place
        viewModel?.locationViewModel?.locationLiveData?.value?.likelyPlaceAddress = event.placeAddress
        viewModel?.locationViewModel?.locationLiveData?.value?.likelyPlaceLatLng = LatLng(event.lat, event.lng)
        // Re-posts the same object so the location observer refreshes the label and the draft's
        // location fields.
        viewModel?.locationViewModel?.locationLiveData?.postValue(viewModel?.locationViewModel?.locationLiveData?.value)


    }

    /**
     * State 1 is the success path: a sound, two DeviceState updates, the finish runnable after two
     * seconds, then three analytics events. State 0 only updates radius; any other state does
     * nothing beyond removing the sticky event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPublishStateEvent(event: PublishStateEvent) {
        "收到的事件$event"
        EventBus.getDefault().removeStickyEvent(event)
        when (event.state) {
            1 -> {
                // SoundManager is created and initialised lazily under a class lock, so init runs
                // once even if two threads arrive together.
                synchronized(SoundManager::class.java) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = SoundManager()
                        SoundManager.init(SoundManager.instance!!)
                    }
                }

                val soundManager = SoundManager.instance!!
                // A playback failure is swallowed so that the UI updates, the finish runnable and
                // the analytics still happen.
                try {
                    soundManager.player?.play(R.raw.soundblit, 1.0f, 1.0f, false)
                } catch (e: Exception) {

                }

                binding?.let { binding ->
                    (viewModel?.data as DeviceState?)?.also {
                        it.mode = android.view.View.GONE
                        it.notifyPropertyChanged(61)
                    }
                    (viewModel?.data as DeviceState?)?.also {
                        it.elevation = 0
                        it.notifyPropertyChanged(60)
                    }
                }

                // PublishFinishRunnable runs on handler 2000 ms later, after the sound has started
                // and the views have updated.
                handler.postDelayed(PublishFinishRunnable(this), 2000L)

                // Lazy creation under the class lock; the checkNotNull below throws
                // IllegalStateException if the holder is still missing.
                synchronized(AppsFlyerHolder::class.java) {
                    if (AppsFlyerHolder.instance == null) {
                        AppsFlyerHolder.instance = AppsFlyerHolder()
                    }
                }

                checkNotNull(AppsFlyerHolder.instance)
                try {
                    // The AppsFlyer event carries the current epoch milliseconds and the same
                    // instant formatted by AppUtils.longToDate.
                    val eventValues = HashMap<String, Any>()
                    val currentTimeMillis = System.currentTimeMillis()
                    eventValues["currentTimeMillis"] = currentTimeMillis
                    val stringDate: String = AppUtils.longToDate(currentTimeMillis)
                    eventValues["currentDate"] = stringDate
                    AppsFlyerLib.getInstance().logEvent(
                        AppGlobals.context,
                        "af_publish_success",
                        eventValues
                    )


                    // Facebook automatic app-event logging is enabled only when the holder is
                    // first created, not on later publishes.
                    synchronized(EventLoggerHolder::class.java) {
                        if (EventLoggerHolder.instance == null) {
                            EventLoggerHolder.instance = EventLoggerHolder()
                            FacebookSdk.setAutoLogAppEventsEnabled(true)
                        }
                    }

                    EventLoggerHolder.instance!!.logger.logEvent("publish_success")

                    // The Firebase holder is also created once, and analytics collection is
                    // switched on at that point.
                    synchronized(FirebaseHolder::class.java) {
                        if (FirebaseHolder.instance == null) {
                            FirebaseHolder.instance = FirebaseHolder()
                            FirebaseHolder.instance?.also {
                                FirebaseApp.getApps(AppGlobals.context)
                                it.analytics.setAnalyticsCollectionEnabled(true)
                            }
                        }
                    }
                    FirebaseHolder.instance!!.analytics.logEvent("publish_success", Bundle())

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            0 -> {
                (viewModel?.data as DeviceState?)?.also {
                    it.radius = android.view.View.GONE
                    it.notifyPropertyChanged(59)
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSettingEvent(event: SettingEvent) {
        "收到的事件$event"
        EventBus.getDefault().removeStickyEvent(event)
        binding?.also {
            // Sets tabIndex now and again through postValue; the tabIndex observer relabels
            // cancelText and stores the value as the draft's visibility.
            viewModel?.tabIndex?.value = event.setting
            viewModel?.tabIndex?.postValue(event.setting)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTagEvent(event: TagEvent) {
        "收到的事件$event"
        EventBus.getDefault().removeStickyEvent(event)
        // A null or empty tag list returns from the whole handler, so the current tags stay as
        // they are.
        event.tagData?.also { data ->
            if (data.isEmpty()) {
                return
            }
            // The list is cleared and refilled in place so TagAdapter, which holds the same list,
            // sees the new tags. If tagList has no value, null is posted and the observer just
            // clears the draft's tags.
            viewModel!!.tagList.also { live ->
                live.value?.also {
                    (it as MutableList<TagRepositoryRt>).clear()
                }
                live.value?.also {
                    (it as MutableList<TagRepositoryRt>).addAll(data)
                }
                live.postValue(live.value)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onVoiceEvent(event: RecordVoiceEvent) {
        "收到的事件$event"
        // Only actionType 0 is handled; other actions return before the sticky copy is removed, so
        // they remain sticky.
        if (event.actionType != 0) {
            return
        }
        EventBus.getDefault().removeStickyEvent(event)

        binding?.let { binding ->
            PublishHistoryStore.getInstance().publishLiveData.value?.run {
                playTime = event.playTime
            }
            // Copies the recording result onto the existing UploadFile and posts it. The
            // uploadFile observer then shows or hides the player and rewrites the draft's voice
            // fields.
            viewModel?.uploadFile?.value?.run {
                localPath = event.localPath
                remoteUrl = event.remoteUrl
                uploadComplete = event.uploadComplete
                viewModel?.uploadFile?.postValue(this)
            }
        }
    }

    /**
     * Creates the view model and binds it as the detail model. DeviceState is created once and
     * also stored in liveData, so the bound list model and viewModel.data are the same object.
     * That is why other code changes data directly and calls notifyPropertyChanged instead of
     * posting liveData.
     */
    override fun initData() {
        viewModel = getViewModel2(PublishFragment::class.java)

        binding?.also { binding ->
            binding.setDetailModel(viewModel)
        }

        binding?.also { binding ->
            viewModel!!.also {
                if (it.data == null) {
                    it.data = DeviceState()
                }
                if (it.liveData.value == null) {
                    it.liveData.value = it.data
                }
                binding.setListModel(it.liveData.value)
            }
        }
    }

    /**
     * Each block gives its LiveData a default before observing it. LiveData hands the current
     * value to a new active observer, and later code here reads several of these values with !!.
     */
    override fun initListeners() {

        viewModel!!.also {
            if (it.loading.value == null) {
                it.loading.value = false
            }

            // true shows the soft keyboard on inputEdit and false hides it; switchPanel and
            // release drive the false case.
            it.loading.observe(this, Observer { shown ->
                if (shown != null) {
                    if (shown) {
                        binding?.also { binding ->
                            AppUtils.showKeyboard(binding.inputEdit, activityContext as Activity)
                        }

                    } else {
                        binding?.also { binding ->

                           AppUtils.hideSoftInput(binding.inputEdit, activityContext)

                        }

                    }
                }
            })
        }


        viewModel!!.also {
            if (it.tagList.value == null) {
                it.tagList.value = mutableListOf()
            }
            // Rebuilds the draft's tags string from scratch on each change, joining valid names
            // with "@"; e.g. names a, b, c give "a", then "a@b", then "a@b@c". The draft-restore
            // observer splits on the same "@".
            it.tagList.observe(this, Observer { list: MutableList<TagRepositoryRt>? ->
                "话题标签未" + list?.toString()
                tagAdapter?.notifyDataSetChanged()
                PublishHistoryStore.getInstance().publishLiveData.value?.also {
                    it.tags = ""
                } //置空重新更新标签
                if (list != null && list.isNotEmpty()) {
                    list.forEachIndexed { index, tagRepositoryRt ->
                        if (AppUtils.isValidString(tagRepositoryRt.name)) {
                            if (index == 0) {
                                PublishHistoryStore.getInstance().publishLiveData.value?.also {
                                    it.tags = tagRepositoryRt.name
                                }
                            } else {
                                PublishHistoryStore.getInstance().publishLiveData.value?.also {
                                    it.tags = "${PublishHistoryStore.getInstance().publishLiveData.value?.tags}@${tagRepositoryRt.name}"
                                }
                            }

                        }
                    }
                }
            })
        }

        viewModel!!.also {
            if (it.hintText.value == null) {
                it.hintText.value = ""
            }
            // Puts the text in inputEdit with the cursor at the end, copies it into the draft's
            // content, and asks the view model to recompute whether a draft is worth saving.
            it.hintText.observe(this, Observer {
                if (it != null) {
                    binding?.also { binding ->
                        binding.inputEdit.setText(it)
                    }
                    binding?.also { binding ->
                        binding.inputEdit.setSelection(it.length)
                    }
                    PublishHistoryStore.getInstance().publishLiveData.value?.also { p ->
                        p.content = it
                    }
                    viewModel?.updateHasSaveHistory()
                }
            })
        }

        viewModel!!.also {
            if (it.uploadFile.value == null) {

                it.uploadFile.value = UploadFile()
            }
            // A valid localPath shows the player (DeviceState.width set to VISIBLE). The draft
            // then stores remoteUrl as voiceUrl and the whole UploadFile as JSON. Otherwise both
            // fields are blanked to "". The save flag and upload state are recomputed either way.
            it.uploadFile.observe(this, Observer { file ->

                if (file != null) {

                    if (AppUtils.isValidString(file.localPath)) {
                        //显示播放view
                        (viewModel?.data as DeviceState?)?.also {
                            it.width = android.view.View.VISIBLE
                            it.notifyPropertyChanged(74)
                        }
                        PublishHistoryStore.getInstance().publishLiveData.value?.also {
                            it.voiceUrl = file.remoteUrl
                        }
                        PublishHistoryStore.getInstance().publishLiveData.value?.also {
                            it.voiceUploadJson = GsonHelper.toJson(file)
                        }
                    } else {
                        //消失播放view
                        (viewModel?.data as DeviceState?)?.also {
                            it.width = android.view.View.GONE
                            it.notifyPropertyChanged(74)
                        }
                        PublishHistoryStore.getInstance().publishLiveData.value?.also {
                            it.voiceUrl = ""
                        }
                        PublishHistoryStore.getInstance().publishLiveData.value?.also {
                            it.voiceUploadJson = ""

                        }
                    }
                    "音频将要保存的json" + file
                    viewModel?.updateHasSaveHistory()
                    viewModel?.updateUploadState()
                }
            })
        }

        viewModel!!.also {
            // Every change to the selected photos reserialises the whole list into the draft's
            // imgUploadJson, refreshes the thumbnails and recomputes the save and upload state.
            it.getSelectBeans().observe(this, Observer { list ->
                if (list != null) {
                    PublishHistoryStore.getInstance().publishLiveData.value?.also { p ->
                        p.imgUploadJson = GsonHelper.toJson(list)
                    }
                    "将要保存的json" + PublishHistoryStore.getInstance().publishLiveData.value?.imgUploadJson

                    photoAdapter?.notifyDataSetChanged()
                    viewModel?.updateHasSaveHistory()
                    viewModel?.updateUploadState()
                }
            })
        }



        viewModel!!.also {
            // submitText shows the place name. stockLayout and rotateIcon are hidden when
            // hasLocation is false. The name and address are copied into the draft through string
            // templates, so a null value is stored as the text "null".
            it.locationViewModel.locationLiveData.observe(this, Observer { locationEntity: LocationInfoEntity? ->
                locationEntity?.also {
                    "saf加载的经纬度" + it
                    PublishHistoryStore.getInstance().publishLiveData?.value?.also { p ->
                        p.hasLocation = it.hasLocation
                    }
                    binding?.also { binding ->
                        binding.submitText.text = it.likelyPlaceName
                        if (!it.hasLocation) {
                            binding.stockLayout.visibility = android.view.View.GONE
                            binding.rotateIcon.visibility = android.view.View.GONE
                        } else {
                            binding.stockLayout.visibility = android.view.View.VISIBLE
                            binding.rotateIcon.visibility = android.view.View.VISIBLE
                        }
                    }
                    PublishHistoryStore.getInstance().publishLiveData?.value?.also { p ->
                        p.shortLocation = "${it.likelyPlaceName}"
                    }
                    PublishHistoryStore.getInstance().publishLiveData?.value?.also { p ->
                        p.location = "${it.likelyPlaceAddress}"
                    }
                    it.likelyPlaceAddress
                    it.likelyPlaceName
                    // Latitude and longitude are copied only when a LatLng is present; otherwise
                    // the draft keeps its previous coordinates.
                    it.likelyPlaceLatLng?.also { latLng: LatLng? ->
                        PublishHistoryStore.getInstance().publishLiveData?.value?.also { p ->
                            p.longitude = latLng!!.longitude
                        }
                        PublishHistoryStore.getInstance().publishLiveData?.value?.also { p ->
                            p.latitude = latLng!!.latitude
                        }
                    }
                }
            })
        }

        viewModel!!.also {
            if (it.tabIndex.value == null) {
                it.tabIndex.value = 1
            }
            // Values 1 to 4 each pick a string resource for cancelText, and any other value leaves
            // the label unchanged. The draft write uses getLiveData().value!!, so the store must
            // already hold a draft object when this fires.
            it.tabIndex.observe(this, Observer { setting ->
                if (setting != null) {
                    "加载的可见性为" + setting
                    PublishHistoryStore.getInstance().getLiveData().value!!.visibility = setting!!
                    binding?.also { binding ->
                        when (setting) {
                            1 ->
                                binding.cancelText.text = AppUtils.getString(2131887142)
                            2 ->
                                binding.cancelText.text = AppUtils.getString(2131886602)
                            3 ->
                                binding.cancelText.text = AppUtils.getString(2131887141)
                            4 ->
                                binding.cancelText.text = AppUtils.getString(2131886590)
                        }
                    }
                }
            })
        }
        viewModel!!.also {
            // Restores a saved draft into the view model only when hasSaveHistory is true. Each
            // restored field is posted, so the matching observer above refreshes the views and
            // writes the value back into the draft.
            PublishHistoryStore.getInstance().publishLiveData.observe(this, Observer { publish ->
                if (publish != null) {
                    "恢复草稿" + publish
                    if (publish.hasSaveHistory) {
                        viewModel?.tabIndex?.postValue(publish.visibility)
                        if (!publish.tags.isNullOrEmpty()) {
                            // Inverse of the "@" join in the tagList observer; e.g. "a@b" becomes
                            // two TagRepositoryRt named a and b, replacing the current tags in
                            // place.
                            publish.tags?.also { tags ->
                                tags.split("@").also { names ->
                                    if (names.isNotEmpty()) {
                                        viewModel?.tagList?.value?.clear()
                                        names.forEachIndexed { index, name ->
                                            val ts = TagRepositoryRt()
                                            ts.name = name
                                            viewModel?.tagList?.value?.add(ts)
                                        }
                                        viewModel?.tagList?.postValue(viewModel?.tagList?.value)
                                    }
                                }
                            }
                        }
                        viewModel?.hintText?.value = publish.content
                        viewModel?.hintText?.postValue(viewModel?.hintText?.value)

                        // The saved image JSON replaces the selected-beans list in place. The
                        // picker's own selectedList is set to the same items and notified, so the
                        // picker and the thumbnail row agree.
                        publish.imgUploadJson?.also { json ->
                            if (AppUtils.isValidString(json)) {
                                viewModel!!.also {
                                    it.getSelectBeans().also { imgBeansLive ->
                                        GsonHelper.fromJsonList<List<SelectBean>>(json, SelectBean::class.java).also { beans ->
                                            imgBeansLive.value!!.clear()
                                            imgBeansLive.value!!.addAll(beans!!)
                                            "从草稿获得的图片" + imgBeansLive.value
                                            imgBeansLive.postValue(imgBeansLive.value)
                                            binding?.also { binding ->
                                                binding.photoPickView?.selectPhotoUtil?.selectedList?.also {
                                                    it.clear()
                                                    it.addAll(imgBeansLive.value!!)
                                                }
                                            }
                                            binding?.also { binding ->
                                                binding.photoPickView?.notifySelectData()
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // The saved voice fields are copied onto the existing UploadFile. If the
                        // JSON yields nothing, the file is posted unchanged, which still runs the
                        // uploadFile observer.
                        viewModel?.uploadFile?.value?.also { file ->
                            GsonHelper.fromJson<UploadFile>(publish.voiceUploadJson, UploadFile::class.java)?.also { saved ->
                                file.id = saved.id
                                file.localPath = saved.localPath
                                file.remoteUrl = saved.remoteUrl
                                file.uploadComplete = saved.uploadComplete
                            }
                            viewModel?.uploadFile?.postValue(file)
                        }
                        // The place name, address and coordinates are restored into the current
                        // location entity, then posted so the location observer updates the label.
                        viewModel?.locationViewModel?.locationLiveData?.value?.also { entity ->
                            entity.likelyPlaceName = publish.shortLocation
                            entity.likelyPlaceAddress = publish.location
                            entity.likelyPlaceLatLng = LatLng(publish.latitude, publish.longitude)
                            viewModel?.locationViewModel?.locationLiveData?.postValue(entity)
                        }
                    }
                }

            })

        }
        // The default of -1 matches no panel constant, so no panel opens until tabMode is set.
        // Choosing the photo picker also expands it.
        viewModel!!.also {
            if (it.tabMode.value == null) {
                it.tabMode.value = -1
            }
            it.tabMode.observe(this, Observer {
                if (it != null) {
                    when (it) {
                        PublishActivity.ShowPhotoPickView -> {
                            switchPanel(this@PublishActivity, PublishActivity.ShowPhotoPickView)
                            binding?.photoPickView?.expand()
                        }
                        PublishActivity.Recording -> {
                            switchPanel(this@PublishActivity, PublishActivity.Recording)
                        }
                        PublishActivity.EmojiPanel -> {
                            switchPanel(this@PublishActivity, PublishActivity.EmojiPanel)
                        }
                    }
                }
            })
        }
    }


    /**
     * Location comes from the network once more than 1,800,000 ms (30 minutes) have passed since
     * the stored request time, and from the database otherwise. E.g. 40 minutes gives 2,400,000
     * and a network load. With no stored time the elapsed value is the full epoch time, so it also
     * loads from the network.
     */
    override fun observeData() {
        viewModel?.also {
            val params = HashMap<String, Any>()
            val time = System.currentTimeMillis() - SpUtils.getLong("sp_last_request_location_time", 0L)
            val over = time > 1800000L
            if (over) {
                it.locationViewModel.loadData(LoadSource.LOAD_DATA_FROM_NET, params)
            } else {
                it.locationViewModel.loadData(LoadSource.LOAD_DATA_FROM_DB, params)
            }
        }

        binding?.also { binding ->
            syncSelectedPhotos(true)
            val mAdapter = SelectImageAdapter(activityContext, viewModel!!.getSelectBeans().value!!)
            photoAdapter = mAdapter
            mAdapter.itemClickListener = PhotoItemClickListener(binding, this)

            val layoutManager = LinearLayoutManager(activityContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.thumbList.layoutManager = layoutManager

            val spacing = DisplayUtils.dp2px(activityContext, 8f)
            // Both lists use 8 dp spacing, passed as the third argument here and as the first for
            // the tag list.
            binding.thumbList.addItemDecoration(SpaceItemDecoration(0, 0, spacing, 0))
            // The drag callback goes to an ItemTouchHelper on thumbList. PhotoSelectionListener
            // receives the callback's view-holder events.
            val callback: DragCallback = PublishPhotoPickAdapter()

            callback.dragViewHolderListener = PhotoSelectionListener(this@PublishActivity, binding)
            val helper = ItemTouchHelper(callback)


            helper.attachToRecyclerView(binding.thumbList)
            binding.thumbList.adapter = photoAdapter
        }


        binding?.also { binding ->
            val adapter = TagAdapter(activityContext, viewModel!!.tagList.also {
                if (it.value == null) {
                    it.value = mutableListOf()
                }
            }.value)
            tagAdapter = adapter
            val layoutManager = LinearLayoutManager(activityContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding.detailList.layoutManager = layoutManager
            val spacing = DisplayUtils.dp2px(activityContext, 8f)
            binding.detailList.addItemDecoration(SpaceItemDecoration(spacing, 0, 0, 0))
            binding.detailList.adapter = adapter
            // A valid topic from the intent replaces any current tags with a single tag.
            topic?.also {
                if (AppUtils.isValidString(it.topic)) {
                    TagRepositoryRt().apply {
                        name = topic!!.topic
                        viewModel!!.tagList.also {
                            it.value?.clear()
                            it.value?.add(this)
                            it.postValue(it.value)
                        }
                    }
                }
            }
        }

        binding?.also { binding ->
            val provider = KeyboardHeightWatcher(activityContext as Activity).show()
            heightProvider = provider
            provider.heightListener = KeyboardHeightListener(this@PublishActivity, binding)
            if (SpUtils.getBoolean("sp_show_keyboard", true)) {
                val mTask = FocusInputRunnable(binding, this@PublishActivity)
                handler.postDelayed(mTask, 500)
            }

            // A positive saved height presizes the picker and moves the content up by that amount;
            // zero or a negative value leaves both as they are.
            keyboardHeight = SpUtils.getInt("sp_keyboard_history_height", 400)
            if (keyboardHeight > 0) {
                binding.photoPickView.setInitHeight(keyboardHeight)
                shiftLayouts(keyboardHeight.toFloat())
            }
            // The picker's expanded height is the full screen height. Picking and taking photos go
            // to the two listeners.
            binding.photoPickView.expandHeight = DisplayUtils.getScreenHeight(activityContext)
            binding.photoPickView.selectCallBack = PublishPhotoPickListener(this@PublishActivity)
            binding.photoPickView.takePhotoCallBack = CameraLaunchListener(this@PublishActivity)
            "相册的enable" + binding.photoPickView.isEnabled

        }



        viewModel!!
        // Loads the saved draft from the database; the publishLiveData observer registered in
        // initListeners restores it.
        PublishHistoryStore.getInstance().loadData(LoadSource.LOAD_DATA_FROM_DB, null)

        // The status bar height is used as top padding so the header sits below the status bar.
        binding!!.headerLayout.setPadding(0, DisplayUtils.getStatusBarHeight(activityContext), 0, 0)
    }




    /**
     * Moves sizeLayout and contentLayout up by offset at once (duration 0). Each animation starts
     * from 0, so calls don't add up; an offset of 400 gives translationY -400 whatever came
     * before.
     */
    fun shiftLayouts(offset: Float) {
        binding?.also { binding ->
            ObjectAnimator
                .ofFloat(binding.sizeLayout, "translationY", 0f, -offset)
                .apply {
                    duration = 0
                }
                .start()
            ObjectAnimator
                .ofFloat(binding.contentLayout, "translationY", 0f, -offset)
                .apply {
                    duration = 0
                }
                .start()
        }
    }

    /**
     * Copies the picker's selectedList into the selected-beans list in place. With flag false the
     * list is also posted, so the observer reserialises it into the draft and refreshes the
     * thumbnails. observeData passes true, before the adapter exists.
     */
    fun syncSelectedPhotos(flag: Boolean) {
        binding?.let { binding ->
            viewModel!!.getSelectBeans().also {
                val list = it.value!!
                list.clear()
                list.addAll(binding.photoPickView.selectPhotoUtil!!.selectedList)
                if (!flag) {
                    it.postValue(list)
                }
            }
        }

    }

    /**
     * tabMode values are matched against these. reserved shares the value 0 with
     * ShowPhotoPickView, and only ShowPhotoPickView is visible outside the class.
     */
    companion object {
        const val ShowPhotoPickView = 0
        const val reserved = 0
        private const val Recording = 1
        private const val EmojiPanel = 2
    }

}
