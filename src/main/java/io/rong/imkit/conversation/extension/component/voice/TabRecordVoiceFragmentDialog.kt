/*
 * Records a voice clip to a file, lets the user play it back, delete it or send it as a
 * ChatSendVoiceEvent on the default EventBus, all from a bottom dialog. Button listeners, the clip
 * file and the one-second timer are set up only once all three permissions are granted, either
 * from initOwner or on a later onResume. The click handlers, the timer task and the recorder
 * callbacks share the flags isRecord and isReRecord and the counter durationTime. upDateButton
 * moves the controls between idle (0), recording (1) and recorded (2). Playback uses the shared
 * EventBusHelper player, which doDestroy pauses and releases.
 */
package io.rong.imkit.conversation.extension.component.voice

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import app.main.R
import app.cache.UserCache
import app.databinding.BaseProfileBinding
import com.audio.recorder.AudioRecorder
import app.util2.AppUtils
import app.global.AppGlobals
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.media2.AppDirectories
import app.media2.EventBusHelper
import app.media2.ForbidClickListener
import app.media2.RandomUtils
import app.media2.ToastUtils
import com.umeng.analytics.MobclickAgent
import io.rong.imkit.utils.PermissionCheckUtil
import java.io.File
import java.util.Timer
import java.util.TimerTask
import net.mirinor.common.bean.event.ChatSendVoiceEvent
import org.greenrobot.eventbus.EventBus

class TabRecordVoiceFragmentDialog : BaseBindingDialogFragment<BaseProfileBinding, BaseViewModel<*>>() {
    /**
     * checkPermissions is given the whole array, so canReadWriter turns true only when
     * record-audio and both storage permissions are granted.
     */
    private val mPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var recorder: AudioRecorder? = null

    private var timer: Timer? = null

    private var timerTask: TimerTask? = null
    private var opusFilePath = ""
    private var canReadWriter = false
    private var contentHeight = 0
    private var isRecord = false
    private var isComplete = false
    private var isReRecord = false
    /**
     * Seconds counted by the timer task rather than by the recorder; this value is sent as
     * playTime.
     */
    private var durationTime = 0
    /**
     * The cap in seconds: on the tick where durationTime reaches 60 while recording, the timer
     * stops the recording and shows the recorded state.
     */
    private var maxRecordTime = 60

