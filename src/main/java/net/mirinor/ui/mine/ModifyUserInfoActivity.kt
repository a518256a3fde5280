/*
 * Edit-profile form screen: fills a FormState from the cached current user, restyles three option
 * boxes from an Int code held in toastState, and uploads a picked avatar after a size check and
 * compression. AvatarUploadCallback then writes the upload result back into the form. Back press
 * asks for confirmation through a reused dialog when the presenter reports unsaved changes.
 * initData creates the presenter; observeData dereferences it with !!, while initListeners skips
 * its work when it is null.
 */
package net.mirinor.ui.mine

import androidx.lifecycle.Observer
import app.common.config.BaseTrackingFragment
import app.cache.UserCache
import app.databinding.BaseFormBinding
import app.profile.ModifyInfoBackListener
import app.profile.ModifyInfoSaveClickListener
import app.mine.home.EditUserInfoPresenter
import app.resource.StoragePaths
import app.location.FileUploader
import app.ui.state.FormState
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.util2.AppUtils
import app.media2.MediaCompressor
import net.mirinor.R
import net.mirinor.common.bean.event.PickMediaEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ModifyUserInfoActivity : BaseTrackingFragment<BaseFormBinding, EditUserInfoPresenter>() {
    /**
     * Built on first use by showDiscardDialog and reused after that.
     */
    private var discardDialog: ConfirmDialog? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_modify_user_info
    }

    override fun onBackPressed() {
        // A null presenter counts as no unsaved changes, so the screen just closes.
        if (viewModel?.hasUnsavedChanges() == true) {
            showDiscardDialog()
        } else {
            finish()
        }
    }

    /**
     * As a sticky subscriber this also receives a PickMediaEvent posted before the activity
     * registered, and it runs on the main thread. The event is removed on both exits, so it is not
     * delivered again on the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPickMediaEvent(event: PickMediaEvent) {
        // Only the first picked path is used; the event must carry at least one, since get(0)
        // throws on an empty list.
        val sysCamera: String = event.listMediaPath.get(0)
        "选中的图片$sysCamera"
        val originFile = File(sysCamera)
        val size: Long = AppUtils.getFileSize(originFile)
        // 超过 10MB 的图片不上传
        if (size > 10 * 1024 * 1024) {
            viewModel?.data?.enabled = true
            EventBus.getDefault().removeStickyEvent(event)
            return
        }
        val files: ArrayList<String> = ArrayList<String>()
        files.clear()
        files.add(sysCamera)
        // The temp directory is created before the compressor writes its output into it.
        AppUtils.createParentDir(StoragePaths.getTempDir())
        MediaCompressor.compress(
            files,
            StoragePaths.getTempDir(),
            object : MediaCompressor.Callback {
                // Runs once for each compressed file and ignores the index. The form is disabled
                // until AvatarUploadCallback re-enables it on success or error.
                override fun onCompressed(index: Int, path: String) {
                    viewModel?.data?.enabled = false
                    // The shared uploader is created under its lock, so concurrent results do not
                    // make two instances.
                    val uploader: FileUploader = FileUploader.getInstance()
                    AppUtils.createParentDir(path)
                    uploader.uploadFile(
                        File(path),
                        AvatarUploadCallback(this@ModifyUserInfoActivity)
                    )
                }
            })
        // The sticky event is dropped as soon as compression has started, without waiting for the
        // upload result.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun initData() {
        viewModel = getViewModel2(EditUserInfoPresenter::class.java)
        binding?.setPresenter(viewModel)
        val dataBinding: BaseFormBinding? = binding
        if (dataBinding != null) {
            val model: EditUserInfoPresenter = viewModel!!
            // Same seeding as in the other screens: data gets a FormState if missing, and liveData
            // is filled from it only when empty.
            if (model.data == null) {
                model.data = FormState()
            }
            if (model.liveData.value == null) {
                model.liveData.value = model.data
            }
            dataBinding.setViewModel(model.liveData.value as FormState)
        }
    }

    override fun observeData() {
        val model: EditUserInfoPresenter = viewModel!!
        // LiveData delivers its current value to a new observer once the lifecycle is active, so
        // seeding with requestCode styles the boxes before any later value arrives.
        if (model.toastState.value == null) {
            model.toastState.value = model.requestCode
        }
        model.toastState.observe(this,
            object : Observer<Int> {
                override fun onChanged(code: Int?) {
                    if (code != null) {
                        val dataBinding: BaseFormBinding? = binding
                        if (dataBinding != null) {
                            // Each branch sets the same nine views. -2 leaves all three boxes in
                            // the shared base look. 0 highlights the centre box, its end icon and
                            // the caption; 1 highlights the left box, its start icon and the
                            // helper; any other code highlights the right box, the close icon and
                            // the counter. Example: a cached gender of 1 is posted in
                            // initListeners and highlights the left group.
                            when (code) {
                                -2 -> {
                                    dataBinding.mCenterBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconEnd.setImageResource(2131231152)
                                    dataBinding.mCaption.setTextColor(AppUtils.getColor2(2131099775))
                                    dataBinding.mLeftBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconStart.setImageResource(2131231149)
                                    dataBinding.mHelper.setTextColor(AppUtils.getColor2(2131099775))
                                    dataBinding.mRightBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconClose.setImageResource(2131231133)
                                    dataBinding.mCounter.setTextColor(AppUtils.getColor2(2131099775))
                                }
                                0 -> {
                                    dataBinding.mCenterBox.setBackgroundResource(2131231864)
                                    dataBinding.mIconEnd.setImageResource(2131231153)
                                    dataBinding.mCaption.setTextColor(AppUtils.getColor2(2131099753))
                                    dataBinding.mLeftBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconStart.setImageResource(2131231149)
                                    dataBinding.mHelper.setTextColor(AppUtils.getColor2(2131099775))
                                    dataBinding.mRightBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconClose.setImageResource(2131231133)
                                    dataBinding.mCounter.setTextColor(AppUtils.getColor2(2131099775))
                                }
                                1 -> {
                                    dataBinding.mCenterBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconEnd.setImageResource(2131231152)
                                    dataBinding.mCaption.setTextColor(AppUtils.getColor2(2131099775))
                                    dataBinding.mLeftBox.setBackgroundResource(2131231858)
                                    dataBinding.mIconStart.setImageResource(2131231150)
                                    dataBinding.mHelper.setTextColor(AppUtils.getColor2(2131099753))
                                    dataBinding.mRightBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconClose.setImageResource(2131231133)
                                    dataBinding.mCounter.setTextColor(AppUtils.getColor2(2131099775))
                                }
                                else -> {
                                    dataBinding.mCenterBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconEnd.setImageResource(2131231152)
                                    dataBinding.mCaption.setTextColor(AppUtils.getColor2(2131099775))
                                    dataBinding.mLeftBox.setBackgroundResource(2131231860)
                                    dataBinding.mIconStart.setImageResource(2131231149)
                                    dataBinding.mHelper.setTextColor(AppUtils.getColor2(2131099775))
                                    dataBinding.mRightBox.setBackgroundResource(2131231868)
                                    dataBinding.mIconClose.setImageResource(2131231132)
                                    dataBinding.mCounter.setTextColor(AppUtils.getColor2(2131099753))
                                }
                            }
                        }
                    }
                }
            })
    }

    override fun initListeners() {
        val dataBinding: BaseFormBinding? = binding
        if (dataBinding != null) {
            // The save listener gets both the binding and this activity.
            dataBinding.mActionBar.setOnItemClickListener(ModifyInfoBackListener(this))
            dataBinding.mFooter.setOnClickListener(ModifyInfoSaveClickListener(dataBinding, this))
        }
        val model: EditUserInfoPresenter? = viewModel
        if (model != null) {
            // phone holds the avatar value here, the same field AvatarUploadCallback overwrites
            // with the uploaded URL.
            model.data?.name = UserCache.getCurrentUser().name
            model.data?.phone = UserCache.getCurrentUser().avatar
            val genderCode: Int = UserCache.getCurrentUser().gender
            model.requestCode = genderCode
            // postValue hands the gender to the main thread later, so it replaces the value seeded
            // in observeData and restyles the boxes.
            model.toastState.postValue(genderCode)
            val formState: FormState? = model.data
            if (formState != null) {
                // birthday is taken as epoch milliseconds and formatted as yyyy-MM-dd in the
                // default time zone. For example 0 gives "1970-01-01" under UTC. The text is
                // stored in address.
                val birthday: Long = UserCache.getCurrentUser().birthday
                val date = Date(birthday)
                val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                val date2: String = simpleDateFormat.format(date)
                formState.address = date2
            }
        }
    }

    /**
     * The dialog is built once and only shown again on later calls.
     */
    fun showDiscardDialog() {
        if (discardDialog == null) {
            val builder = CommonDialogBuilder(activityContext)
            builder.title = "Discard changes ?"
            builder.positiveText = "DISCARD"
            builder.showPositive = true
            builder.negativeText = "CANCEL"
            builder.showNegative = true
            builder.listener = object : ConfirmDialog.ChoiceListener {
                override fun onClick(which: Int) {
                    // Choice 1 (DISCARD) closes the screen; any other choice leaves it open.
                    if (which == 1) {
                        finish()
                    }
                }
            }
            discardDialog = builder.build()
        }
        discardDialog?.show()
    }
}
