/*
 * Runs a camera preview screen that renders frames with face effects and records photos or videos
 * from the rendered texture. Once permissions are granted, initInfo builds the renderer, the video
 * and photo helpers, the panels and data factories, and wires up the widget listeners. The UI
 * thread and the recorder callbacks set flags that the renderer's frame callback reads.
 * isRecording sends every valid frame to the video recorder, and shouldCapturePhoto sends one
 * frame to the photo helper. The lifecycle callbacks pause, resume and release the renderer, and
 * they stop any recording that is in progress.
 */
package net.mirinor.faceunity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import app.beauty.BitmapReadyCallback
import app.beauty.ResetPreviewRunnable
import app.beauty.VideoTooShortLogger
import app.beauty.UpdateSecondRunnable
import app.beauty.VideoSaveFailedLogger
import app.beauty.VideoSaveSuccessLogger
import app.beauty.ModelPaths
import app.beauty.ActivityItemClickListener
import app.beauty.ActivityItemSelectListener
import app.beauty.BeautyTabClickListener
import app.beauty.ItemsTabClickListener
import app.beauty.FilterTabClickListener
import app.databinding2.CameraLayoutBinding
import app.net.BitmapSaver
import app.face.camera.util.DeviceModels
import app.beauty.ui.BeautyPanel
import app.beauty.ui.FilterPanelView
import app.beauty.ui.FocusAnimationListener
import app.beauty.ui.StickerPanelView
import com.alibaba.android.arouter.facade.annotation.Route
import com.faceunity.ui.control.FineStickerView
import com.faceunity.ui.control.PropControlView
import app.core.BaseActivity
import app.mvvm.BaseBindingActivity
import app.mvvm.BaseViewModel
import app.media2.ToastUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory
import net.mirinor.faceunity.bean.factory.FineStickerDataFactory
import net.mirinor.faceunity.bean.factory.ItemsDataFactory
import net.mirinor.faceunity.bean.factory.PropDataFactory
import net.mirinor.faceunity.widget.RecordBtn

/**
 * The activity is also the click listener for its own buttons, but onClick reacts to only two view
 * ids.
 */
@Route(path = "/face/camera")
class FaceCameraActivity : BaseBindingActivity<CameraLayoutBinding, BaseViewModel<*>>(), View.OnClickListener {
    override fun canSwipeBack(): Boolean = false


    companion object {
        /**
         * This value is passed to initInfo after permissions are granted.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Both kit instances are fetched once when the activity is built. faceUnityManager is released
     * in onSurfaceDestroy, and aiManager loads the face processor in onSurfaceCreated.
     */
    var faceUnityManager: com.faceunity.core.faceunity.FURenderKit = com.faceunity.core.faceunity.FURenderKit.getInstance()
    @JvmField
    var aiManager: com.faceunity.core.faceunity.FUAIKit = com.faceunity.core.faceunity.FUAIKit.getInstance()

    /**
     * This stays null until initInfo runs. The record paths dereference it with !!, so they must
     * not fire before permissions are granted.
     */
    var videoRecorder: com.faceunity.core.media.video.VideoRecordHelper? = null

    // for video record
    @Volatile
    var isRecording = false
    @JvmField
    var isRecordingStarted = false

    @Volatile
    var recordedDurationMs: Long = 0

    // for photo capture
    var photoCapturer: com.faceunity.core.media.photo.PhotoRecordHelper? = null

    @JvmField
    @Volatile
    var shouldCapturePhoto = false

    /**
     * The renderer is created in initInfo, so the lifecycle methods use ?. while the listeners use
     * !!.
     */
    var renderer: com.faceunity.core.renderer.CameraRenderer? = null

    // 机型适配使用
    var isSpecialModel = false

    @JvmField
    var beautyFactory: FaceBeautyDataFactory? = null
    @JvmField
    var filterMenu: BeautyPanel? = null
    @JvmField
    var effectMenu: FilterPanelView? = null
    @JvmField
    var propMenu: StickerPanelView? = null

    @JvmField
    var itemsFactory: ItemsDataFactory? = null
    var propFactory: PropDataFactory? = null
    var stickerFactory: FineStickerDataFactory? = null

    /**
     * Only the value 1 is tested, in onRenderBefore, and this class never changes it.
     */
    var displayMode = 1

    /**
     * The renderer is created before FaceBeautyDataFactory in initInfo, so the !! here holds once
     * the factory exists.
     */
    var beautyListener: FaceBeautyDataFactory.FaceBeautyListener = object : FaceBeautyDataFactory.FaceBeautyListener {
        override fun onFaceBeautyEnable(enable: Boolean) {
            renderer!!.setFURenderSwitch(enable)
        }

        override fun onFilterSelected(position: Int) {
        }
    }

    /**
     * All four permissions are requested together. If the request fails, a toast is shown and
     * initInfo never runs, so the renderer and the helpers stay null.
     */
    val permissions =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )

