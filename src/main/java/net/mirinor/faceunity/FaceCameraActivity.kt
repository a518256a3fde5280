package net.mirinor.faceunity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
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
import app.face.camera.widget.FocusScaleUpdateListener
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
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory
import net.mirinor.faceunity.bean.factory.FineStickerDataFactory
import net.mirinor.faceunity.bean.factory.ItemsDataFactory
import net.mirinor.faceunity.bean.factory.PropDataFactory
import net.mirinor.faceunity.widget.RecordBtn

@Route(path = "/face/camera")
class FaceCameraActivity : BaseBindingActivity<CameraLayoutBinding, BaseViewModel<*>>(), View.OnClickListener {
    override fun canSwipeBack(): Boolean = false


    companion object {
        const val DEFAULT_INDEX = 0
    }

    var faceUnityManager: i.m.a.h.b_2 = i.m.a.h.b_2.b_4.a()
    var aiManager: i.m.a.h.a = i.m.a.h.a.b.a()

    var videoRecorder: i.m.a.j.b.d? = null

    // for video record
    @Volatile
    var isRecording = false
    var isRecordingStarted = false

    @Volatile
    var recordedDurationMs: Long = 0

    // for photo capture
    var photoCapturer: i.m.a.j.a.c? = null

    @Volatile
    var shouldCapturePhoto = false

    var renderer: i.m.a.m.e? = null

    // 机型适配使用
    var isSpecialModel = false

    var beautyFactory: FaceBeautyDataFactory? = null
    var filterMenu: BeautyPanel? = null
    var effectMenu: FilterPanelView? = null
    var propMenu: StickerPanelView? = null

    var itemsFactory: ItemsDataFactory? = null
    var propFactory: PropDataFactory? = null
    var stickerFactory: FineStickerDataFactory? = null

    var displayMode = 1

    var beautyListener: FaceBeautyDataFactory.FaceBeautyListener = object : FaceBeautyDataFactory.FaceBeautyListener {
        override fun onFaceBeautyEnable(enable: Boolean) {
            // renderer is created in initInfo, so this listener expects to fire only after
            // permissions were granted.
            val currentRenderer = renderer!!
            if (!enable) {
                // When beauty is turned off, an event is queued on the GL view before y changes.
                currentRenderer.W?.queueEvent(i.m.a.m.b_2(currentRenderer))
            }
            currentRenderer.y = enable
        }

        override fun onFilterSelected(position: Int) {
        }
    }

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

        // initInfo runs only after all four permissions are granted. A refusal only shows a toast.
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

    private fun initInfo(defaultIndex: Int) {
        binding?.apply {
            renderer = i.m.a.m.e(
                glSurface,
                i.m.a.f.b_2(),
                frameListener
            )

            // 曝光
            zoomSeekBar.setOnSeekBarChangeListener(exposureListener)
            flashButton.setOnClickListener(this@FaceCameraActivity)
            flipButton.setOnClickListener(this@FaceCameraActivity)
            recordButton.setOnRecordListener(recordButtonListener)
            videoRecorder = i.m.a.j.b.d(mContext, videoRecordCallback)
            photoCapturer = i.m.a.j.a.c(frameCaptureCallback)

            // 滤镜
            filterMenu = BeautyPanel(mContext)
            filterMenu!!.setMListener(ActivityItemClickListener(this@FaceCameraActivity))
            effectMenu = FilterPanelView(mContext)
            effectMenu!!.setMListener(ActivityItemSelectListener(this@FaceCameraActivity))
            beautyFactory = FaceBeautyDataFactory(beautyListener)

            // 道具
            val contentView = layoutInflater.inflate(R.layout.layout_sticker_control_bar, null)
            val stickerControlView: PropControlView =
                contentView as PropControlView
            propMenu = StickerPanelView(mContext)
            itemsFactory = ItemsDataFactory()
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
            beautyText.setOnClickListener(BeautyTabClickListener(this@FaceCameraActivity, this))
            titleText.setOnClickListener(FilterTabClickListener(this@FaceCameraActivity, this))
        }

        // 特定机型需要调整前置摄像头的方向
        isSpecialModel =
            Build.MODEL != null && Build.MODEL.contains(DeviceModels.MODELS[0])
    }

