/*
 * Holds the LiveData the conversation screen observes for the other user's profile, online state,
 * follow, block and report results and typing state. Each request method fills a HashMap of
 * parameters and passes this object as the callback; onCallBack then switches on the RequestTag
 * and sets the matching LiveData. Typing events come from a static listener set in the constructor
 * and removed in onCleared, so only the most recently created instance receives them. blockedId
 * carries state from blockSomeone to the block callback.
 */
package io.rong.imkit.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.InstantApi;
import app.api.RequestHeaders;
import app.api.RequestTag;
import app.chat.im.RongImManager;
import app.hipo.game.api.StatusApi;

import io.rong.imkit.model.TypingInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.TypingStatus;

import net.mirinor.common.bean.result.ChatOpenInfoResultRt;
import net.mirinor.common.bean.result.ChatUserStatusRt;
import net.mirinor.common.bean.result.InfoRt;
import net.mirinor.common.bean.result.ReportTagRt;
import net.mirinor.common.bean.result.UserInfoRt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * The conversation screen's data: the other user's match and follow state, online state, and the
 * follow, block and report actions, over the app's API (results arrive through onCallBack by tag),
 * and the other user's typing state from the IM client.
 */
public class ConversationViewModel extends ViewModel implements RequestHeaders.ResponseCallback, RongIMClient.TypingStatusListener {
    /**
     * Every field here is set with setValue, which the LiveData library requires to be called on
     * the main thread.
     */
    private final MutableLiveData<TypingInfo> typingStatusInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> blockStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> reportStatus = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<ReportTagRt>> reportReasonStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> onlineStatus = new MutableLiveData<>();
    private final MutableLiveData<ChatOpenInfoResultRt> userInfoStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> followStatus = new MutableLiveData<>();
    private final StatusApi statusApi = new StatusApi();
    /**
     * Remembered by blockSomeone so the success callback knows whose history to clear; a second
     * block before the first reply overwrites it.
     */
    private String blockedId;

    public ConversationViewModel() {
        // The listener is static on the IM client, so a newer instance replaces this one as
        // receiver.
        RongIMClient.setTypingStatusListener(this);
    }

