/*
 * Avatar step of the guide: the fragment binds its AvatarPresenter's PhoneState to the layout and
 * reacts to a sticky PickMediaEvent. It size-checks the first picked file, compresses it into the
 * temp directory and uploads each compressed result through FileUploader. AvatarUploadCallback
 * writes the URL back into the PhoneState the binding shows, and onResume resets that field from
 * the cached user's avatar.
 */
package app.ui.guide

import app.cache.UserCache
import app.common.config.BaseBindingFragment
import app.databinding.ImageTextBinding
import app.location.FileUploader
import app.media2.MediaCompressor
import app.profile2.AvatarPresenter
import app.ui.state.PhoneState
import app.resource.StoragePaths
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.event.PickMediaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

class Guide3Fragment : BaseBindingFragment<ImageTextBinding, AvatarPresenter>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override fun getLayoutResId(): Int = R.layout.image_text

    override fun getBundle() {
        arguments?.getInt("type", DEFAULT_TYPE)
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(AvatarPresenter::class.java)
        binding?.setImageHandler(viewModel)
        // On the first call, data and liveData end up holding the same PhoneState. The cast throws
        // if liveData already holds another type.
        binding?.setImageModel(viewModel!!.let { model ->
            // Create the model and publish it on first use
            if (model.data == null) {
                model.data = PhoneState()
            }
            if (model.liveData.value == null) {
                model.liveData.value = model.data
            }
            model.liveData.value as PhoneState
        })
    }

    override fun loadData() {

    }

    override fun observeForRefreshUI() {
    }

    override fun initView() {
        binding?.apply {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPickMediaEvent(event: PickMediaEvent) {
        // Only the first picked path is used; an empty list throws here.
        val filePath = event.listMediaPath[0] as String

        val size = AppUtils.getFileSize(File(filePath))
        // Images larger than 10 MB are not uploaded
        if (size > 10485760L) {

            viewModel?.data?.notifyPropertyChanged(51)
            // Sticky events stay stored until removed, so this stops the rejected pick from being
            // delivered again.
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        var filePaths = ArrayList<String>()
        filePaths.clear()
        filePaths.add(filePath)

        AppUtils.createParentDir(StoragePaths.getTempDir())

        MediaCompressor.compress(
            filePaths,
            StoragePaths.getTempDir(),
            object : MediaCompressor.Callback {

                override fun onCompressed(position: Int, path: String) {

                    viewModel?.data?.notifyPropertyChanged(51)

                    // A new AvatarUploadCallback is made for each compressed file and reports back
                    // into this fragment.
                    FileUploader.getInstance()!!.let {
                        AppUtils.createParentDir(path)
                        it.uploadFile(
                            File(path),
                            AvatarUploadCallback(this@Guide3Fragment)
                        )
                    }
                }
            })

        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onResume() {
        super.onResume()

        // Each resume replaces phone with the cached user's avatar, overwriting any URL an earlier
        // upload callback stored there.
        viewModel?.data?.phone = UserCache.getCurrentUser().avatar

    }

}
