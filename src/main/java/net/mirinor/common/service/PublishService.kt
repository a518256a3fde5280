/*
 * Runs one post submission in the background: onStartCommand reads a Publish and a content type
 * from the intent, then either compresses and uploads the selected images or uploads a voice file.
 * Image uploads run as CompressedUploadTask jobs on the shared executor once compression reports
 * its last file; a voice file that is already uploaded instead posts a sticky UploadState.
 * onUploadEvent handles UploadState on the main thread, joins the uploaded image URLs and calls
 * submitPublish, which checks the inputs and sends a form PUT tagged putPublishBlock. onCallBack
 * turns that result into a PublishStateEvent (1 success, 0 failure) and stops the service.
 */
package net.mirinor.common.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import app.location.ExecutorHolder
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.resource.StoragePaths
import app.publish2.CompressedUploadTask
import app.publish2.UploadFileTask
import app.cache.PublishHistoryStore
import app.api.RequestHeaders
import app.api.InstantApi
import app.api.RequestTag
import app.api.SuccessCallback

import app.util2.AppUtils
import app.net2.RequestBuilder
import app.net.json.GsonHelper
import app.media2.MediaCompressor
import app.media2.ToastUtils

import com.umeng.analytics.MobclickAgent

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import java.io.File
import java.util.ArrayList
import java.util.HashMap

import net.mirinor.R
import net.mirinor.common.bean.adapter.SelectBean
import net.mirinor.common.bean.event.PublishStateEvent
import net.mirinor.common.bean.event.UploadState
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.Publish
import net.mirinor.model.repository.db.entity.UploadFile

import org.greenrobot.eventbus.ThreadMode

class PublishService :Service(), RequestHeaders.ResponseCallback {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * LocalBinder declares no members, so a bound client receives no handle to this service.
     */
    var binder: IBinder = LocalBinder()


    var selectBeans: List<SelectBean>? = null

    var publish: Publish? = null

    var contentType = 0

    var voiceFile: UploadFile? =null

    /**
     * A single event instance is reused: each updatePublishState call overwrites its state and
     * posts the same object.
     */
    var publishStateEvent =  PublishStateEvent()

    inner class LocalBinder : Binder(){}

    /**
     * With no images the post is submitted straight away, so a text-only post skips compression
     * entirely.
     */
    fun compressImages(list: List<SelectBean>?){
        if(list.isNullOrEmpty()){
            submitPublish()
        }else{
            val realPhotos: MutableList<String> = ArrayList()
            realPhotos.clear()
            list.forEach {
                val fileSize = AppUtils.getFileSize(File(it!!.selectPath!!))
                // Any file over 30 MiB (31457280 bytes), or with a negative size, aborts the whole
                // post with state 0 and stops the service before anything is compressed.
                if (fileSize > 30 * 1024 * 1024 || fileSize< 0) {
                    ToastUtils.getInstance().show("Included illegal file")
                    updatePublishState(0)
                    stopSelf()
                    return
                } else {
                    // Only beans not yet uploaded are compressed, in list order, which keeps the
                    // compressor's indexes aligned with CompressCallback's pending list built by
                    // the same filter.
                    if(!it.uploadComplete){
                        realPhotos.add(it!!.selectPath!!)
                    }
                }
            }
            AppUtils.createParentDir(StoragePaths.getTempDir())
            MediaCompressor.compress(
                realPhotos,
                StoragePaths.getTempDir(),
                CompressCallback(list, this)
            )
        }

    }