    val videoRecordCallback: i.m.a.j.b.c = object : i.m.a.j.b.c {
        override fun a() {
            isRecording = true
        }

        override fun b(file: File) {
            isRecording = false
            // Recordings shorter than 1100 ms are not copied anywhere. recordedDurationMs holds
            // the last value passed to c(), so a stop after, say, 900 ms gives only the too-short
            // message.
            if (recordedDurationMs < 1100) {
                runOnUiThread(VideoTooShortLogger.INSTANCE)
            } else {
                var finalPath: String? = null
                val context = mContext
                val dir = File(BitmapSaver.albumDir)
                // The album directory is used when it exists, otherwise BitmapSaver.backupDir.
                val saveFile =
                    if (dir.exists()) File(
                        dir,
                        BitmapSaver.createFileName() + ".mp4"
                    ) else File(
                        BitmapSaver.backupDir,
                        BitmapSaver.createFileName() + ".mp4"
                    )
                if (saveFile.exists()) {
                    saveFile.delete()
                }
                var inputStream: BufferedInputStream? = null
                var outputStream: BufferedOutputStream? = null
                // This becomes true only after the whole copy and flush succeed. Any IOException
                // leaves it false, which gives no media scan, an empty path and the failure
                // message.
                var copied = false
                try {
                    inputStream = BufferedInputStream(FileInputStream(file))
                    outputStream = BufferedOutputStream(FileOutputStream(saveFile))
                    val buff = ByteArray(10240)
                    var len: Int
                    // Copy in 10240-byte chunks until read returns -1. Only len bytes of each
                    // chunk are written.
                    while (inputStream.read(buff).also { len = it } != -1) {
                        outputStream.write(buff, 0, len)
                    }
                    outputStream.flush()
                    copied = true
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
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
                    // Only a fully copied file is announced to the media scanner, so it shows up
                    // in galleries.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.fromFile(saveFile)
                        )
                    )
                    finalPath = saveFile.absolutePath
                }

                val fileName = finalPath ?: ""

                // A blank path here can only mean the copy did not complete.
                if (fileName.trim { it <= ' ' }.isEmpty()) {
                    runOnUiThread(VideoSaveFailedLogger.INSTANCE)
                } else {
                    runOnUiThread(VideoSaveSuccessLogger.INSTANCE)
                }
            }
            // The source recording is deleted on every path: too short, failed copy or saved.
            if (file.exists()) {
                file.delete()
            }
        }

        override fun c(l: Long) {
            recordedDurationMs = l
            runOnUiThread(UpdateSecondRunnable(this@FaceCameraActivity, l))
        }
    }

    val frameCaptureCallback: i.m.a.j.a.b_2 = BitmapReadyCallback(this)

    class PropItemListener : PropDataFactory.PropListener {
        override fun onItemSelected(bean: i.m.b.g.q_2) {
        }
    }

    val propListener: PropDataFactory.PropListener = PropItemListener()

    val frameListener: i.m.a.i.b_2 = object : i.m.a.i.b_2 {
        override fun b(outputData: i.m.a.f.g_2, frameData: i.m.a.f.e) {
            val texMatrix = frameData.a_4
            // 输出纹理ID
            val texture = outputData.a_4
            // Recording and capture run only for frames whose output texture id is positive.
            if (texture != null && texture.a_4 > 0) {
                if (isRecording) {
                    val recorder = videoRecorder!!
                    val textureId = outputData.a_4!!.a_4
                    val defaultMatrix = i.m.a.o.e.a_4
                    // This is the same lock stopRecording holds when it clears recorder.e. The
                    // null check and the encode call therefore see one value, and no frame is
                    // encoded after stop has cleared it.
                    synchronized(recorder.f) {
                        if (recorder.e != null) {
                            // A value of 0 marks the first encoded frame of a recording
                            // (onStartRecord resets it). Elapsed time is measured from that frame,
                            // not from the button press.
                            if (recorder.g == 0L) {
                                recorder.g = System.currentTimeMillis()
                            }
                            // The encoder gets its own copy, so the shared default matrix
                            // i.m.a.o.e.a_4 is never handed to it.
                            val mvpMatrix = FloatArray(defaultMatrix.size)
                            System.arraycopy(defaultMatrix, 0, mvpMatrix, 0, defaultMatrix.size)
                            recorder.e.j(textureId, texMatrix, mvpMatrix)
                            // Elapsed time is reported only while i_3 is false. stopRecording sets
                            // it true first, so no duration update follows a stop.
                            if (!recorder.i_3) {
                                recorder.b.c(System.currentTimeMillis() - recorder.g)
                            }
                        }
                    }
                }

                if (shouldCapturePhoto) {
                    // The flag is cleared before capturing, so one onTakePhoto call yields exactly
                    // one frame. It is volatile because the UI thread writes it and the render
                    // thread reads it.
                    shouldCapturePhoto = false
                    val capturer = photoCapturer!!
                    capturer.a(
                        outputData.a_4!!.a_4,
                        texMatrix,
                        i.m.a.o.e.a_4,
                        outputData.a_4!!.b,
                        outputData.a_4!!.c
                    )
                }
            }
        }

        override fun c() {
        }

        override fun f(frame: i.m.a.f.f_2?) {
            // On special models, front-camera frames get the CCROT90_FLIPVERTICAL orientation on
            // both the camera and the frame.
            if (isSpecialModel) {
                val camera = frame!!.c
                if (camera.d_3 === i.m.a.g.a.CAMERA_FRONT) {
                    val metaRotation = i.m.a.g.g_2.CCROT90_FLIPVERTICAL
                    camera.d(metaRotation)
                    frame.c.c(metaRotation)
                }
            }
            // In display mode 1, frame.b is cleared for every frame.
            if (displayMode == 1) {
                frame!!.b = null
            }
        }

        override fun e(width: Int, height: Int) {
        }

        override fun d() {
            // 加载人脸AI模型
            aiManager.d(ModelPaths.BUNDLE_AI_FACE, i.m.a.g.c.FUAITYPE_FACEPROCESSOR)

        }

        override fun a() {
            faceUnityManager.d()
        }
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.close_button) {
            finish()
        } else if (id == R.id.flip_button) {
            renderer?.Y?.let { camera ->
                if (camera.g) {
                    i.m.a.o.c.b("KIT_FaceUnityCamera", "switchCamera so frequently")
                } else {
                    camera.g = true
                    camera.i?.post(i.m.a.d.i_2(camera))
                }
            }
        }
    }

    var exposureListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val cameraController = renderer!!.Y
            cameraController?.let { camera ->
                val value = progress.toFloat() / 100
                i.m.a.o.c.c("KIT_FaceUnityCamera", "setExposureCompensation  value:$value")
                camera.i?.post(i.m.a.d.g_2(camera, value))
            }
            // Every change restarts the 2000 ms countdown to hideFocusRunnable, so it fires 2 s
            // after the last change.
            handler.removeCallbacks(hideFocusRunnable)
            handler.postDelayed(hideFocusRunnable, 2000)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    var recordButtonListener: RecordBtn.OnRecordListener = object : RecordBtn.OnRecordListener {
        override fun onTakePhoto() {
            shouldCapturePhoto = true
        }

        override fun onStartRecord() {
            // isRecordingStarted ignores repeated start callbacks. onStopRecord and onPause clear
            // it.
            if (!isRecordingStarted) {
                isRecordingStarted = true
                val recorder = videoRecorder!!
                val glView = binding!!.glSurface
                val width = renderer!!.Y.e?.e ?: 0
                val height = renderer!!.Y.e?.d ?: 0
                // recorder.j refuses a second start while the recorder already counts as
                // recording.
                if (recorder.j) {
                    Log.e("Video_RecordHelper", "startRecording failed ,VideoRecordHelper has  Recording now")
                    return
                } else {
                    recorder.j = true
                    Log.v("Video_RecordHelper", "startRecording:")
                    recorder.c = glView
                    // Reset the stop flag and the first-frame time so this recording's clock
                    // starts at its first encoded frame.
                    recorder.i_3 = false
                    recorder.g = 0L
                    try {
                        val outputFile = i.m.a.o.d.a(recorder.a_4)
                        recorder.h = outputFile
                        val muxer = i.m.a.j.b.e.c(outputFile.absolutePath)
                        recorder.d = muxer
                        recorder.k = CountDownLatch(2)
                        Log.e("Video_RecordHelper", "startRecording  mCountDownLatch" + recorder.k.count)

                        // 编码器在构造时注册到 muxer
                        i.m.a.j.b.e.d(muxer, recorder.l, width shl 1 shr 1, height shl 1 shr 1)
                        i.m.a.j.b.e.a(muxer, recorder.l)
                        muxer.f?.e()
                        muxer.g?.e()
                        // muxer.e stays false while recording. stopRecording sets it true before
                        // stopping the f and g encoders.
                        muxer.e = false
                        muxer.f?.h()
                        muxer.g?.h()

                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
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
    val hideFocusRunnable: Runnable = ResetPreviewRunnable(this)

    override fun onDestroy() {
        // Renderer references are dropped before the factories release their AI processors.
        renderer?.let {
            it.f0 = null
            it.X = null
            it.W = null
        }
        propFactory?.releaseAIProcessor()
        stickerFactory?.releaseAIProcessor()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // An active recording is stopped before the camera and GL view are paused.
        if (isRecordingStarted) {
            isRecordingStarted = false
            stopRecording()
        }
        renderer?.let {
            it.A = true
            it.h().unregisterListener(it.e0)
            val camera = it.Y
            camera.i?.post(i.m.a.d.c(camera))
            // Wait at most 500 ms for the queued GL event to count down the latch. On timeout or
            // interrupt the GL view is paused anyway.
            val latch = CountDownLatch(1)
            it.W?.queueEvent(i.m.a.m.f_2(it, latch))
            try {
                latch.await(500L, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
            }
            it.W?.onPause()
        }
        stickerFactory?.refuseEvent()
    }

    override fun onResume() {
        super.onResume()
        renderer?.let {
            it.h().registerListener(it.e0, it.b0.value, 3)
            // The GL view is resumed only after onPause has set A. A is cleared whether or not it
            // was set.
            if (it.A) {
                it.W?.onResume()
            }
            it.A = false
        }
        stickerFactory?.acceptEvent()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (super.onTouchEvent(event)) {
            return true
        }

        if (!isFocusEnabled) {
            return false
        }

        binding?.contentFrame?.removeAllViews()


        // 控制预览区域
        if (event.pointerCount == 1 && event.action == MotionEvent.ACTION_DOWN) {
            val cameraController = renderer!!.Y
            binding!!.bottomBar.visibility = View.VISIBLE
            var tmp = 0f
            cameraController?.let { camera ->
                i.m.a.o.c.c("KIT_FaceUnityCamera", "getExposureCompensation")
                // A missing reading counts as 0, so the bar is set to 0.
                tmp = (camera.d?.b() ?: 0f) * 100
            }
            binding!!.zoomSeekBar.progress = tmp.toInt()

            val rawX = event.rawX
            val rawY = event.rawY

            val size: Int = resources.getDimensionPixelSize(R.dimen.t60dp)

            val dm: DisplayMetrics = DisplayMetrics()
            (mContext.getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                dm
            )

            val maxWidth: Int = dm.widthPixels
            val maxHeight: Int = resources.getDimensionPixelSize(R.dimen.t230dp)
            val margin: Int = resources.getDimensionPixelSize(R.dimen.t30dp)
            val marginTop: Int = resources.getDimensionPixelSize(R.dimen.t80dp)

            // Touches near the right edge inside a vertical band around the exposure bar are left
            // alone. With maxWidth 1080 and size 180, only x above 900 falls in that strip.
            if (rawX > maxWidth - size && rawY > maxHeight - margin && rawY < maxHeight + marginTop + margin) {
                return false
            } else {
                cameraController?.let { camera ->

                    val viewWidth = binding!!.glSurface.width
                    val viewHeight = binding!!.glSurface.height

                    i.m.a.o.c.c(
                        "KIT_FaceUnityCamera",
                        "handleFocus   viewWidth:" + viewWidth +
                                "   viewHeight:" + viewHeight +
                                "   rawX:" + rawX + "  rawY:" + rawY + "  areaSize:" + size
                    )

                    // The focus area is size px, given in raw screen coordinates together with the
                    // preview size.
                    camera.i?.post(
                        i.m.a.d.d(
                            camera,
                            viewWidth,
                            viewHeight, rawX, rawY, size
                        )
                    )
                }
            }

            binding!!.cameraFocus.run {
                // The animator is built once and reused. A running animation is ended so the next
                // one starts from scale 1.0 at the new point.
                if (animator == null) {
                    animator = ValueAnimator.ofFloat(1.0f, maxScale).setDuration(300L)
                    animator!!.addUpdateListener(FocusScaleUpdateListener(this))
                } else if (animator!!.isRunning) {
                    animator!!.end()
                }
                focusX = rawX
                focusY = rawY
                animator!!.start()
            }

            // Each focus tap restarts the 2000 ms countdown to hideFocusRunnable.
            handler.removeCallbacks(hideFocusRunnable)
            handler.postDelayed(hideFocusRunnable, 2000)

            return true
        }
        return false
    }

    fun stopRecording() {
        // The order matters. i_3 stops duration reports, clearing e under lock f stops frame
        // encoding, then the muxer is marked stopped and both encoders are stopped and dropped.
        // Nulling recorder.d makes a repeat call skip the muxer part.
        binding!!.recordButton.setSecond(0)
        val recorder = videoRecorder!!
        recorder.i_3 = true
        if (recorder.d != null) {
            synchronized(recorder.f) {
                recorder.e = null
            }
            val muxer = recorder.d
            muxer.e = true
            muxer.f?.i()
            muxer.f = null
            muxer.g?.i()
            muxer.g = null
            recorder.d = null
        }
    }
}
