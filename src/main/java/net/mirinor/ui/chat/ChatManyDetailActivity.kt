/*
 * Joins a group chat channel named by the launching intent. When the bound service connection
 * reports state 1, the binder's ChatService is stored and a login starts with the saved token and
 * the current user id. ManyChannelLoginCallback then creates and joins the channel, reading this
 * activity's chatService and channelName, so initIntent must have set channelName before the login
 * succeeds. On release, the matching channel in the service's map is left and released, and then
 * the service is unbound.
 */
package net.mirinor.ui.chat

import android.content.ComponentName
import android.os.Binder
import android.text.TextUtils

import toolkit.lib.core.presenter.BasePresenter
import toolkit.lib.core.util.SpUtils

import io.agora.rtm.RtmChannel

import app.core.base.BaseActivity
import app.core.databinding.ActivityChatManyBinding
import app.core.shared.rtm.ChatService
import app.core.shared.service.connection.RtmServiceConnection

import net.mirinor.R
import net.mirinor.common.bean.UserInfo
import net.mirinor.common.service.RTMService

class ChatManyDetailActivity: BaseActivity<ActivityChatManyBinding, BasePresenter<Any>>() {

    var rtmChannel: RtmChannel? = null
    var chatService: ChatService? = null
    var serviceConnection: RtmServiceConnection? = null
    /**
     * Empty until initIntent reads the channelName extra, and it stays empty when the extra is
     * absent.
     */
    var channelName: String = ""

    override fun initView() {
        serviceConnection = RtmServiceConnection(this)
        serviceConnection?.listener =
            object : RtmServiceConnection.OnStateChangedListener {
                override fun onStateChanged(
                    name: ComponentName?,
                    state: Int,
                    binder: Binder?
                ) {
                    // Only state 1 stores the service and starts the login; every other state is
                    // ignored.
                    if (state == 1) {
                        chatService = (binder as RTMService.RTMBinder).chatService
                        chatService?.login(
                            SpUtils.getString("sp_agora_token", null),
                            UserInfo.userId,
                            ManyChannelLoginCallback(this@ChatManyDetailActivity)
                        )
                    }
                }
            }
        (serviceConnection as RtmServiceConnection).bind()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat_many
    }

    override fun initListener() {

    }

    override fun initIntent() {
        val intent = intent
        val bundle = intent.extras
        if(null != bundle){
            channelName = bundle.getString("channelName", "")
        }
    }

    override fun onRelease() {
        super.onRelease()
        val service = chatService
        if (service != null) {
            val channelNameCopy = channelName
            //离开并释放当前频道
            for (item in service.channels.entries) {
                // TextUtils.equals compares by content and accepts nulls, so only the entry keyed
                // by this channelName is left and released.
                if (item == null || !TextUtils.equals(channelNameCopy, item.key)) {
                    continue
                }
                val channelCopy = item.value
                channelCopy.leave(null)
                channelCopy.release()
            }
        }
        serviceConnection?.let { unbindService(it) }
    }
}