    override fun getLayoutResId(): Int {
        return R.layout.camera_layout
    }

    override fun initData() {
    }

    override fun observeData() {

        requestPermissionsWithCallback(permissions, object : BaseActivity.PermissionCallback {
            override fun onSuccess() {
                initInfo(DEFAULT_INDEX)
            }

            override fun onFailure() {
                ToastUtils.getInstance()
                    .show("Recording voice war banded,please go Setting to arrow it")
            }
        })

    }

    /**
     * Nothing is built if binding is null. Inside apply, this refers to the binding, so the
     * activity is named explicitly wherever it is needed.
     */
    private fun initInfo(defaultIndex: Int) {
        binding?.apply {
            // frameListener is passed in here, so every render callback below depends on this
            // renderer existing.
            renderer = com.faceunity.core.renderer.CameraRenderer(
                glSurface,
                com.faceunity.core.entity.FUCameraConfig(),
                frameListener
            )

            // 曝光
            verticalSeekBar.setOnSeekBarChangeListener(exposureListener)
            flashButton.setOnClickListener(this@FaceCameraActivity)
            flipButton.setOnClickListener(this@FaceCameraActivity)
            imageView.setOnClickListener(this@FaceCameraActivity)
            recordButton.setOnRecordListener(recordButtonListener)
            // The callback properties are initialised when the activity is constructed, so they
            // are non-null by the time these helpers receive them.
            videoRecorder = com.faceunity.core.media.video.VideoRecordHelper(this@FaceCameraActivity, videoRecordCallback)
            photoCapturer = com.faceunity.core.media.photo.PhotoRecordHelper(frameCaptureCallback)

            // 滤镜
            filterMenu = BeautyPanel(this@FaceCameraActivity)
            filterMenu!!.mListener = ActivityItemClickListener(this@FaceCameraActivity)
            effectMenu = FilterPanelView(this@FaceCameraActivity)
            effectMenu!!.mListener = ActivityItemSelectListener(this@FaceCameraActivity)
            beautyFactory = FaceBeautyDataFactory(beautyListener)

            // 道具
            val contentView = layoutInflater.inflate(R.layout.layout_sticker_control_bar, null)
            // The inflated root view must be a PropControlView, or this cast throws.
            val stickerControlView: PropControlView =
                contentView as PropControlView
            propMenu = StickerPanelView(this@FaceCameraActivity)
            itemsFactory = ItemsDataFactory()
            // Only this factory is kept in a field, and it is the one whose AI processor onDestroy
            // releases.
            propFactory = PropDataFactory(propListener, 3, 0)
            PropDataFactory(propListener, 8, 0)
            PropDataFactory(propListener, 10, 0)

            // 精准贴纸
            val contentView2 = layoutInflater.inflate(R.layout.fine_sticker_control_bar, null)
            val fineStickerControlView: FineStickerView =
                contentView2 as FineStickerView
            stickerFactory = FineStickerDataFactory()

            // tab栏
            subtitleText.setOnClickListener(ItemsTabClickListener(this@FaceCameraActivity, this))
            flipButton.setOnClickListener(BeautyTabClickListener(this@FaceCameraActivity, this))
            titleText.setOnClickListener(FilterTabClickListener(this@FaceCameraActivity, this))
        }

        // 特定机型需要调整前置摄像头的方向
        isSpecialModel =
            Build.MODEL != null && DeviceModels.MODELS.any { Build.MODEL.contains(it) }
    }