    /**
     * A nested class rather than an inner one, so it holds the service through an explicit
     * reference passed in at construction.
     */
    class CompressCallback(private val list: List<SelectBean>, private val service : PublishService) :
        MediaCompressor.Callback {

        private val pending: List<SelectBean> = list.filter { !it.uploadComplete }

        override fun onCompressed(index: Int, compressedPath: String) {
            // index refers to pending, not to list; for example, if the second of three beans is
            // already uploaded, index 1 maps to the third bean.
            pending[index]!!.compressPath = compressedPath
            // Uploads start only when the callback reports the last index of the beans not yet
            // uploaded, and only for those beans.
            if (index >= pending.size - 1) {
                //上传压缩后的图片
                if (!list.isNullOrEmpty()) {
                    // Each task receives the full list and the service.
                    list.forEach {
                        if(!it.uploadComplete){
                            ExecutorHolder.getInstance().executor.execute(CompressedUploadTask(it, list, service))
                        }
                    }
                }
            }
        }
    }

    /**
     * State 0 marks failure and 1 success, matching how onCallBack reports the request result.
     */
    fun updatePublishState(state:Int){
        publishStateEvent.state = state
        EventBus.getDefault().post(publishStateEvent)
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
       if(EventBus.getDefault().isRegistered(this)){
           EventBus.getDefault().unregister(this)
       }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without a "data" extra nothing is started and the default start result is returned.
        if(intent?.getSerializableExtra("data")==null){
            return super.onStartCommand(intent, flags, startId)
        }
        try {
            // A failing cast or a missing extra lands in the catch, which posts state 0.
            publish = intent?.getSerializableExtra("data") as Publish
            contentType = intent?.getIntExtra("contentType", 0)?:0
            publish!!.contentType = contentType

            when(publish!!.contentType){

                // Content type 0 means an image post; every other value takes the voice path.
                0->{
                    selectBeans = intent?.getParcelableArrayListExtra("imgUploadList")
                    compressImages(selectBeans)
                }

                else->{

                    voiceFile = intent?.getParcelableExtra("voiceLocalPath")
                    uploadVoiceFile(voiceFile)

                }
            }

        }catch (e: Exception){
            e.printStackTrace()
            updatePublishState(0)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    fun uploadVoiceFile(file: UploadFile?) {
        if(file ==null) return
        // An already uploaded voice file skips the upload: its URL is copied into publish and a
        // success UploadState is posted after registering, so onUploadEvent runs at once.
        if(file.uploadComplete && AppUtils.isValidString(file.remoteUrl)){
            publish!!.voiceUrl = file.remoteUrl
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this)
            }
            EventBus.getDefault().post(UploadState().apply {
                success = true
            })
        }else{
            // A file without a local path and without a completed upload is silently ignored.
            if(AppUtils.isValidString(file.localPath)){
                ToastUtils.getInstance().show("Audio uploading in progress, please wait")
                ExecutorHolder.getInstance().executor.execute(UploadFileTask(file, this))
            }
        }
    }

