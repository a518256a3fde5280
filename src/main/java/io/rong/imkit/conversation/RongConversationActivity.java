/*
 * Runs the chat screen with one other user and reacts to events posted from elsewhere in the app.
 * onCreate reads the target id, conversation type and entry type from the intent, then builds the
 * title bar and the match and intimacy header. It wires ConversationViewModel LiveData to the UI:
 * typing indicator, online dot, follow button, friend state, intimacy progress, block and report.
 * Sticky EventBus events (call invite, camera, voice, picture, gift, message report) trigger
 * actions while the activity is registered, from the end of onCreate until onDestroy. The handlers
 * share state with the dialogs through fields: report content, the isStoped flag and the call
 * channel name.
 */
package io.rong.imkit.conversation;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.resource.StoragePaths;
import app.location.RtmInvitationManager;
import app.ui.dialog.CommonDialogBuilder;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog2.ChatOpenInfoDialog;
import app.ui.dialog2.ReportDialog;
import app.ui.dialog2.TypeChooseDialog;
import app.common.config.InterestTags;
import app.chat.im.RongImManager;
import app.cache.UserCache;
import app.api.InstantApi;
import app.api.RequestHeaders;
import app.api.RequestTag;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;
import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.activity.RongBaseActivity;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.event.ChatFriendEvent;
import io.rong.imkit.event.ClearPhotoSelectEvent;
import io.rong.imkit.event.uievent.ReportMessageEvent;
import io.rong.imkit.feature.destruct.DestructManager;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.model.TypingInfo;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.TitleBar;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.navigation.ActivityNavigator;

import app.util2.AppUtils;
import app.media.MediaScanner;
import app.net.json.GsonHelper;
import app.media2.DisplayUtils;
import app.media2.ImageLoaderUtils;
import app.media2.RandomUtils;
import app.media2.ToastUtils;

import net.mirinor.common.bean.CommandBean;
import net.mirinor.common.bean.dto.InvitationCallBean;
import net.mirinor.common.bean.event.ChatInviteCallEvent;
import net.mirinor.common.bean.event.ChatRefreshAlbumEvent;
import net.mirinor.common.bean.event.ChatSendGiftEvent;
import net.mirinor.common.bean.event.ChatSendPictureEvent;
import net.mirinor.common.bean.event.ChatSendVoiceEvent;
import net.mirinor.common.bean.event.ChatTakePhotoEvent;
import net.mirinor.common.bean.event.FollowEvent;
import net.mirinor.common.bean.event.InviterUserInfoEvent;
import net.mirinor.common.bean.result.ChatIntimacyResultRt;
import net.mirinor.common.bean.result.ChatOpenInfoResultRt;
import net.mirinor.common.bean.result.ReportTagRt;
import net.mirinor.ui.match.InvitationCallActivity;
import net.mirinor.ui.mine.OthersInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 当前单聊会话界面。
 */
public class RongConversationActivity extends RongBaseActivity {

    /**
     * Parsed from the upper-cased "ConversationType" extra. setTitle, initMatchInfo and the typing
     * filter all read it.
     */
    public Conversation.ConversationType mConversationType;
    public String mTargetId;
    public ConversationFragment mConversationFragment;
    /**
     * Path of the pending camera output. goTakePhoto sets it and onActivityResult reads it back
     * once the camera returns.
     */
    private String mTempPhotoPath = null;
    private File tempPhotoFile = null;
    /**
     * Built in onChatInviteCallEvent and sent to the peer by sendPeerMessage, so it must be
     * assigned before that delayed send runs.
     */
    private String channelName;
    private ConversationViewModel conversationViewModel;
    private View mOnlineStatusView;
    /**
     * Set by the user info observer. It selects which icon array setLovelyProgress indexes, and
     * its value is posted as a ChatFriendEvent.
     */
    private boolean isFriend;

    /**
     * Upper bound on the voice play time passed to HQVoiceMessage.obtain. For example, a play time
     * of 75 is sent as 60, while 12 is sent unchanged.
     */
    private int RECORD_INTERVAL = 60;