    /**
     * onFinish clears isRecording first, so the frame callback stops feeding the recorder before
     * the file is handled.
     */
    val videoRecordCallback: com.faceunity.core.media.video.OnVideoRecordingListener = object : com.faceunity.core.media.video.OnVideoRecordingListener {
        override fun onPrepared() {
            isRecording = true
        }

        override fun onFinish(file: File) {
            isRecording = false
            // Recordings shorter than 1100 ms are not copied anywhere. recordedDurationMs holds
            // the last value passed to onProcess(), so a stop after, say, 900 ms gives only the too-short
            // message.
            if (recordedDurationMs < 1100) {
                runOnUiThread(VideoTooShortLogger.instance)
            } else {
                // finalPath stays null unless the copy below completes.
                var finalPath: String? = null
                val context = this@FaceCameraActivity
                val dir = File(BitmapSaver.albumDir)
                // The album directory is used when it exists, and otherwise the backup directory
                // is used, in both cases with a new generated name ending in .mp4.
                val saveFile =
                    if (dir.exists()) File(
                        dir,
                        BitmapSaver.createFileName() + ".mp4"
                    ) else File(
                        BitmapSaver.backupDir,
                        BitmapSaver.createFileName() + ".mp4"
                    )
                // Any existing file with that name is removed so the copy starts from an empty
                // file.
                if (saveFile.exists()) {
                    saveFile.delete()
                }
                var inputStream: BufferedInputStream? = null
                var outputStream: BufferedOutputStream? = null
                var copied = false
                try {
                    inputStream = BufferedInputStream(FileInputStream(file))
                    outputStream = BufferedOutputStream(FileOutputStream(saveFile))
                    // The data is copied in 10240-byte chunks until read returns -1 at the end of
                    // the file.
                    val buff = ByteArray(10240)
                    var len: Int
                    while (inputStream.read(buff).also { len = it } != -1) {
                        outputStream.write(buff, 0, len)
                    }
                    outputStream.flush()
                    // This is reached only after the whole loop and the flush, so an IOException
                    // partway through leaves copied false.
                    copied = true
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    // Each stream is closed in its own try, so a failure while closing the input
                    // still lets the output close.
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        outputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (copied) {
                    // The media scanner broadcast makes the new file visible to other apps that
                    // list media.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(saveFile)
                        )
                    )
                    finalPath = saveFile.absolutePath
                }

                val fileName = finalPath ?: ""

                // A null finalPath becomes "" and then counts as a failed save, so only a
                // completed copy shows the success message.
                if (fileName.trim { it <= ' ' }.isEmpty()) {
                    runOnUiThread(VideoSaveFailedLogger.instance)
                } else {
                    runOnUiThread(VideoSaveSuccessLogger.instance)
                }
            }
            // The temporary recording is deleted in every branch, including a recording that was
            // too short or a copy that failed.
            if (file.exists()) {
                file.delete()
            }
        }