    /** An empty set ends the typing state (typingList null); voice object names show as voice. */
    @Override
    public void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet) {
        TypingInfo info = new TypingInfo();
        info.conversationType = type;
        info.targetId = targetId;
        // A null and an empty set both end the typing state.
        if (typingStatusSet == null || typingStatusSet.isEmpty()) {
            info.typingList = null;
        } else {
            for (TypingStatus status : typingStatusSet) {
                TypingInfo.TypingUserInfo user = new TypingInfo.TypingUserInfo();
                user.userId = status.getUserId();
                user.sendTime = status.getSentTime();
                String objectName = status.getTypingContentType();
                // Example: "RC:HQVCMsg" gives voice; "RC:TxtMsg" or any other object name gives
                // text.
                user.type = "RC:VcMsg".equals(objectName) || "RC:HQVCMsg".equals(objectName)
                        ? TypingInfo.TypingUserInfo.Type.voice : TypingInfo.TypingUserInfo.Type.text;
                info.typingList.add(user);
            }
        }
        typingStatusInfo.setValue(info);
    }

    @Override
    protected void onCleared() {
        // Unregisters so the IM client stops calling into a cleared model.
        RongIMClient.setTypingStatusListener(null);
        super.onCleared();
    }

    public MutableLiveData<TypingInfo> getTypingStatusInfo() {
        return typingStatusInfo;
    }

    public MutableLiveData<Boolean> getBlockStatus() {
        return blockStatus;
    }

    public MutableLiveData<Boolean> getReportStatus() {
        return reportStatus;
    }

    public MutableLiveData<ArrayList<ReportTagRt>> getReportReasonStatus() {
        return reportReasonStatus;
    }

    public MutableLiveData<Boolean> getOnlineStatus() {
        return onlineStatus;
    }

    public MutableLiveData<ChatOpenInfoResultRt> getUserInfoStatus() {
        return userInfoStatus;
    }

    public MutableLiveData<Boolean> getFollowStatus() {
        return followStatus;
    }

    /**
     * Created on first use and then shared through InstantApi's static field.
     */
    private static InstantApi api() {
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        return InstantApi.instance;
    }

    /** The other user's profile as seen by the current user (follow, friend and match state). */
    public void requestChatMatchInfo(String targetId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", targetId);
        api().getOthersInfo(params, this);
    }

    public void requestChatUserStatus(String targetId) {
        HashMap<String, Object> params = new HashMap<>();
        // Sent under "userIds" even for a single id; the reply is scanned in onCallBack for any
        // online entry.
        params.put("userIds", targetId);
        statusApi.getUserOnlineStatus(params, this);
    }

    /** type 0 follows, 1 unfollows. */
    public void requestSubscribe(int type, String targetId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", targetId);
        params.put("type", type);
        api().postSubscribeOrNot(params, this);
    }

    public void blockSomeone(String targetId) {
        blockedId = targetId;
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", targetId);
        params.put("type", 0);
        api().postBlackNameIt(params, this);
    }

    /** Report reasons of type 2 (chat), as the report dialog is opened with. */
    public void getReportReason() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 2);
        api().getReportTagList(params, this);
    }

    public void reportSomeone(String targetId, int reportContentId, String content, int contentType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("reportUserId", targetId);
        params.put("reportContentId", reportContentId);
        params.put("type", 3);
        params.put("content", content == null ? "" : content);
        params.put("contentType", contentType);
        // Only contentType 2 copies content into imgsUrl as well; for example contentType 1 with
        // "hi" sends content "hi" and imgsUrl "", and a null content sends "" in both.
        params.put("imgsUrl", contentType == 2 && content != null ? content : "");
        api().postReport(params, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCallBack(RequestTag tag, boolean success, Object data) {
        switch (tag) {
            case getOthersInfo:
                // Any failure or missing user posts null, so observers of userInfoStatus have to
                // handle null.
                if (success && data instanceof UserInfoRt && ((UserInfoRt) data).getUser() != null) {
                    InfoRt user = ((UserInfoRt) data).getUser();
                    ChatOpenInfoResultRt info = new ChatOpenInfoResultRt();
                    // The user's string id is parsed as a long; a non-numeric id throws
                    // NumberFormatException here.
                    info.setOtherUserId(Long.parseLong(user.getId()));
                    info.setOtherUserName(user.getName());
                    info.setOtherUserAvatar(user.getAvatar());
                    info.setFocus(user.isFocus());
                    info.setFriends(user.isFriend());
                    info.setMatchValue(user.getMatchValue());
                    userInfoStatus.setValue(info);
                } else {
                    userInfoStatus.setValue(null);
                }
                break;
            case getUserOnlineStatus:
                // True when any entry reports online; a failed request also posts false, so it
                // looks the same as offline.
                boolean online = false;
                if (success && data instanceof List) {
                    for (Object item : (List<Object>) data) {
                        if (item instanceof ChatUserStatusRt && ((ChatUserStatusRt) item).isOnline()) {
                            online = true;
                        }
                    }
                }
                onlineStatus.setValue(online);
                break;
            case postSubscribeOrNot:
                // Carries only whether the request succeeded, not which way the follow state
                // changed.
                followStatus.setValue(success);
                break;
            case postBlackNameIt:
                if (success && blockedId != null) {
                    // A blocked user's conversation is cleared and removed.
                    RongImManager.getInstance().cleanConversationHistory(blockedId, Conversation.ConversationType.PRIVATE);
                }
                blockStatus.setValue(success);
                break;
            case getReportTagList:
                // On failure nothing is posted, so observers keep the previous list, unlike the
                // other cases, which always post.
                if (success && data instanceof List) {
                    reportReasonStatus.setValue(new ArrayList<>((List<ReportTagRt>) data));
                }
                break;
            case postReport:
                reportStatus.setValue(success);
                break;
            default:
                break;
        }
    }
}