    /**
     * True between onStop and onResume. The voice, picture and gift handlers return early while it
     * is set, leaving their sticky event in the bus instead of removing it.
     */
    private boolean isStoped;
    /**
     * Records how the chat was opened. With MATCH, the match info dialog opens automatically
     * whenever user info arrives for a user who is not a friend.
     */
    public enum EnterType {
        PROFILE(0),
        MATCH(1);

        public int value;

        EnterType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * An instance method, so it is called on an existing constant. Only 1 maps to MATCH; any
         * other value, such as 0 or 7, yields PROFILE.
         */
        public EnterType valueOf(int value) {
            if(value == MATCH.value){
                return  MATCH;
            }else {
                return PROFILE;
            }
        }
    }

    /**
     * Intent extra key for the entry type. When the extra is absent, onCreate falls back to
     * PROFILE's value 0.
     */
    public static final String ARG_ENTER_TYPE = "arg_enter_type";
    private int enterType;

    /**
     * clRootLayout is the header holding the avatars. clMatchCount is the tappable
     * match-percentage block, shown only to users who are not friends.
     */
    private ConstraintLayout clRootLayout, clMatchCount;
    private ImageView mImgLovelyProgress;
    private TextView mTxtMactchPercent;
    /**
     * userLeft is the peer, looked up from the IM user cache and possibly null. userRight is the
     * current user; initMatchInfo builds it from UserCache when the IM manager has no entry.
     */
    private UserInfo userLeft;
    private UserInfo userRight;

    /**
     * Report payload. It is set by onReportMsgEvent or cleared by the menu, then read when a
     * reason is picked in showReportReasonDialog.
     */
    private int reportContentType;
    private String reportContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. initView runs before setTitle because setTitle toggles clRootLayout.
        // The fragment is looked up before initViewModel, which observes the fragment's message
        // view model. initMatchInfo needs conversationViewModel, which initViewModel assigns.
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mTargetId = getIntent().getStringExtra("targetId");
            enterType = getIntent().getIntExtra(ARG_ENTER_TYPE, EnterType.PROFILE.getValue());
            String type = getIntent().getStringExtra("ConversationType");