        override fun onProcess(l: Long) {
            recordedDurationMs = l
            // The same value is passed to the runnable posted to the UI thread for the seconds
            // display.
            runOnUiThread(UpdateSecondRunnable(this@FaceCameraActivity, l))
        }
    }

    val frameCaptureCallback: com.faceunity.core.media.photo.OnPhotoRecordingListener = BitmapReadyCallback(this)

    /**
     * Selecting a prop item has no effect in this listener.
     */
    class PropItemListener : PropDataFactory.PropListener {
        override fun onItemSelected(bean: com.faceunity.ui.entity.PropBean) {
        }
    }

    val propListener: PropDataFactory.PropListener = PropItemListener()

    val frameListener: com.faceunity.core.listener.OnGlRendererListener = object : com.faceunity.core.listener.OnGlRendererListener {
        override fun onRenderAfter(outputData: com.faceunity.core.entity.FURenderOutputData, frameData: com.faceunity.core.entity.FURenderFrameData) {
            val texMatrix = frameData.texMatrix
            // 输出纹理ID
            val texture = outputData.texture
            // Frames without a valid texture are skipped. A pending photo therefore keeps its flag
            // set and waits for the next valid frame.
            if (texture != null && texture.texId > 0) {
                if (isRecording) {
                    videoRecorder!!.frameAvailableSoon(texture.texId, texMatrix, com.faceunity.core.utils.GlUtil.IDENTITY_MATRIX)
                }

                // The flag is cleared before sending so the next frame is not captured too. A tap
                // during recording gives a frame to both helpers.
                if (shouldCapturePhoto) {
                    shouldCapturePhoto = false
                    val capturer = photoCapturer!!
                    capturer.sendRecordingData(
                        texture.texId,
                        texMatrix,
                        com.faceunity.core.utils.GlUtil.IDENTITY_MATRIX,
                        texture.width,
                        texture.height
                    )
                }
            }
        }

        override fun onDrawFrameAfter() {
        }

        // frame is dereferenced only when one of the branches below applies.
        override fun onRenderBefore(frame: com.faceunity.core.entity.FURenderInputData?) {
            if (isSpecialModel) {
                val camera = frame!!.renderConfig
                // For the front camera on listed models, the texture matrix and the buffer matrix
                // are both set to the same transform.
                if (camera.cameraFacing === com.faceunity.core.enumeration.CameraFacingEnum.CAMERA_FRONT) {
                    val metaRotation = com.faceunity.core.enumeration.FUTransformMatrixEnum.CCROT90_FLIPVERTICAL
                    camera.inputTextureMatrix = metaRotation
                    frame.renderConfig.inputBufferMatrix = metaRotation
                }
            }
            // In display mode 1, the image buffer is cleared for every frame.
            if (displayMode == 1) {
                frame!!.imageBuffer = null
            }
        }

        override fun onSurfaceChanged(width: Int, height: Int) {
        }

        // The face processor is loaded again each time the GL surface is created.
        override fun onSurfaceCreated() {
            // 加载人脸AI模型
            aiManager.loadAIProcessor(ModelPaths.aiFacePath, com.faceunity.core.enumeration.FUAITypeEnum.FUAITYPE_FACEPROCESSOR)

        }

        override fun onSurfaceDestroy() {
            faceUnityManager.release()
        }
    }

    /**
     * Clicks on any other view id are ignored here.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.btn_camera_change) {
            renderer?.switchCamera()
        }
    }

    var exposureListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // The progress is divided by 100, so progress 50 becomes 0.5. The range depends on the
            // seek bar's max.
            val value = progress.toFloat() / 100
            com.faceunity.core.utils.FULogger.d("KIT_FaceUnityCamera", "setExposureCompensation  value:$value")
            renderer!!.setExposureCompensation(value)
            // Each change restarts the 2000 ms timer, so the runnable runs 2 seconds after the
            // last change.
            handler.removeCallbacks(hideFocusRunnable)
            handler.postDelayed(hideFocusRunnable, 2000)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    var recordButtonListener: RecordBtn.OnRecordListener = object : RecordBtn.OnRecordListener {
        // Only the flag is set here. The capture happens on the next valid frame the renderer
        // produces.
        override fun onTakePhoto() {
            shouldCapturePhoto = true
        }

        override fun onStartRecord() {
            if (!isRecordingStarted) {
                isRecordingStarted = true
                // isRecordingStarted is already true at this point, so a second start event while
                // the encoder prepares is ignored.
                videoRecorder!!.startRecording(binding!!.glSurface, renderer!!.cameraWidth, renderer!!.cameraHeight)
            }
        }

        override fun onStopRecord() {
            if (isRecordingStarted) {
                isRecordingStarted = false
                stopRecording()
            }
        }
    }

    var isFocusEnabled = true
    /**
     * This runnable is posted with a 2000 ms delay after every touch focus and every exposure
     * change.
     */
    val hideFocusRunnable: Runnable = ResetPreviewRunnable(this)

    override fun onDestroy() {
        // The renderer is released before the factories release their AI processors.
        renderer?.onDestroy()
        // These calls use ?. because the factories stay null if permissions were never granted.
        propFactory?.releaseAIProcessor()
        stickerFactory?.releaseAIProcessor()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // A recording in progress is stopped on pause, which sends its file through onFinish.
        if (isRecordingStarted) {
            isRecordingStarted = false
            stopRecording()
        }
        renderer?.onPause()
        // refuseEvent here is paired with acceptEvent in onResume.
        stickerFactory?.refuseEvent()
    }

    override fun onResume() {
        super.onResume()
        renderer?.onResume()
        stickerFactory?.acceptEvent()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (super.onTouchEvent(event)) {
            return true
        }

        if (!isFocusEnabled) {
            return false
        }

        // Any touch that reaches this line clears contentFrame, including moves and releases.
        binding?.contentFrame?.removeAllViews()


        // 控制预览区域
        if (event.pointerCount == 1 && event.action == MotionEvent.ACTION_DOWN) {
            // Returning false here keeps touches from being handled while the renderer does not
            // exist yet.
            val cameraController = renderer ?: return false
            binding!!.linearLayout.visibility = View.VISIBLE
            com.faceunity.core.utils.FULogger.d("KIT_FaceUnityCamera", "getExposureCompensation")
            // This inverts the listener's division by 100, so an exposure of 0.3 becomes progress
            // 30. If the progress actually changes, exposureListener fires and sets the same value
            // again.
            val exposureProgress = cameraController.exposureCompensation * 100
            binding!!.verticalSeekBar.progress = exposureProgress.toInt()

            val rawX = event.rawX
            val rawY = event.rawY

            val size: Int = resources.getDimensionPixelSize(R.dimen.t60dp)

            val dm: DisplayMetrics = DisplayMetrics()
            (this@FaceCameraActivity.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                dm
            )

            val maxWidth: Int = dm.widthPixels
            val maxHeight: Int = resources.getDimensionPixelSize(R.dimen.t230dp)
            val margin: Int = resources.getDimensionPixelSize(R.dimen.t30dp)
            val marginTop: Int = resources.getDimensionPixelSize(R.dimen.t80dp)

            // Touches in a strip of width size at the right edge, between maxHeight - margin and
            // maxHeight + marginTop + margin vertically, are not used for focus. For example, with
            // a width of 1080 and a size of 180, that means x > 900. The exposure bar has already
            // been shown by then.
            if (rawX > maxWidth - size && rawY > maxHeight - margin && rawY < maxHeight + marginTop + margin) {
                return false
            } else {
                cameraController.let { camera ->

                    val viewWidth = binding!!.glSurface.width
                    val viewHeight = binding!!.glSurface.height

                    com.faceunity.core.utils.FULogger.d(
                        "KIT_FaceUnityCamera",
                        "handleFocus   viewWidth:" + viewWidth +
                                "   viewHeight:" + viewHeight +
                                "   rawX:" + rawX + "  rawY:" + rawY + "  areaSize:" + size
                    )

                    // Focus is passed the view size, the raw screen coordinates and the area size
                    // in pixels.
                    camera.handFocus(viewWidth, viewHeight, rawX, rawY, size)
                }
            }

            binding!!.cameraFocus.run {
                // The animator is created once, scaling from 1 to scaleRatio over 300 ms. A
                // running animation is ended before it restarts, so quick taps make the focus ring
                // jump to the new point.
                if (animator == null) {
                    animator = ValueAnimator.ofFloat(1.0f, scaleRatio).setDuration(300L)
                    animator!!.addUpdateListener(FocusAnimationListener(this))
                } else if (animator!!.isRunning) {
                    animator!!.end()
                }
                focusX = rawX
                focusY = rawY
                animator!!.start()
            }

            handler.removeCallbacks(hideFocusRunnable)
            handler.postDelayed(hideFocusRunnable, 2000)

            return true
        }
        return false
    }

    /**
     * This is called from onStopRecord and onPause. The seconds display is reset immediately, and
     * the file is then handled in onFinish.
     */
    fun stopRecording() {
        binding!!.recordButton.setSecond(0)
        videoRecorder!!.stopRecording()
    }
}
