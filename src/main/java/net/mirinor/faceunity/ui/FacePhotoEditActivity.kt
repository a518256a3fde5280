/*
 * Shows a photo on the layout's GL surface through a FaceUnity PhotoRenderer and hands rendered
 * frames, one per request, to a PhotoRecordHelper for saving. observeData builds the helper first
 * and then the renderer. Pause, resume and release pass through to the renderer. When the surface
 * is created, the renderer listener loads the face processor model. After each frame, it sends the
 * output texture to the helper if awaitingFrame is set. When the surface goes away, it releases
 * the shared render kit.
 */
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


class FacePhotoEditActivity : BaseBindingActivity<PreviewBinding, BaseViewModel<*>>() {

    private var renderer: PhotoRenderer? = null
    private var processor: PhotoRecordHelper? = null
    /**
     * Volatile so that a value written on another thread is seen by the render callback on the GL
     * thread.
     */
    @Volatile
    var awaitingFrame: Boolean = false
    var resourceManager: com.faceunity.core.faceunity.FURenderKit = com.faceunity.core.faceunity.FURenderKit.getInstance()
    /**
     * Read only when observeData builds the renderer, so a value set after that has no effect on
     * it.
     */
    var modelPath: String = ""

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    val uiCallback: com.faceunity.core.media.photo.OnPhotoRecordingListener = PhotoSaveListener(this)

    val rendererListener: com.faceunity.core.listener.OnGlRendererListener = object : com.faceunity.core.listener.OnGlRendererListener {
        override fun onSurfaceDestroy() {
            // Releases the shared FURenderKit singleton, not just this screen's state.
            resourceManager.release()
        }

        override fun onRenderAfter(outputData: FURenderOutputData, frameData: FURenderFrameData) {
            val texMatrix =  frameData.texMatrix
            val texture  = outputData.texture
            // Cleared before processing, so one set flag handles only one frame whose texture id is
            // above zero.
            if (texture != null && texture.texId > 0 && awaitingFrame) {
                awaitingFrame = false
                processor?.sendRecordingData(
                    texture.texId,
                    texMatrix,
                    com.faceunity.core.utils.GlUtil.IDENTITY_MATRIX,
                    texture.width,
                    texture.height
                )
            }
        }

        override fun onSurfaceCreated() {
            com.faceunity.core.faceunity.FUAIKit.getInstance().loadAIProcessor(ModelPaths.aiFacePath, com.faceunity.core.enumeration.FUAITypeEnum.FUAITYPE_FACEPROCESSOR)
            // No beauty data factory is held here, so no beauty data is bound
            (null as FaceBeautyDataFactory?)?.bindCurrentRenderer()
        }

        override fun onDrawFrameAfter() {}
        override fun onSurfaceChanged(width: Int, height: Int) {}
        override fun onRenderBefore(event: FURenderInputData?) {}
    }

    override fun getLayoutResId(): Int = R.layout.preview

    override fun release() {
        // The renderer is released before the base class releases.
        renderer?.onDestroy()
        super.release()
    }

    override fun initData() {

    }



    override fun onPause() {
        super.onPause()
        renderer?.onPause()
    }

    override fun onResume() {
        super.onResume()
        renderer?.onResume()
    }

    override fun observeData() {
        // Created before the renderer, so the render callback already finds it.
        processor = PhotoRecordHelper(uiCallback)
        // With no binding, no renderer is built, and the lifecycle overrides then do nothing
        // through their safe calls.
        binding?.let { previewBinding ->
            renderer = PhotoRenderer(
                previewBinding.glSurface,
                modelPath,
                rendererListener,
            )
        }
    }
}
