/*
 * Process-wide IM entry point built on the Rong IM SDK. init sets up the SDK once: it registers
 * the custom message types and installs this package's listeners, list processor, image engine,
 * gift provider and user-info provider, and some of these write back into the shared LiveData
 * fields. connect starts a session through ImConnectCallback, which calls fetchToken on a token
 * error and then reconnects through TokenCallback. The chat helpers rely on the SDK state and
 * fields that init sets up.
 */
package app.chat.im;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.api.InstantApi;
import app.api.RequestHeaders;
import app.api.RequestTag;
import app.api.TokenCallbackObserver;
import app.cache.UserCache;
import app.chat.gift.GiftMessageItemProvider;
import app.chat.gift.UserInfoLoadState;
import app.chat.gift.UserInfoProviderImpl;
import app.chat.plugin.GiftExtensionModule;
import app.net2.RequestBuilder;
import app.router.ResultCallback2;
import app.router.ResultCode;


import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;


import net.mirinor.library.im.message.GiftMessage;
import net.mirinor.library.im.message.PokeMessage;
import net.mirinor.library.im.message.SealContactNotificationMessage;
import net.mirinor.library.im.message.SealGroupNotificationMessage;

public class RongImManager {

    /**
     * Log tag also used by PushEventListener2.
     */
    public final String tag = RongImManager.class.getSimpleName();

    public static final String APP_KEY = "YOUR_RONG_APP_KEY";

    /**
     * Created in init and handed to UserInfoProviderImpl. It is null until init runs.
     */
    public UserInfoLoadState helper;
    /**
     * Set by init to the application context.
     */
    public Context context;
    public static volatile RongImManager instance;
    /**
     * ReceiveMessageListener sets this on the main looper once per incoming message, so observers
     * see each message in a burst, not only the last.
     */
    public MutableLiveData<Message> pushMessages = new MutableLiveData<>();
    /**
     * ConnectionStatusListener sets this to TRUE when another device takes over the session.
     * Nothing here resets it.
     */
    public MutableLiveData<Boolean> connectionStatus = new MutableLiveData<>();

    public RongImManager() {
        new MutableLiveData<>();
    }