            // Without a conversation type, the method returns before the layout is set, so none of
            // the later setup runs.
            if (TextUtils.isEmpty(type))
                return;
            // Upper-casing with Locale.US keeps the conversion locale-independent, so "private"
            // becomes PRIVATE. A name that is not an enum constant makes valueOf throw
            // IllegalArgumentException.
            mConversationType = Conversation.ConversationType.valueOf(type.toUpperCase(Locale.US));
        }
        setContentView(R.layout.fragment);

        initView();
        setTitle();

        // The fragment is declared in the layout, so it exists once setContentView has run.
        mConversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);
        mTitleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                // The activity finishes only when the fragment returns false from onBackPressed. A
                // true result means the fragment handled back itself.
                if (mConversationFragment != null && !mConversationFragment.onBackPressed())
                    finish();
            }
        });
        mTitleBar.setOnRightIconClickListener(new TitleBar.OnRightIconClickListener() {
            @Override
            public void onRightIconClick(View view) {
                showMoreDialog();
            }
        });

        initViewModel();
        initMatchInfo();
        // Registering happens last, so any pending sticky events are delivered only after views
        // and view models exist. EventBus throws if the same subscriber registers twice, hence the
        // check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void goTakePhoto() {
        AppUtils.createParentDir(StoragePaths.INSTANCE.getPhotoDir());
        // The name is a yyyyMMddHHmmss timestamp, six random characters and ".jpeg". Two captures
        // in the same second therefore still get distinct files.
        mTempPhotoPath = StoragePaths.INSTANCE.getPhotoDir() + AppUtils.formatCurrentTime("yyyyMMddHHmmss") + RandomUtils.randomString(6) + ".jpeg";;
        tempPhotoFile = new File(mTempPhotoPath);
        tempPhotoFile.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 指定照片存储路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, AppUtils.getCurrentProcessName(this).toString() + ".fileProvider", tempPhotoFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempPhotoFile));
        }
        // If no app can handle the capture intent, a toast is shown instead of starting one.
        if (this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() != 0) {
            // The same request code is checked in onActivityResult to recognise the camera result.
            this.startActivityForResult(intent, 10003);

        } else {
            ToastUtils.getInstance().show("The phone not support this function");
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        isStoped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStoped = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful capture is handled. The file is scanned first, and when the scan
        // finishes, a sticky ChatRefreshAlbumEvent carries the path to whichever screen shows the
        // album. A cancelled capture posts nothing.
        if (requestCode == 10003) {
            if (resultCode == Activity.RESULT_OK) {
                new MediaScanner(mTempPhotoPath, new MediaScanner.ScanFinishListener() {
                    @Override
                    public void onScanFinish() {
                        ChatRefreshAlbumEvent event = new ChatRefreshAlbumEvent();
                        event.setMTempPhotoPath(mTempPhotoPath);
                        EventBus.getDefault().postSticky(event);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering stops sticky and normal events from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the title bar back button: it finishes only when the fragment does not consume
        // back. It returns false for every key.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode() && mConversationFragment != null && !mConversationFragment.onBackPressed()) {
            finish();
        }
        return false;
    }

    private void initMatchInfo(){
        // System conversations have no peer avatars or match data, so the header setup and the
        // requests are skipped.
        if(mConversationType.equals(Conversation.ConversationType.SYSTEM)){
            return;
        }

        ImageView imgAvatarLeft,imgAvatarRight;
        imgAvatarLeft = findViewById(R.id.img_avatar_left);
        imgAvatarRight = findViewById(R.id.img_avatar_right);

        if(RongUserInfoManager.getInstance().getCurrentUserInfo()!= null){
            userRight = RongUserInfoManager.getInstance().getCurrentUserInfo();
        }else {
            // Fallback for when the IM manager has no current user: an IM UserInfo is built from
            // the locally cached account id, name and avatar.
            userRight = new UserInfo("" + UserCache.getCurrentUser().getUserId(),UserCache.getCurrentUser().getName(),Uri.parse(UserCache.getCurrentUser().getAvatar()));
        }
        userLeft = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
        if(userRight != null && userRight.getPortraitUri() != null){
            ImageLoaderUtils.loadCircleImageBordered(RongConversationActivity.this, userRight.getPortraitUri().toString(), imgAvatarRight, DisplayUtils.dp2px(RongConversationActivity.this,1));
        }
        if(userLeft != null && userLeft.getPortraitUri() != null){
            ImageLoaderUtils.loadCircleImageBordered(RongConversationActivity.this, userLeft.getPortraitUri().toString(), imgAvatarLeft, DisplayUtils.dp2px(RongConversationActivity.this,1));
            // The click listener is attached only when the peer's info and portrait are known. It
            // opens the peer's profile, tagged with the "Conversation" source.
            imgAvatarLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityNavigator.startActivity(RongConversationActivity.this, OthersInfoActivity.class, OthersInfoActivity.buildDefaultArgs(mTargetId, userLeft.getName(), "Conversation"));
                }
            });
        }
        // Both requests go through conversationViewModel, so this must run after initViewModel has
        // assigned it.
        conversationViewModel.requestChatMatchInfo(mTargetId);
        conversationViewModel.requestChatUserStatus(mTargetId);
    }

    private void initView() {
        clRootLayout = findViewById(R.id.cl_rootLayout);
        clMatchCount = findViewById(R.id.cl_match_count);
        mImgLovelyProgress = findViewById(R.id.img_lovely_progress);
        mTxtMactchPercent = findViewById(R.id.txt_matchpercent);
        mOnlineStatusView = findViewById(R.id.v_online_status);
    }

    private void initViewModel() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        conversationViewModel = new ViewModelProvider(this).get(ConversationViewModel.class);
        conversationViewModel.getTypingStatusInfo().observe(this, new Observer<TypingInfo>() {
            @Override
            public void onChanged(TypingInfo typingInfo) {
                if (typingInfo == null) {
                    return;
                }

                // Ignores typing updates for other conversations. The braceless if governs the
                // whole if/else that follows. A null typingList means nobody is typing, so the
                // title comes back.
                if (typingInfo.conversationType == mConversationType && mTargetId.equals(typingInfo.targetId))
                    if (typingInfo.typingList == null) {
                        //中间标题恢复文本状态
                        mTitleBar.getMiddleView().setVisibility(View.VISIBLE);
                        mTitleBar.getTypingView().setVisibility(View.GONE);
                    } else {
                        //中间标题恢复输入状态
                        mTitleBar.getMiddleView().setVisibility(View.GONE);
                        mTitleBar.getTypingView().setVisibility(View.VISIBLE);

                        // Only the most recent typist's type decides the label. Types other than
                        // text and voice leave the previous label in place.
                        TypingInfo.TypingUserInfo.Type type = typingInfo.typingList.get(typingInfo.typingList.size() - 1).type;
                        //显示文本输入状态
                        if (type == TypingInfo.TypingUserInfo.Type.text) {
                            mTitleBar.setTyping(R.string.rc_is_typing);
                        } else if (type == TypingInfo.TypingUserInfo.Type.voice) {
                            mTitleBar.setTyping(R.string.rc_is_typing_voice);
                        }

                    }
            }
        });
        conversationViewModel.getBlockStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean blocked) {
                // A blocked result closes the chat. This is the last step of showBlockConfirm's
                // flow.
                if (blocked) {
                    finish();
                }
            }
        });

        conversationViewModel.getReportStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result) {
                    ToastUtils.getInstance().show(R.string.reported);
                }
            }
        });

        // Second step of reporting. getReportReason, called from the menu or from
        // onReportMsgEvent, delivers the reason tags here, and they open the reason picker.
        conversationViewModel.getReportReasonStatus().observe(this, new Observer<ArrayList<ReportTagRt>>() {
            @Override
            public void onChanged(ArrayList<ReportTagRt> reportTags) {
                showReportReasonDialog(reportTags);
            }
        });

        conversationViewModel.getOnlineStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // The online dot is optional in the layout. The observer does nothing if the view
                // was not found.
                if (mOnlineStatusView == null) {
                    return;
                }
                if (result) {
                    mOnlineStatusView.setVisibility(View.VISIBLE);
                } else {
                    mOnlineStatusView.setVisibility(View.GONE);
                }
            }
        });

        conversationViewModel.getUserInfoStatus().observe(this, new Observer<ChatOpenInfoResultRt>() {
            @Override
            public void onChanged(ChatOpenInfoResultRt user) {
                if (user != null) {
                    // 当前用户订阅状态
                    if(user.isFocus() == 1){
                        mTitleBar.setAdditionalViewVisible(false);
                        mTitleBar.getAdditionalView().setText(AppUtils.getString(R.string.following_txt));
                    }else {
                        mTitleBar.setAdditionalViewVisible(true);
                        mTitleBar.getAdditionalView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                conversationViewModel.requestSubscribe(0, mTargetId);
                            }
                        });
                    }
                    //当前用户双方感情用户状态
                    if(user.isFriends() == 1){
                        isFriend = true;
                        clMatchCount.setVisibility(View.GONE);
                        clRootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  DisplayUtils.dp2px(RongConversationActivity.this, 80)));

                    }else {
                        isFriend = false;
                        clMatchCount.setVisibility(View.VISIBLE);
                        clRootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,  DisplayUtils.dp2px(RongConversationActivity.this, 92)));
                        if (!TextUtils.isEmpty(user.getMatchValue())){
                            mTxtMactchPercent.setText(user.getMatchValue());
                        }
                        if(enterType == EnterType.MATCH.getValue()){
                            showMatchInfoDialog(user);
                        }
                        clMatchCount.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showMatchInfoDialog(user);
                            }
                        });
                    }
                    // Posts the resolved friend state so other subscribers can adapt. It is sent
                    // every time user info arrives.
                    ChatFriendEvent friendEvent = new ChatFriendEvent();
                    friendEvent.setFriend(isFriend);
                    EventBus.getDefault().post(friendEvent);
                    //爱情值进度
                    setLovelyProgress(user.getChatIntimacyNum());
                }else {
                    // Without user info, the follow button stays hidden.
                    mTitleBar.getAdditionalView().setVisibility(View.GONE);
                }
            }
        });


        conversationViewModel.getFollowStatus().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a successful follow, the button is hidden and a sticky FollowEvent records
                // the follow, so screens that register later still receive it.
                if(aBoolean){
                    mTitleBar.getAdditionalView().setVisibility(View.GONE);
                    mTitleBar.getAdditionalView().setText(AppUtils.getString(R.string.following_txt));
                    ToastUtils.getInstance().show("Follow Success");
                    EventBus.getDefault().postSticky(new FollowEvent(mTargetId, true));
                }
            }
        });

        // The intimacy observer is attached only if the fragment and its message view model
        // already exist at this point. Otherwise intimacy updates are never observed here.
        if(mConversationFragment != null && mConversationFragment.mMessageViewModel != null){
            mConversationFragment.mMessageViewModel.getChatIntimacyEventLiveData().observe(this, new Observer<ChatIntimacyResultRt>() {
                @Override
                public void onChanged(ChatIntimacyResultRt chatIntimacyResultRt) {
                    if (chatIntimacyResultRt != null) {
                        // When intimacy is saturated and a gift is provided, a gift message is
                        // sent automatically. Its JSON extra carries type "intimacyGift", the gift
                        // image and the animation URL.
                        if (chatIntimacyResultRt.isSaturated() == 1 && chatIntimacyResultRt.getGift() != null) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("type","intimacyGift");
                                jsonObject.put("imgGift", chatIntimacyResultRt.getGift().getGiftImg());
                                jsonObject.put("imgPreview", chatIntimacyResultRt.getGift().getGiftAnimation());
                            } catch (JSONException e) {
                                // On a JSON error the exception is printed, and the partly filled
                                // object is still sent as the extra.
                                e.printStackTrace();
                                e.toString();
                            }
                            RongImManager.getInstance().sendGiftMessage(mTargetId,chatIntimacyResultRt.getGiftMessage(), chatIntimacyResultRt.getGift().getGiftImg(),chatIntimacyResultRt.getGift().getGiftAnimation(),jsonObject.toString(), new IRongCallback.ISendMediaMessageCallback() {
                                @Override
                                public void onAttached(Message message) {

                                }

                                @Override
                                public void onSuccess(Message message) {
                                    // The gift animation plays only after the server confirms the
                                    // send.
                                    playSvga(chatIntimacyResultRt.getGift().getGiftAnimation());
                                }

                                @Override
                                public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                                }

                                @Override
                                public void onCanceled(Message message) {

                                }

                                @Override
                                public void onProgress(Message message, int i) {

                                }
                            });
                        }
                        //爱情值进度
                        setLovelyProgress(chatIntimacyResultRt.getChatIntimacyNum());
                    }
                }
            });
        }
    }

    private void playSvga(String svgaUrl){
        // An empty URL or a missing fragment turns the call into a no-op.
        if(mConversationFragment != null && !TextUtils.isEmpty(svgaUrl)){
            mConversationFragment.playSvga(svgaUrl);
        }
    }

    /**
     * 通过 RTM 向对方发送当前用户信息和频道名
     */
    private void sendPeerMessage(){
        // The payload is a "message_extra" command holding the current user's id, name, avatar and
        // the call channel name, serialised with Gson. The peer reads it alongside the call
        // invitation.
        CommandBean commandBean = new CommandBean();
        commandBean.setMessageType("message_extra");
        InviterUserInfoEvent userInfoEvent = new InviterUserInfoEvent();
        userInfoEvent.setId(UserCache.getCurrentUser().getUserId());
        userInfoEvent.setName(UserCache.getCurrentUser().getName());
        userInfoEvent.setAvatar(UserCache.getCurrentUser().getAvatar());
        userInfoEvent.setChannelName(channelName);
        commandBean.setData(userInfoEvent);
        // Lazily creates the shared RTM manager if no instance exists yet.
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = new RtmInvitationManager();
        }
        RtmMessage message = RtmInvitationManager.instance.createMessage();
        message.setText(GsonHelper.toJson(commandBean));
        SendMessageOptions options = new SendMessageOptions();
        // Offline and history storage are off, so the message is delivered only if the peer is
        // reachable when it is sent.
        options.enableOfflineMessaging = false;
        options.enableHistoricalMessaging = false;
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = new RtmInvitationManager();
        }
        RtmInvitationManager.instance.sendMessageToPeer(mTargetId, message, options, new RtmInvitationManager.MessageSendCallback() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFail(Object o) {
                        if(o != null && o instanceof  ErrorInfo){
                            // Only error code 5 reports a failed call to the server, using the
                            // peer's user id. userLeft is non-null here because
                            // onChatInviteCallEvent returns before scheduling the send when it is
                            // null.
                            if(((ErrorInfo) o).getErrorCode() == 5){
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("userId",userLeft.getUserId());
                                if (InstantApi.instance == null) {
                                    InstantApi.instance = new InstantApi();
                                }
                                InstantApi.instance.postMessageCallFailed(params, new RequestHeaders.ResponseCallback() {
                                    @Override
                                    public void onCallBack(RequestTag requestTag, boolean success, Object response) {

                                    }

                                });
                            }
                        }
                    }
                }

        );
    }

    /**
     * 设置爱情值进度
     *
     * @param mValue 当前进度值
     */
    private void setLovelyProgress(int mValue) {
        int mLevel;
        // Negative values are ignored.
        if(mValue >= 0){
            try {
                // Each 10 points is one icon level; for example, 37 gives level 3 and 9 gives
                // level 0.
                mLevel = mValue / 10;
                if (isFriend) {
                    // A level beyond the array's length throws ArrayIndexOutOfBoundsException,
                    // which the catch logs, leaving the previous image shown.
                    mImgLovelyProgress.setImageResource(InterestTags.Companion.getSecondaryIconIds()[mLevel]);
                } else {
                    // Non-friends also get a fixed background behind the progress icon.
                    mImgLovelyProgress.setImageResource(InterestTags.Companion.getPrimaryIconIds()[mLevel]);
                    mImgLovelyProgress.setBackgroundResource(R.drawable.ic_bg_love_still);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setTitle() {
        String title = "";
        // Group chats use the cached group name, and every other type uses the peer's name. Either
        // falls back to the raw target id when the info is not cached.
        if (!TextUtils.isEmpty(mTargetId) && mConversationType.equals(Conversation.ConversationType.GROUP)) {
            Group groupInfo = RongUserInfoManager.getInstance().getGroupInfo(mTargetId);
            title = groupInfo == null ? mTargetId : groupInfo.getName();
            mTitleBar.setTitle(title);
        } else {
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
            title = userInfo == null ? mTargetId : userInfo.getName();
            mTitleBar.setTitle(title);
        }

        // Customize the title bar in the left, the right view of the title bar needs empty
        if (mConversationType.equals(Conversation.ConversationType.CUSTOMER_SERVICE) || mConversationType.equals(Conversation.ConversationType.CHATROOM) || mConversationType.equals(Conversation.ConversationType.SYSTEM)) {
            mTitleBar.setRightVisible(false);
            mTitleBar.setAdditionalViewVisible(false);
            clRootLayout.setVisibility(View.GONE);
        } else if (mConversationType.equals(Conversation.ConversationType.PRIVATE)) {
            mTitleBar.setRightVisible(true);
            clRootLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showBlockConfirm() {
        CommonDialogBuilder builder = new CommonDialogBuilder(this, null);
        builder.message = getString(R.string.are_you_sure_block);
        builder.negativeText = "Cancel";
        builder.showNegative = true;

        builder.positiveText = "Confirm";
        builder.showPositive = true;

        builder.listener = new ConfirmDialog.ChoiceListener() {
            @Override
            public void onClick(int which) {
                // Only choice 1 blocks the user. The result then arrives through the
                // getBlockStatus observer, which finishes the activity.
                switch (which) {
                    case 1:
                        conversationViewModel.blockSomeone(mTargetId);
                        break;
                }
            }
        };
        builder.build().show();
    }

    private void showMatchInfoDialog(ChatOpenInfoResultRt chatMatchInfo){
        ChatOpenInfoDialog matchInfoFragmentDialog = new ChatOpenInfoDialog();
        Bundle bundle = new Bundle();
        // The match result is passed to the dialog as a Parcelable argument, so the dialog can
        // rebuild itself from its arguments.
        bundle.putParcelable("chatOpenInfoResult", chatMatchInfo);
        matchInfoFragmentDialog.setArguments(bundle);
        matchInfoFragmentDialog.itemClickListener = new ChatOpenInfoDialog.ChatItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping an item opens the other user's profile only when a positive user id is
                // known. The dialog is dismissed either way.
                if(chatMatchInfo !=null && chatMatchInfo.getOtherUserId() >0){
                    Bundle args = OthersInfoActivity.buildDefaultArgs("" + chatMatchInfo.getOtherUserId(), "", "ConversationMatchInfoFragmentDialog");
                    ActivityNavigator.startActivity(RongConversationActivity.this, OthersInfoActivity.class, args);
                }
                matchInfoFragmentDialog.dismiss();
            }
        };
        matchInfoFragmentDialog.show(getSupportFragmentManager());
    }

    private void showMoreDialog(){
        TypeChooseDialog typeDialog = new TypeChooseDialog();
        typeDialog.setArguments(TypeChooseDialog.newArgs(0));
        typeDialog.listener = new TypeChooseDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 starts blocking. Position 1 starts a report about the user as a
                // whole, so any stale message content is cleared first.
                if(position == 0){
                    showBlockConfirm();
                }else if(position == 1){
                    reportContent = null;
                    reportContentType = 0;
                    conversationViewModel.getReportReason();
                }
            }
        };
        typeDialog.show(getSupportFragmentManager());
    }

    private void showReportReasonDialog(ArrayList<ReportTagRt> reportTags){
        ReportDialog reportDialog = new ReportDialog();
        // Each reason row carries its ReportTagRt as the view tag. Clicks on views without a tag
        // are ignored.
        reportDialog.setArguments(ReportDialog.newInstance(2, reportTags));
        reportDialog.listener = new ReportDialog.ReportListener() {
            @Override
            public void onItemClick(int id, int type, View view) {
                if(view.getTag() != null){
                    ReportTagRt entity = (ReportTagRt)view.getTag();
                    // reportContent and reportContentType hold whatever the last reported message
                    // set; when reporting from the menu they are null and 0.
                    conversationViewModel.reportSomeone(mTargetId, entity.getId(), reportContent, reportContentType);
                }
            }
        };
        reportDialog.show(getSupportFragmentManager());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChatInviteCallEvent(ChatInviteCallEvent event) {
        // The event is removed right away, so it is not delivered again to later registrants.
        EventBus.getDefault().removeStickyEvent(event);
        // Retries the peer lookup in case it failed at startup. Without peer info, no call is
        // started.
        if (userLeft == null) {
            userLeft = RongUserInfoManager.getInstance().getUserInfo(mTargetId);
            if (userLeft == null) {
                return;
            }
        }
        // Channel names take the form "local_<peerId>_<5 random chars>", for example
        // "local_42_ab3xz" for peer 42.
        channelName = "local_"+userLeft.getUserId()+"_"+RandomUtils.randomString(5);
        InvitationCallBean invitationCallBean = new InvitationCallBean();
        invitationCallBean.setType(0);
        invitationCallBean.setChannelName(channelName);
        invitationCallBean.setName(userLeft.getName());
        invitationCallBean.setMatchUserId(AppUtils.toLong(userLeft.getUserId()));
        invitationCallBean.setAvatar(userLeft.getPortraitUri().toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("InvitationCallBean", invitationCallBean);
        ActivityNavigator.startActivity(InvitationCallActivity.class, bundle);
        // The handler uses this thread's looper, which is the main thread because of
        // ThreadMode.MAIN. The peer message goes out 200 ms after the call screen is started.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                sendPeerMessage();
            }
        }, 200);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChatTakePhotoEvent(ChatTakePhotoEvent event) {
        // The sticky event is consumed before the camera opens, so it cannot trigger a second
        // capture.
        EventBus.getDefault().removeStickyEvent(event);
        goTakePhoto();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReportMsgEvent(ReportMessageEvent event) {
        // Content type codes: 1 text, 2 image, 3 high-quality voice; any other content is reported
        // with null and 0.
        Message message = event.getMessage();
        // The fields are reset first, so a message of another content type does not inherit an
        // earlier report's values.
        reportContent = null;
        reportContentType = 0;
        if(message != null){
            if(message.getContent() != null){
                try {
                    // If a media URL getter throws, the type code already assigned stays set while
                    // the content remains null.
                    if(message.getContent() instanceof HQVoiceMessage){
                        reportContentType = 3;
                        reportContent = ((HQVoiceMessage) message.getContent()).getMediaUrl().toString();
                    }else if(message.getContent() instanceof TextMessage){
                        reportContentType = 1;
                        reportContent = ((TextMessage) message.getContent()).getContent();
                    }else if(message.getContent() instanceof ImageMessage){
                        reportContentType = 2;
                        reportContent = ((ImageMessage) message.getContent()).getMediaUrl().toString();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(event);
        // This starts the same reason-fetch flow as the menu. The fields set above are read when a
        // reason is picked.
        conversationViewModel.getReportReason();

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSendVoiceEvent(ChatSendVoiceEvent event) {
        if(isStoped){
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        final HQVoiceMessage voiceMessage = HQVoiceMessage.obtain(event.getUri(), Math.min(event.getPlayTime(), RECORD_INTERVAL));
        // Voice is always sent as a PRIVATE message, whatever mConversationType holds. When
        // DestructManager is active, the push content is the private_message string; otherwise it
        // is null.
        IMCenter.getInstance().sendMediaMessage(io.rong.imlib.model.Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, voiceMessage), DestructManager.isActive() ? AppUtils.getString(R.string.private_message) : null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }

            @Override
            public void onCanceled(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onProgress(io.rong.imlib.model.Message message, int i) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSendPictureEvent(ChatSendPictureEvent event) {
        if(isStoped){
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        LocalMedia localMedia = new LocalMedia();
        // The picked path is wrapped as a JPEG LocalMedia and sent through SendImageManager. A
        // sticky ClearPhotoSelectEvent then tells the picker to reset its selection.
        localMedia.setPath(event.getPath());
        localMedia.setMimeType("image/jpeg");
        SendImageManager.getInstance().sendImage(mConversationType, mTargetId, localMedia, false);
        EventBus.getDefault().postSticky(new ClearPhotoSelectEvent());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSendGiftEvent(ChatSendGiftEvent event) {
        if(isStoped){
            return;
        }

        EventBus.getDefault().removeStickyEvent(event);

        // User-chosen gifts are sent with empty text and a null extra. As with intimacy gifts, the
        // animation plays only after a successful send.
        RongImManager.getInstance().sendGiftMessage(mTargetId,"", event.getGiftImg(),event.getGiftAnimation(), null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                playSvga(event.getGiftAnimation());
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }
}
