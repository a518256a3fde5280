/*
 * Shows a one-to-one chat: a RecyclerView backed by the shared messages list, a bound RTM service
 * that logs in once connected, and send and attach buttons. Text and uploaded images both become
 * MessageBean entries appended to messages, with currentMessage pointing at the newest one, and a
 * runnable posted to the UI thread displays them. Picked images arrive as sticky EventBus events
 * on the main thread; the first path is size-checked, compressed into the chat cache directory and
 * uploaded through the service's RTM client, and ImageUploadCallback adds the result. chatService
 * stays null until the connection reports state 1, so an image picked before then is never
 * uploaded.
 */
package net.mirinor.ui.chat

import android.content.ComponentName
import android.content.Context
import android.os.Binder

import androidx.recyclerview.widget.LinearLayoutManager

import toolkit.lib.core.Utils
import toolkit.lib.core.widget.recycler.decoration.SpaceItemDecoration
import toolkit.lib.core.presenter.BasePresenter
import toolkit.lib.core.util.MediaUtils
import toolkit.lib.core.util.SpUtils

import io.agora.rtm.RtmMessage
import io.agora.rtm.RtmRequestId

import java.io.File

import app.core.base.BaseActivity
import app.core.databinding.ActivityChatOneBinding
import app.core.shared.adapter.ChatMessageAdapter
import app.core.shared.rtm.ChatService
import app.core.shared.rtm.UploadResultHandler
import app.core.shared.service.connection.RtmServiceConnection
import app.core.shared.util.ChatPaths
import app.core.shared.util.ImageUploadListener
import app.core.ui.chat.AttachActions
import app.core.ui.chat.ChatClickListeners
import app.core.ui.chat.MessageItemListener
import app.core.ui.chat.SendClickListener
import app.core.ui.chat.ShowMessageRunnable

import net.mirinor.R
import net.mirinor.common.bean.UserInfo
import net.mirinor.common.bean.adapter.MessageBean
import net.mirinor.common.bean.event.PickMediaEvent
import net.mirinor.common.service.RTMService

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 一对一聊天
 */
class ChatOneDetailActivity : BaseActivity<ActivityChatOneBinding, BasePresenter<Any>>(){

    companion object {
        const val DEFAULT_ID = 0
        /**
         * The message comes from chatService, so when no service is bound yet the MessageBean is
         * still added but holds a null message. account is always the current user id, and isSelf
         * alone decides beSelf.
         */
        fun sendTextMessage(instance: ChatOneDetailActivity, text: String, isSelf: Boolean) {
            val message: RtmMessage? = instance.chatService?.createMessage()
            message?.text = text
            instance.currentMessage = MessageBean()
            instance.currentMessage?.account = UserInfo.userId
            instance.currentMessage?.message = message
            instance.currentMessage?.beSelf = isSelf
            instance.messages.add(instance.currentMessage!!)
            instance.runOnUiThread(ShowMessageRunnable(instance))
        }
    }

    lateinit var adapter: ChatMessageAdapter
    var chatService: ChatService? = null
    var serviceConnection: RtmServiceConnection? = null
    var currentMessage: MessageBean? = null
    /**
     * Keeps this default only when the intent has no extras at all; with extras but no remoteId
     * key it becomes empty.
     */
    var remoteId = "123" //准备聊天对象id
    var inputText = ""
    //当前界面消息集合
    val messages = mutableListOf<MessageBean>()

    override fun initView() {
        adapter = ChatMessageAdapter(mContext, messages)
        adapter.itemListener = MessageItemListener()
        // When binding is null the list is left unconfigured, but the service is still bound
        // below.
        binding?.let {
            val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            it.messageList.layoutManager = layoutManager
            val dp8 = Utils.dp2px(mContext, 8f)
            it.messageList.addItemDecoration(SpaceItemDecoration(dp8, 0, 0, 0))
            it.messageList.adapter = adapter
        }

        serviceConnection = RtmServiceConnection(this)
        serviceConnection?.listener =
            object : RtmServiceConnection.OnStateChangedListener {
                override fun onStateChanged(
                    name: ComponentName?,
                    state: Int,
                    binder: Binder?
                ) {
                    // Only state 1 stores the service and starts the login;
                    // OneChannelLoginCallback installs the message listener afterwards.
                    if (state == 1) {
                        chatService =
                            (binder as RTMService.RTMBinder).chatService
                        chatService?.login(
                            SpUtils.getString("sp_agora_token", null),
                            UserInfo.userId,
                            OneChannelLoginCallback(this@ChatOneDetailActivity)
                        )
                    }
                }
            }

        (serviceConnection as RtmServiceConnection).bind()

        //绑定按钮点击事件
        binding?.apply {
            //语音按钮
            voiceButton.setOnClickListener(ChatClickListeners.noop)
            //发送消息按钮
            sendButton.setOnClickListener(SendClickListener(this@ChatOneDetailActivity))
            //添加图片按钮
            attachButton.setOnClickListener(AttachActions.attachListener)
        }
    }

    override fun initIntent() {
        val intent = intent
        val bundle = intent.extras
        if (null != bundle) {
            remoteId = bundle.getString("remoteId", "")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_one
    }

    override fun initListener() {

    }

    override fun onRelease() {
        super.onRelease()
        serviceConnection?.let { unbindService(it) }
    }

    //事件监听，用于接收图片
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onPickMediaEvent(event: PickMediaEvent) {
        // Only the entry at DEFAULT_ID, index 0, is used, so any further picked paths are ignored,
        // and the cast throws if that entry is not a String.
        val relativePath =
            event.listMediaPath[DEFAULT_ID] as String
        //文件不超过10M才处理
        val fileSize = Utils.fileSize(
            File(relativePath)
        )
        // The limit is 1024 * 1024 * 10 = 10,485,760 bytes; a larger file is skipped without
        // notice, though the sticky event is still removed below.
        if (fileSize <= 1024 * 1024 * 10) {
            val files: ArrayList<String> = ArrayList()
            files.clear()
            files.add(relativePath)
            // The cache directory is created first so the compressor has somewhere to write.
            Utils.ensureDir(ChatPaths.cacheDir())
            val imagePath: String = ChatPaths.cacheDir()
            //图片压缩
            MediaUtils.compress(
                files,
                imagePath,
                object : MediaUtils.Callback {
                    // code is not checked; path is the compressed file, which is uploaded and
                    // later stored as the message's cacheFile.
                    override fun onResult(code: Int, path: String) {
                        // If the connection has not delivered a service yet, the compressed image
                        // is dropped and not uploaded.
                        val service = chatService ?: return
                        val context: Context = mContext
                        val callback: ChatService.Callback =
                            ImageUploadCallback(
                                this@ChatOneDetailActivity,
                                path
                            )
                        //上传图片
                        service.rtmClient.createImageMessageByUploading(
                            path,
                            RtmRequestId(),
                            ImageUploadListener(
                                context, path,
                                UploadResultHandler(callback)
                            )
                        )
                    }
                }
            )
        }
        // Removing the sticky event keeps EventBus from delivering the same pick again to a later
        // registration, whatever the file size was.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
