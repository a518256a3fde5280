/*
 * Bottom-anchored voice recording dialog. initOwner asks for the microphone permission. Once
 * granted, it starts a one-second Timer feeding RecordTimerTask, asks for storage permission so
 * RecordFileCallback can set filePath, and wires the five buttons to their listeners. startRecord
 * builds an AudioRecorder for filePath and stopRecord flags it to stop. upDateButton shows the
 * buttons for states 0, 1 and 2. doDestroy stops recording, cancels the timer and releases
 * EventBusHelper.
 */
package app.publish3

import net.mirinor.R
import android.Manifest
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.core.BaseActivity
import app.databinding.UserCardBindingBase
import app.media2.EventBusHelper
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import com.audio.recorder.AudioRecorder
import app.util2.AppUtils
import java.io.File
import java.util.Timer
import java.util.TimerTask

class VoiceRecordDialog : BaseBindingDialogFragment<UserCardBindingBase, BaseViewModel<*>>() {
    /**
     * Replaced by a new instance on each startRecord; null until the first one.
     */
    @JvmField var recorder: AudioRecorder? = null
    /**
     * Set true by startRecord and false by stopRecord or by UI message 22.
     */
    @JvmField var recording: Boolean = false
    /**
     * Reset to 0 on each start and after publishing; sent as the event's playTime.
     */
    @JvmField var recordSeconds: Int = 0
    @JvmField var maxSeconds: Int = 60
    /**
     * Empty until RecordFileCallback succeeds; VoiceButtonClickListener checks it before
     * recording.
     */
    @JvmField var filePath: String = ""
    /**
     * Started in the microphone callback and cancelled in doDestroy.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    var contentHeight: Int = 0
    /**
     * Starts true, so the record button works before the storage result arrives;
     * RecordFileCallback overwrites it.
     */
    var permissionGranted: Boolean = true
    val recordPermissions: Array<String?> = arrayOf<String?>(Manifest.permission.RECORD_AUDIO)
    val storagePermissions: Array<String?> =
        arrayOf<String?>(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

    override fun getLayoutId(): Int {
        return R.layout.public_repository
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // contentHeight keeps its default 0 unless getBundle has already set it.
        setHeight(contentHeight)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        // startRecord turns this off so a tap outside cannot dismiss mid-recording, and stopRecord
        // turns it back on.
        setTouchOutsideCancel(true)
    }

    override fun initViewModelBinding() {
    }

    override fun requestData() {
    }

    override fun initOwner() {
        super.initOwner()
        (this.activity as BaseActivity?)!!
            .requestPermissionsWithCallback(
                recordPermissions,
                VoicePermissionListener(object : RecordCallback {
                    override fun callback() {
                        // 开始更新进度
                        timerTask = RecordTimerTask(this@VoiceRecordDialog)
                        timer = Timer()
                        // Delay 0 and period 1000, so the first tick runs at once and then every
                        // second.
                        timer!!.schedule(timerTask, 0, 1000)
                        (activity as BaseActivity?)!!
                            .requestPermissionsWithCallback(storagePermissions, RecordFileCallback(this@VoiceRecordDialog))
                        // Copied to a local so the null check smart-casts.
                        val binding = mBinding
                        if (binding != null) {
                            binding.cellImage.setOnClickListener(VoiceButtonClickListener(this@VoiceRecordDialog))
                            binding.tvImage.setOnClickListener(RecordStopClickListener(this@VoiceRecordDialog))
                            binding.sdImage.setOnClickListener(RecordPlayClickListener(this@VoiceRecordDialog))
                            binding.valueImage.setOnClickListener(RecordResetClickListener(this@VoiceRecordDialog, binding))
                            binding.hostImage.setOnClickListener(RecordForbidClickListener(this@VoiceRecordDialog))
                        }
                    }
                })
            )
    }

    override fun getBundle() {
        super.getBundle()
        val arguments = this.mBundle
        if (arguments != null) {
            // Falls back to 285 when the key is missing; without a bundle, the height stays 0.
            contentHeight = arguments.getInt("contentHeight", 285)
        }
    }

    fun interface RecordCallback {
        fun callback()
    }

    public override fun doDestroy() {
        super.doDestroy()
        stopRecord()
        if (timer != null) {
            timer!!.cancel()
        }
        if (timerTask != null) {
            timerTask!!.cancel()
        }

        // Unregisters, then releases the shared EventBusHelper instance.
        EventBusHelper.getInstance().unregister()
        EventBusHelper.getInstance().release()
    }

    override fun handleUiMessage(msg: Message?) {
        // Messages arriving after the dialog is detached are ignored.
        if (this.isDetached()) {
            return
        }

        when (msg?.what) {
            // Message 22 shows a no-microphone-permission toast and clears the recording flag.
            22 -> {
                Toast.makeText(mContext, "没有麦克风权限", Toast.LENGTH_SHORT).show()
                recording = false
            }
        }
    }

    fun startRecord() {
        setTouchOutsideCancel(false)
        recording = true
        recordSeconds = 0
        // Each start writes to the current filePath with a fresh recorder.
        recorder = AudioRecorder(
            File(filePath), 16000, 160,
            false, 9,
            18, 7,
            9
        )
        recorder!!.onCompleteListener = RecordStopCallback(this)
        // Gives the recorder the dialog's UI handler and RecordStopCallback for completion.
        recorder!!.uiHandler = mUiHandler
        recorder!!.startRecord()
    }

    fun stopRecord() {
        if (recorder != null) {
            // Stopping works by clearing flags on the recorder. With no recorder nothing changes
            // except that touch-outside is re-enabled.
            recorder!!.isRecording = false
            recorder!!.paused = false
            recording = false
        }
        setTouchOutsideCancel(true)
    }

    /**
     * All five buttons are hidden first. Type 0 shows the record button, 1 the stop button, and 2
     * sdImage, valueImage and hostImage. Any other type leaves everything hidden and the label
     * unchanged.
     */
    fun upDateButton(type: Int) {
        val binding = mBinding
        if (binding != null) {
            binding.cellImage.setVisibility(View.INVISIBLE)
            binding.tvImage.setVisibility(View.INVISIBLE)
            binding.sdImage.setVisibility(View.INVISIBLE)
            binding.valueImage.setVisibility(View.INVISIBLE)
            binding.hostImage.setVisibility(View.INVISIBLE)

            when (type) {
                0 -> {
                    binding.cellImage.setVisibility(View.VISIBLE)
                    binding.routineText.setText(AppUtils.getString(R.string.click_to_record))
                }

                1 -> {
                    binding.tvImage.setVisibility(View.VISIBLE)
                    binding.routineText.setText(AppUtils.getString(R.string.max_voice_record_time_arrived))
                }

                2 -> {
                    binding.sdImage.setVisibility(View.VISIBLE)
                    binding.routineText.setText(AppUtils.getString(R.string.click_to_record_again))
                    binding.valueImage.setVisibility(View.VISIBLE)
                    binding.hostImage.setVisibility(View.VISIBLE)
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * dialog中的绑定接口对象
         */
        fun bindingOf(h: VoiceRecordDialog): UserCardBindingBase? {
            return h.mBinding
        }

        /**
         * 设置麦克风图标
         */
        fun setRecordingIcon(h: VoiceRecordDialog, recording: Boolean) {
            if (recording) {
                val binding = h.mBinding
                if (binding != null) {
                    if (binding.powerImage != null) {
                        binding.powerImage.setImageResource(R.drawable.ic_play)
                    }
                }
            } else {
                val binding = h.mBinding
                if (binding != null) {
                    if (binding.powerImage != null) {
                        binding.powerImage.setImageResource(R.drawable.ic_home)
                    }
                }
            }
        }
    }
}