    /**
     * 融云初始化:应用启动时调用一次。注册消息类型、监听、会话列表配置、消息展示、扩展面板和用户信息提供者。
     */
    public void init(Context appContext) {
        // Holding the application context keeps no Activity alive, and the cast to Application in
        // the next call relies on it.
        context = appContext.getApplicationContext();
        helper = new UserInfoLoadState();
        // Initialization comes first, because every setup call below goes through the SDK it
        // prepares.
        IMCenter.init((Application) context, APP_KEY, true);
        // These registrations let the SDK turn incoming payloads of these kinds into the app's
        // message classes.
        RongIMClient.registerMessageType(GiftMessage.class);
        RongIMClient.registerMessageType(PokeMessage.class);
        RongIMClient.registerMessageType(SealContactNotificationMessage.class);
        RongIMClient.registerMessageType(SealGroupNotificationMessage.class);
        IMCenter.getInstance().addConnectionStatusListener(new ConnectionStatusListener(this));
        IMCenter.getInstance().addOnReceiveMessageListener(new ReceiveMessageListener(this));
        RongPushClient.setPushEventListener(new PushEventListener2(this));
        RongConfigCenter.conversationListConfig().setBehaviorListener(new ConversationBehaviorListener(this));
        // Only PRIVATE and SYSTEM conversations are listed, and the processor gathers the SYSTEM
        // ones into a group.
        RongConfigCenter.conversationListConfig().setDataProcessor(new ConversationDataProcessor(this,
                new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.SYSTEM}));
        RongConfigCenter.featureConfig().setKitImageEngine(new ConversationImageEngine(this));
        RongConfigCenter.conversationConfig().addMessageProvider(new GiftMessageItemProvider());
        RongExtensionManager.getInstance().registerExtensionModule(context, APP_KEY, new GiftExtensionModule());
        // The provider receives the same helper object created at the top of init.
        RongUserInfoManager.getInstance().setUserInfoProvider(new UserInfoProviderImpl(helper, context), true);
    }

    public static RongImManager getInstance() {
        // Double-checked locking. Because the field is volatile, the unlocked check can skip the
        // lock once the instance exists, and the second check inside the lock stops two threads
        // from each creating one.
        if (instance == null) {
            synchronized (RongImManager.class) {
                if (instance == null) {
                    instance = new RongImManager();
                }
            }
        }
        return instance;
    }

    /**
     * 清空会话内容
     *
     * @param conversationType 会话类型
     * @param targetId         会话ID
     */
    public void cleanConversationHistory(final String targetId,
                                         final Conversation.ConversationType conversationType) {
        // The conversation is looked up first, and its history is cleared only when that succeeds.
        // RemoveConversationCallback then removes the conversation itself, so clearing history
        // also drops it from the list. A lookup error ends the operation with no further call.
        RongIMClient.getInstance().getConversation(conversationType, targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                IMCenter.getInstance().cleanHistoryMessages(conversationType, targetId, 0L, false,
                        new RemoveConversationCallback(conversationType, targetId));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * timeLimit goes both to the SDK and into ImConnectCallback, so a reconnect after a token
     * refresh reuses the same limit and callback.
     */
    public void connect(String token, int timeLimit, ResultCallback2<String> callback) {
        IMCenter.getInstance().connect(token, timeLimit, new ImConnectCallback(this, timeLimit, callback));
    }

    public void fetchToken(ResultCallback2<String> callback) {
        UserCache cache = UserCache.INSTANCE;
        UserCache.getCurrentUser();
        // With no logged-in user (an id of 0 or below), no request is sent and callback is never
        // called.
        if (UserCache.getCurrentUser().getUserId() <= 0L) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        RequestHeaders api = InstantApi.instance;
        Intrinsics.checkNotNull(api);
        RequestHeaders.ResponseCallback responseCallback = new RequestHeaders.ResponseCallback() {
            @Override
            public void onCallBack(RequestTag key, boolean success, Object resultObject) {
                // Only a String result counts as a token. Failures and other result types are
                // reported as IM_ERROR.
                if (success && resultObject instanceof String) {
                    callback.onSuccess((String) resultObject);
                } else {
                    callback.onFailure(ResultCode.IM_ERROR.getCode());
                }
            }
        };
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(responseCallback, "callBack");
        // The tag travels with TokenCallbackObserver, so the response is marked as the
        // getRongIMToken request when it reaches responseCallback.
        Ref.ObjectRef<RequestTag> tag = new Ref.ObjectRef<>();
        tag.element = RequestTag.getRongIMToken;

        // The request is built as a GET with JSON headers and no caching, and its response reaches
        // responseCallback above through the observer.
        RequestBuilder request = new RequestBuilder(new TokenCallbackObserver(responseCallback, tag));
        request.url = "api/v1/demo/rongcloud/token";
        request.addParams(params);
        request.headers = api.buildJsonHeaders();
        request.method = RequestBuilder.HttpMethod.DEFAULT_GET;
        request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL;
        api.client.add(api.sharedInstance.load(request));
    }

    /**
     * 私聊会话，打开
     *
     * @param userId   用户ID
     * @param nickname 用户昵称
     * @param icon     用户头像
     */
    public void openPrivateChat(Context context, String userId, String nickname, String icon, RongConversationActivity.EnterType conversationEnterType) {
        // The given name and icon go into the user-info cache before routing, so the conversation
        // screen can show them at once.
        refreshUserInfo(userId, nickname, Uri.parse(icon));
        Conversation.ConversationType conversationType;
        conversationType = Conversation.ConversationType.PRIVATE;
        Bundle bundle = new Bundle();
        // The title is put in the bundle only for a non-empty nickname.
        if (!TextUtils.isEmpty(nickname)) {
            bundle.putString("title", nickname);
        }
        // The enter type is passed as its int value under "arg_enter_type".
        bundle.putInt("arg_enter_type", conversationEnterType.getValue());
        RouteUtils.routeToConversationActivity(context, conversationType, userId, bundle);

    }

    public void sendGiftMessage(String toId, String id, String giftName, String giftValue, String giftImage, IRongCallback.ISendMessageCallback
            sendMessageCallback) {

        GiftMessage giftMessage = GiftMessage.obtain(id, giftName, giftValue, giftImage);

        // Gifts always go to the PRIVATE conversation with toId. The same text is passed as both
        // the push content and the push data.
        Message message = Message.obtain(toId, Conversation.ConversationType.PRIVATE, giftMessage);
        String pushContent = "you received a gift";
        IMCenter.getInstance().sendMessage(message, pushContent, "you received a gift", sendMessageCallback);
    }

    /**
     * 用户信息与缓存不一致时刷新缓存
     *
     * @param userId 用户id
     * @param name   用户名称
     * @param url    用户头像
     */
    public void refreshUserInfo(String userId, String name, Uri url) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(userId);
        // A cached entry is kept when the incoming name is empty, so a caller without a name never
        // blanks a known one.
        if (info != null && TextUtils.isEmpty(name)) {
            return;
        }
        // The cache is refreshed when the user is not cached, the name differs, or the portrait is
        // missing or differs. Example: cached (id 1, name A, portrait P1) and a call with (id 1,
        // name A, P2) builds and stores a new entry, while a call with (id 1, name A, P1) leaves
        // the cache alone.
        if (info == null || !info.getName().equals(name) || info.getPortraitUri() == null || !info.getPortraitUri().equals(url)) {
            info = new UserInfo(userId, name, url);
            RongUserInfoManager.getInstance().refreshUserInfoCache(info);
        }
    }
}