    /**
     * Being sticky, an UploadState posted before registration is still delivered when register is
     * called; removing it afterwards stops it being delivered again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUploadEvent(event: UploadState){
        EventBus.getDefault().removeStickyEvent(event)
        // Only types 0 and 1 are handled; any other content type leaves the event unanswered and
        // nothing is submitted.
        when(contentType){

            0->{
                if(publish==null || publish!!.imgUploadJson==null)return
                // The image state is read from publish.imgUploadJson, not from selectBeans, so it
                // reflects whatever was serialized into publish.
                val imgUploadList :List<SelectBean> =   GsonHelper.fromJsonList(publish!!.imgUploadJson,SelectBean::class.java)!!
                publish?.imgUrls = ""
                if(imgUploadList.isNotEmpty()){
                    // URLs are joined with ";" and no trailing separator, e.g. three uploaded
                    // beans a, b, c give "a;b;c".
                    imgUploadList.forEachIndexed { index, value ->
                        value.apply {
                            if (uploadComplete) {
                                if (index < imgUploadList.size - 1) {
                                    publish?.apply {
                                        imgUrls += "${value.remoteUrl};"
                                    }
                                } else {
                                    publish?.apply {
                                        imgUrls += value.remoteUrl
                                    }
                                }
                            }else{
                                // forEachIndexed is inline, so this returns from onUploadEvent
                                // itself: one bean still uploading means submitPublish is not
                                // called.
                                return
                            }
                        }
                    }
                }
                submitPublish()
            }

            1->{
                submitPublish()
            }
        }
    }

    fun submitPublish(){
        if (publish == null) {
            ToastUtils.getInstance().show(AppUtils.getString(R.string.invalid_params))
            return
        }
        // At least one of a voice URL, image URLs or text content is needed; the empty branch just
        // lets the method continue.
        if(AppUtils.isValidString(voiceFile?.remoteUrl) || AppUtils.isValidString(publish!!.imgUrls)||
            AppUtils.isValidString(publish!!.content)){

        }else{
            ToastUtils.getInstance().show(AppUtils.getString(R.string.invalid_params))
            return
        }

        // The 1000-character limit is checked against the content in PublishHistoryStore's
        // LiveData, not against publish.content.
        if (!PublishHistoryStore.getInstance().publishLiveData.value!!.content.isNullOrEmpty()) {
            if (PublishHistoryStore.getInstance().publishLiveData.value!!.content!!.length>1000){
                ToastUtils.getInstance().show("Max length(1000 char)")
                return
            }
        }

        val params: MutableMap<String, Any?> = HashMap()

        params["contentType"] = publish!!.contentType
        params["visibility"] = publish!!.visibility


        if(publish!!.content!=null){
            params["content"] = publish!!.content!!
        }

        // Without a location, latitude and longitude are left out and both location fields are
        // sent as "unknown".
        if(publish!!.hasLocation){
            params["latitude"] =publish!!.latitude
            params["longitude"]= publish!!.longitude
            if(publish!!.shortLocation!=null){
                params["shortLocation"] = publish!!.shortLocation!!
            }
            if(publish!!.location!=null){
                params["location"] = publish!!.location!!
            }
        }else{

            params["shortLocation"]  ="unknown"
            params["location"] = "unknown"
        }

        if(publish!!.tags!=null){
            params["tags"] = publish!!.tags!!
        }

        if(publish!!.imgUrls!=null){
            params["imgsUrl"] =publish!!.imgUrls!!
            // Empty pieces are dropped before counting, so "a;b;" counts as 2 images and an empty
            // string counts as 0.
            val split: List<String> = publish!!.imgUrls!!.split(";").filter { it.isNotEmpty() }
            publish!!.imgCount = split.size
            params["imgsCount"]= publish!!.imgCount
        }

        if(publish!!.voiceUrl!=null){
            params["voiceUrl"] = publish!!.voiceUrl!!
            params["playTime"] = publish!!.playTime
        }

        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: RequestHeaders = InstantApi.instance!!
        // Tag reported back through onCallBack once the request finishes
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.putPublishBlock
        // SuccessCallback reports back to this service's onCallBack with the tag stored above.
        val builder = RequestBuilder(SuccessCallback(this, tag))
        builder.url = "api/v1/sample/instant"
        builder.addParams(params)
        builder.headers = api.buildFormHeaders()
        // The params go out as a form field map on a PUT, with caching disabled.
        builder.method = RequestBuilder.HttpMethod.FIELD_MAP_PUT
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(builder))

    }

    override fun onCallBack(tag: RequestTag, success: Boolean, obj: Any?) {
        when(tag){

            RequestTag.putPublishBlock->{
                // On success the stored draft is cleared from both the history store and the
                // publish table before the success event is logged.
                if(success){
                    updatePublishState(1)
                    PublishHistoryStore.getInstance().publishData.resetPublish()
                    AppDatabase.getInstance().publishDao().deleteAll()
                    AnalyticsHolder.getInstance() as UmengEventTracker
                    MobclickAgent.onEvent(this, "PublishSuccess_count")
                }else{
                    updatePublishState(0)
                }
                // The service stops after either outcome, so each started submission gets a single
                // server result.
                stopSelf()
            }
            else -> {}
        }
    }
}
