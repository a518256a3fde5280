package net.mirinor.faceunity.ui

import app.beauty.ModelPaths
import app.databinding2.PreviewBinding
import app.photo.PhotoSaveListener
import app.mvvm.BaseBindingActivity
import app.mvvm.BaseViewModel

import com.faceunity.core.entity.FURenderFrameData
import com.faceunity.core.entity.FURenderInputData
import com.faceunity.core.entity.FURenderOutputData
import com.faceunity.core.media.photo.PhotoRecordHelper
import com.faceunity.core.renderer.PhotoRenderer

import net.mirinor.faceunity.R
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class FacePhotoEditActivity : BaseBindingActivity<PreviewBinding?, BaseViewModel<*>?>() {

    private var renderer: h_2? = null
    private var processor: c? = null
    /**
     * Volatile so a value set on one thread is seen when the frame callback reads it.
     */
    @Volatile
    var awaitingFrame: Boolean = false
    var resourceManager: com.faceunity.core.faceunity.FURenderKit = com.faceunity.core.faceunity.FURenderKit.getInstance()
    var modelPath: String = ""

    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers.
         */
        @JvmField
        val DEFAULT_INDEX = 0
    }

    val uiCallback: com.faceunity.core.media.photo.OnPhotoRecordingListener = PhotoSaveListener(this)

    val rendererListener: com.faceunity.core.listener.OnGlRendererListener = object : com.faceunity.core.listener.OnGlRendererListener {
        override fun a() {
            resourceManager.d()
        }

        override fun b(outputData: g_2, frameData: e) {
            val lm =  frameData.a_4
            val mesh  = outputData.a_4
            // Cleared before processing, so one set flag handles only one frame whose mesh has a_4
            // above zero.
            if (mesh != null && mesh.a_4 > 0 && awaitingFrame) {
                awaitingFrame = false
                processor?.a(
                    mesh.a_4,
                    lm,
                    com.faceunity.core.utils.GlUtil.IDENTITY_MATRIX,
                    mesh.b,
                    mesh.c
                )
            }
        }

        override fun d() {
            com.faceunity.core.faceunity.FUAIKit.getInstance().d(ModelPaths.BUNDLE_AI_FACE, com.faceunity.core.enumeration.FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
            // No beauty data factory is held here, so this throws a NullPointerException
            (null as FaceBeautyDataFactory?)!!.bindCurrentRenderer()
        }

        override fun c() {}
        override fun e(width: Int, height: Int) {}
        override fun f(event: f_2?) {}
    }

    override fun getLayoutResId(): Int = R.layout.preview

    override fun release() {
        // X and W are cleared before the base class releases.
        renderer?.run {
            X = null
            W = null
        }
        super.release()
    }

    override fun initData() {

    }



    override fun onPause() {
        super.onPause()
        renderer?.run {
            A = true
            // The queued event gets up to 500 ms to count down the latch. After that, or on
            // interrupt, W is paused anyway.
            val sync = CountDownLatch(1)
            W?.queueEvent(i.m.a.m.g_2(this, sync))
            try {
                sync.await(500, TimeUnit.MILLISECONDS)
            } catch (ignored: InterruptedException) {
            }
            W?.run { onPause() }
        }
    }


    override fun onResume() {
        super.onResume()
        renderer?.A?.let {
            renderer?.run {
                // W is resumed only if pause set A. A is then cleared.
                if (renderer?.A == true) {
                    renderer?.W?.onResume()
                }
                renderer?.A = false
            }
        }
    }


    override fun observeData() {
        // Created before the renderer, so frames delivered to the listener find a processor. The
        // renderer is skipped when there is no binding.
        processor = c(uiCallback)
        binding?.let { previewBinding ->
            renderer = h_2(
                previewBinding.glSurface,
                modelPath,
                rendererListener,
            )
        }
    }
}