    var itemListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_voice_record_tab_content
    }

    override fun initViewModelBinding() {}

    override fun initOwner() {
        super.initOwner()

        askPermission(object : CallBack {
            override fun callback() {
                initAfterPermission()
            }
        })
    }

    override fun requestData() {}

    override fun initDialog() {
        setFullScreen(false)
        setWidth(WindowManager.LayoutParams.MATCH_PARENT)
        // contentHeight comes from getBundle, which uses 285 when the key is absent; it stays 0 if
        // there is no bundle.
        setHeight(contentHeight)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)

        setTouchOutsideCancel(true)
    }

    /**
     * Runs from askPermission when permissions are already granted, or from onResume after a
     * grant. The canReadWriter check in onResume keeps it from running a second time after
     * askPermission has succeeded.
     */
    private fun initAfterPermission() {
        MobclickAgent.onEvent(mContext, "InviteChat_click")

        initTimer()
        initFile()

        if (null != mBinding) {
            mBinding?.btnStartRecord?.setOnClickListener { v: View? ->
                if (!canReadWriter) {
                    ToastUtils.getInstance().showToast(AppUtils.getString(R.string.open_permission))
                    return@setOnClickListener
                }
                // A non-empty path records into the file initFile already made; an empty path
                // (after a delete) takes reStartRecord, which builds a fresh file.
                if (AppUtils.isValidString(opusFilePath)) {
                    startRecord()
                } else {
                    reStartRecord()
                }
                upDateButton(1)
            }
            mBinding?.btnStopRecord?.setOnClickListener { v: View? ->
                stopRecord()
                upDateButton(2)
            }
            mBinding?.btnPlayRecord?.setOnClickListener { v: View? ->
                playControl()
            }
            mBinding?.btnDeleteRecord?.setOnClickListener { v: View? ->
                upDateButton(0)

                // The file is removed and the path cleared, so the next start takes the
                // reStartRecord branch.
                AppUtils.deleteFileSafely(opusFilePath)
                opusFilePath = ""
                durationTime = 0
                mBinding?.tvDuration?.setText("0\"")

                dismiss()
            }

            mBinding?.flGift?.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View) {
                    val voiceEntity = ChatSendVoiceEvent()
                    opusFilePath = "file://$opusFilePath"
                    voiceEntity.localPath = opusFilePath
                    voiceEntity.uri = Uri.parse(opusFilePath)
                    voiceEntity.remoteUrl = ""
                    voiceEntity.playTime = durationTime
                    voiceEntity.uploadComplete = false

                    // The event carries an empty remoteUrl and uploadComplete false; sending it is
                    // left to whatever subscribes to ChatSendVoiceEvent.
                    EventBus.getDefault().post(voiceEntity)
                    upDateButton(0)
                    durationTime = 0
                    mBinding?.tvDuration?.text = "0\""
                    dismiss()
                }
            })
        }
    }

    /**
     * Stops any current recording and discards its file, then switches to a new file name and
     * starts a new recorder from a count of zero.
     */
    private fun reStartRecord() {
        setTouchOutsideCancel(false)

        stopRecord()
        isReRecord = true
        isRecord = false
        isComplete = false
        durationTime = 0
        // 删除上一次录制的文件
        AppUtils.deleteFileSafely(opusFilePath)
        initFile()
        startRecord()
    }

    /**
     * With isReRecord set it starts a new recorder. Otherwise it unpauses and reposts
     * recordRunnable after 1000 ms; removeCallbacks first keeps the runnable from being queued
     * twice.
     */
    private fun continueRecord() {
        recorder?.let {
            if (isReRecord) {
                startRecord()
            } else {
                it.paused = false
                it.recordHandler.removeCallbacks(it.recordRunnable)
                it.recordHandler.postDelayed(it.recordRunnable, 1000L)
                isRecord = true
            }
        }
    }

    private fun pauseRecord() {
        recorder?.let {
            // Setting isRecord to false also stops the timer from counting while the recorder is
            // paused.
            it.paused = true
            isRecord = false
        }
    }

    private fun initFile() {
        // The name is the user id, '_', a 14-digit yyyyMMddHHmmss timestamp and 6 random
        // characters, with ".mp3" added below.
        val fileName = StringBuilder("").append(UserCache.getCurrentUser().Id)
            .append('_').append(AppUtils.formatCurrentTime("yyyyMMddHHmmss"))
            .append(RandomUtils.getRandomString(6)).toString()
        // Uses the external app directory when it is available and falls back to the cache
        // directory; either way the file goes under ExampleApp/Voice/.
        val path = if (AppDirectories.checkExternalAble()) AppDirectories.getInstance(AppGlobals.context)
            .appExternalDir + "/ExampleApp/"
        else AppDirectories.getInstance(AppGlobals.context).cacheDir + "/ExampleApp/"
        opusFilePath = "${path}Voice/$fileName.mp3"

        AppUtils.createFile(opusFilePath)
    }

    /**
     * Cycles through three states on the shared player: pause when playing, resume when paused,
     * otherwise start playing opusFilePath from the beginning.
     */
    private fun playControl() {

        if (EventBusHelper.getInstance().isPlaying()) {
            EventBusHelper.getInstance().pause()
        } else {
            if (EventBusHelper.getInstance().isPaused()!!) {
                EventBusHelper.getInstance().resume()
            } else {
                initPlay()
            }
        }
    }

    private fun initPlay() {

        EventBusHelper.getInstance().play(opusFilePath, object : EventBusHelper.PlayerListener {
            override fun onStart() {
                mBinding?.tvDuration?.text = "0\""
            }

            override fun onStop() {}

            override fun onPlaying(sec: Int, total: Int) {
                // The value is divided by 1000 and the result is shown as whole seconds, so 2500
                // shows 2".
                val progress = sec / 1000
                mBinding?.tvDuration?.text = "$progress\""
            }

            override fun onResume() {
                updatePlayerView(true);
            }

            override fun onPause() {
                updatePlayerView(false);
            }

            override fun onComplete() {
                updatePlayerView(false);
            }
        })
    }

    /**
     * Clearing isRecording on the recorder ends the recording. If there is no recorder yet, the
     * only effect is that touch-outside cancel is restored.
     */
    private fun stopRecord() {
        recorder?.let {
            it.paused = false
            it.isRecording = false
            isComplete = true
            isReRecord = false
            isRecord = false
        }

        setTouchOutsideCancel(true)
    }

    private fun startRecord() {
        // Touch-outside cancel is off while recording, so a tap outside can't dismiss the dialog
        // mid-clip.
        setTouchOutsideCancel(false)
        isComplete = false
        isReRecord = false
        isRecord = true
        durationTime = 0
        // Each start creates a new AudioRecorder that writes to the current opusFilePath.
        recorder = AudioRecorder(
            File(opusFilePath), 16000, 160, false, 9, 18, 7, 9
        )
        // Clearing isRecord when the recorder completes stops the timer from counting further.
        recorder!!.onCompleteListener = Runnable { isRecord = false }
        recorder!!.uiHandler = mUiHandler
        recorder!!.startRecord()
    }

    /**
     * Hides every control first and then shows the set for the given type. Any type other than 0,
     * 1 or 2 leaves everything hidden and the tip text unchanged.
     */
    private fun upDateButton(type: Int) {
        mBinding?.let {
            it.btnStartRecord.visibility = View.INVISIBLE
            it.btnStopRecord.visibility = View.INVISIBLE
            it.btnPlayRecord.visibility = View.INVISIBLE
            it.btnDeleteRecord.visibility = View.INVISIBLE
            it.flGift.visibility = View.INVISIBLE

            when (type) {
                1 -> {
                    it.btnStopRecord.visibility = View.VISIBLE
                    it.tvRecordTip.text = AppUtils.getString(R.string.fx_end_twitter)
                }

                2 -> {
                    it.btnPlayRecord.visibility = View.VISIBLE
                    it.tvRecordTip.text = AppUtils.getString(R.string.re_try_record)
                    it.btnDeleteRecord.visibility = View.VISIBLE
                    it.flGift.visibility = View.VISIBLE
                }

                0 -> {
                    it.btnStartRecord.visibility = View.VISIBLE
                    it.tvRecordTip.text = AppUtils.getString(R.string.fx_draft_start_speech)
                }
            }
        }

    }

    override fun handleUiMessage(message: Message?) {
        if (this.isDetached) return

        // The recorder posts to mUiHandler; for what 22, a toast is shown and isRecord is cleared
        // so the timer stops counting.
        if (message?.what == 22) {
            Toast.makeText(mContext, "没有麦克风权限", Toast.LENGTH_SHORT).show()
            isRecord = false
        }

    }

    override fun getBundle() {
        super.getBundle()

        if (null != mBundle) contentHeight = mBundle!!.getInt(CONTENT_HEIGHT, 285)
    }

    private fun initTimer() {
        // Runs at once and then every 1000 ms on the Timer thread. Its work is posted to the UI
        // thread, so flags and views change there; if the activity is gone, that tick does
        // nothing.
        timerTask = object : TimerTask() {
            override fun run() {
                activity?.runOnUiThread {
                    // isRecord is tested first, and it is only set to true once a recorder exists
                    // or is about to be assigned on the same thread, so recorder!! is reached only
                    // after that.
                    if (isRecord && recorder!!.isRecording) {
                        durationTime += 1
                        setProgressBar(durationTime)
                    }

                    if (durationTime >= maxRecordTime && isRecord) {
                        stopRecord()
                        upDateButton(2)
                    }
                }
            }
        }
        timer = Timer()
        timer!!.schedule(timerTask, 0, 1000)
    }

    private fun setProgressBar(progress: Int) {
        mBinding?.tvDuration?.text = "$progress\""
    }

    /**
     * Ends any recording, cancels both the timer and its task so no further ticks arrive, then
     * pauses and releases the shared player.
     */
    override fun doDestroy() {
        super.doDestroy()
        stopRecord()
        if (timer != null) {
            timer!!.cancel()
        }
        if (timerTask != null) {
            timerTask!!.cancel()
        }
        EventBusHelper.getInstance().pause()
        EventBusHelper.getInstance().release()
    }

    /**
     *
     * @param playing true 播放中, false 暂停中
     */
    private fun updatePlayerView(playing: Boolean) {
        if (playing) mBinding?.llGiftValue?.setImageResource(R.drawable.voice_play_playing) else mBinding?.llGiftValue?.setImageResource(
            R.drawable.voice_play_normal)
    }

    fun interface CallBack {
        fun callback()
    }

    override fun onResume() {
        super.onResume()
        // This covers the case where askPermission made a request: when the user comes back with
        // all three granted, setup runs here.
        if (!canReadWriter && PermissionCheckUtil.checkPermissions(mContext, mPermissions)) {
            canReadWriter = true
            initAfterPermission()
        }
    }

    override fun onStop() {
        super.onStop()
        // Reports position 0 to the listener every time the dialog stops.
        itemListener?.onItemClick(0)
    }

    private fun askPermission(back: CallBack) {
        // initAfterPermission, and with it every button listener, is set up here when all three
        // permissions are already granted. Otherwise the request is made and the callback is not
        // invoked here; onResume sets it up once the permissions are granted.
        if (PermissionCheckUtil.checkPermissions(mContext, mPermissions)) {
            canReadWriter = true
            back.callback()
        } else {
            PermissionCheckUtil.requestPermissions(activity, mPermissions)
            return
        }
    }

    companion object {
        private const val CONTENT_HEIGHT = "contentHeight"

        /**
         * Builds the arguments that getBundle reads back under CONTENT_HEIGHT.
         */
        fun newBundle(contentHeight: Int): Bundle {
            return bundleOf(Pair(CONTENT_HEIGHT, contentHeight))
        }
    }
}
