/*
 * Handles item clicks for an instant's detail view by switching on the item id and acting on state
 * held by the InstantCommentPresenter given to the constructor: its share block, comment list and
 * LiveData fields. Toggles for collecting and liking the instant and for liking a comment flip
 * local state first, post the new state to observers and send a request whose status is 1 or 0.
 * Other ids open a reply dialog, a profile or city screen, or a confirmation to delete a comment;
 * where an author id matches the current user's id, the action changes. Unknown ids are ignored.
 */
package app.instant.action;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.analytics2.AnalyticsHolder;
import app.ui.dialog.CommonDialogBuilder;
import app.cache.UserCache;
import app.api.FlagResetResultCallback;
import app.api.InstantApi;
import app.api.RequestTag;
import app.util2.AppUtils;
import app.global.AppGlobals;
import app.media.ActivityStack;
import app.net2.RequestBuilder;
import app.media2.SpUtils;
import app.ui.adapter2.BaseAdapter;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import app.navigation.ActivityNavigator;

import java.util.HashMap;
import java.util.List;

import net.mirinor.common.bean.event.CollectEvent;
import net.mirinor.common.bean.event.FavoriteEvent;
import net.mirinor.common.bean.result.CommentRt;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;
import net.mirinor.model.repository.db.entity.UserBase;
import net.mirinor.ui.found.CityInstantActivity;
import net.mirinor.ui.mine.OthersInfoActivity;

public final class InstantActionListener implements BaseAdapter.OnItemClickListener {
    /**
     * All state read and changed by the clicks lives on this presenter; the listener keeps none of
     * its own.
     */
    public final InstantCommentPresenter fragment;

    public InstantActionListener(InstantCommentPresenter instantCommentPresenter) {
        this.fragment = instantCommentPresenter;
    }

    @Override
    public final void onItemClick(int itemId, int position, View view) {
        InstantCommentPresenter presenter = this.fragment;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.stringPlus("点中第几项", Integer.valueOf(position));
        switch (itemId) {
            case 1:
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                presenter.followUser(context);
                return;
            case 3:
                ShareBlockEntity collectBlock = presenter.shareBlock;
                // Collect and like do nothing until the share block has been loaded.
                if (collectBlock == null) {
                    return;
                }
                // The flag is flipped before the request, so status carries the new state: an
                // uncollected instant sends status 1, a collected one sends 0.
                collectBlock.setEnshrine(!collectBlock.isEnshrine());
                String collectInstantId = Intrinsics.stringPlus("", collectBlock.getInstantId());
                int enshrine = collectBlock.isEnshrine() ? 1 : 0;
                HashMap collectParams = new HashMap();
                collectParams.put("instantId", collectInstantId);
                collectParams.put("status", enshrine);
                // The shared InstantApi is created on first use and reused by later clicks.
                if (InstantApi.instance == null) {
                    InstantApi.instance = new InstantApi();
                }
                InstantApi collectApi = InstantApi.instance;
                Intrinsics.checkNotNull(collectApi);
                collectApi.postCollectInstant(collectParams, presenter);
                // Subscribers to the event get the new collect state, and observers of
                // shareBlockLiveData get the changed block.
                EventBus.getDefault().post(new CollectEvent(Intrinsics.stringPlus("", collectBlock.getInstantId()), collectBlock.isEnshrine()));
                presenter.shareBlockLiveData.postValue(presenter.shareBlock);
                AnalyticsHolder.getInstance().trackEvent(view.getContext(), "Collect_click", "InstantId", collectBlock.getInstantId());
                return;
            case 4:
                ShareBlockEntity likeBlock = presenter.shareBlock;
                if (likeBlock == null) {
                    return;
                }
                // The count moves according to the old praise flag, before it flips: liked with
                // count "5" becomes unliked with "4" and sends status 0; unliked with "5" becomes
                // liked with "6" and sends status 1.
                if (likeBlock.isPraise()) {
                    likeBlock.setPraiseCount(Intrinsics.stringPlus("", Integer.valueOf(AppUtils.toInteger(likeBlock.getPraiseCount()).intValue() - 1)));
                } else {
                    likeBlock.setPraiseCount(Intrinsics.stringPlus("", Integer.valueOf(AppUtils.toInteger(likeBlock.getPraiseCount()).intValue() + 1)));
                }
                likeBlock.setPraise(!likeBlock.isPraise());
                String likeInstantId = Intrinsics.stringPlus("", likeBlock.getInstantId());
                int praise = likeBlock.isPraise() ? 1 : 0;
                HashMap likeParams = new HashMap();
                likeParams.put("instantId", likeInstantId);
                likeParams.put("status", praise);
                if (InstantApi.instance == null) {
                    InstantApi.instance = new InstantApi();
                }
                InstantApi likeApi = InstantApi.instance;
                Intrinsics.checkNotNull(likeApi);
                likeApi.postLikeInstant(likeParams, presenter);
                EventBus.getDefault().post(new FavoriteEvent(Intrinsics.stringPlus("", likeBlock.getInstantId()), likeBlock.isPraise()));
                presenter.shareBlockLiveData.postValue(presenter.shareBlock);
                AnalyticsHolder.getInstance().trackEvent(view.getContext(), "Favourite_click", "InstantId", likeBlock.getInstantId());
                // remember the first like given to someone else's instant
                if (!SpUtils.getBoolean("sp_has_like_tag", false) && likeBlock.isPraise()) {
                    UserBase userBase = likeBlock.getUserBase();
                    // The author id is compared as text with the current user's numeric id turned
                    // into a string; a missing author gives null, which never equals that text, so
                    // the flag is set in that case too.
                    if (!TextUtils.equals(userBase == null ? null : userBase.getId(), Intrinsics.stringPlus("", Long.valueOf(UserCache.getCurrentUser().getUserId())))) {
                        SpUtils.putBoolean("sp_has_like_tag", true);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                // A reply from this button is a plain comment, so replyToOwner is cleared and the
                // dialog opens with an empty prefix.
                presenter.replyToOwner = false;
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "view.context");
                presenter.showReplyDialog(context2, "");
                AnalyticsHolder.getInstance().trackEvent(view.getContext(), "Comment_click", "InstantId", presenter.instantId);
                return;
            case 7:
                List<CommentRt> commentList = presenter.comments;
                Intrinsics.checkNotNull(commentList);
                // Positions past the end of the list are ignored; comments itself must not be
                // null, or checkNotNull throws.
                if (position >= commentList.size()) {
                    return;
                }
                List<CommentRt> commentList2 = presenter.comments;
                Intrinsics.checkNotNull(commentList2);
                CommentRt commentRt = commentList2.get(position);
                Bundle bundle = new Bundle();
                if (commentRt.getUser() != null) {
                    UserCache userCache = UserCache.instance;
                    String currentUserId = String.valueOf(UserCache.getCurrentUser().getUserId());
                    UserBase user = commentRt.getUser();
                    Intrinsics.checkNotNull(user);
                    // A comment by another user opens their profile with userId and userName; a
                    // comment by the current user sets deleteSuccess to true instead, and a
                    // comment with no user does nothing.
                    if (!TextUtils.equals(currentUserId, user.getId())) {
                        UserBase user2 = commentRt.getUser();
                        Intrinsics.checkNotNull(user2);
                        bundle.putString("userId", Intrinsics.stringPlus("", user2.getId()));
                        UserBase user3 = commentRt.getUser();
                        Intrinsics.checkNotNull(user3);
                        bundle.putString("userName", Intrinsics.stringPlus("", user3.getName()));
                        ActivityNavigator.navigateTo(OthersInfoActivity.class, bundle);
                        return;
                    }
                    presenter.deleteSuccess.setValue(Boolean.TRUE);
                    return;
                }
                return;
            case 8:
                ShareBlockEntity locationBlock = presenter.shareBlock;
                if (locationBlock == null) {
                    return;
                }
                // Opens the city screen for the instant's short location.
                ActivityNavigator.navigateTo(view.getContext(), CityInstantActivity.class, CityInstantActivity.createArguments(locationBlock.getShortLocation()));
                return;
            case 9:
                List<CommentRt> commentList3 = presenter.comments;
                Intrinsics.checkNotNull(commentList3);
                if (position >= commentList3.size()) {
                    return;
                }
                List<CommentRt> commentList4 = presenter.comments;
                Intrinsics.checkNotNull(commentList4);
                CommentRt commentRt2 = commentList4.get(position);
                // only one like-comment request at a time
                if (InstantApi.instance != null && InstantApi.instance.likingComment) {
                    return;
                }
                // Same ordering as the instant like: the count moves from the old flag, then the
                // flag flips, so an unliked comment with "2" becomes liked with "3" and sends
                // status 1.
                if (commentRt2.getPraise()) {
                    commentRt2.setPraiseCount(Intrinsics.stringPlus("", Integer.valueOf(AppUtils.toInteger(commentRt2.getPraiseCount()).intValue() - 1)));
                } else {
                    commentRt2.setPraiseCount(Intrinsics.stringPlus("", Integer.valueOf(AppUtils.toInteger(commentRt2.getPraiseCount()).intValue() + 1)));
                }
                commentRt2.setPraise(!commentRt2.getPraise());
                // Observers get position + 1 rather than the list index, so comment 0 is reported
                // as 1.
                presenter.commentPositionLiveData.postValue(new Pair<>(Integer.valueOf(position + 1), commentRt2));
                String commentId = commentRt2.getCommentId();
                int commentPraise = commentRt2.getPraise() ? 1 : 0;
                HashMap commentParams = new HashMap();
                commentParams.put("commentId", commentId);
                commentParams.put("status", commentPraise);
                if (InstantApi.instance == null) {
                    InstantApi.instance = new InstantApi();
                }
                InstantApi commentApi = InstantApi.instance;
                Intrinsics.checkNotNull(commentApi);
                // only one like-comment request at a time
                if (commentApi.likingComment) {
                    return;
                }
                // Set before the request is queued; while it stays true, later clicks on this case
                // return before changing any comment.
                commentApi.likingComment = true;
                Ref.ObjectRef requestTag = new Ref.ObjectRef<>();
                requestTag.element = RequestTag.postLikeComment;
                // The callback is given the presenter, the request tag and this api instance.
                RequestBuilder request = new RequestBuilder(new FlagResetResultCallback(presenter, requestTag, commentApi));
                // The request is a form-field POST with no caching, carrying commentId and status,
                // and runs once the loaded call is added to the api's client.
                request.url = "api/v1/social/do_like_comment";
                request.headers = commentApi.buildFormHeaders();
                request.addParams(commentParams);
                RequestBuilder.HttpMethod requestType = RequestBuilder.HttpMethod.FIELD_MAP_POST;
                RequestBuilder.CacheStrategy cacheModel = RequestBuilder.CacheStrategy.NO_CACHE_MODEL;
                request.method = requestType;
                request.cacheStrategy = cacheModel;
                commentApi.client.add(commentApi.sharedInstance.load(request));
                return;
            case 10:
                List<CommentRt> commentList5 = presenter.comments;
                Intrinsics.checkNotNull(commentList5);
                if (position >= commentList5.size()) {
                    return;
                }
                List<CommentRt> commentList6 = presenter.comments;
                Intrinsics.checkNotNull(commentList6);
                CommentRt commentRt3 = commentList6.get(position);
                if (commentRt3.getUser() != null) {
                    UserBase user4 = commentRt3.getUser();
                    Intrinsics.checkNotNull(user4);
                    String id = user4.getId();
                    UserCache userCache2 = UserCache.instance;
                    // Clicking one's own comment here is ignored, so no reply to oneself is
                    // opened.
                    if (TextUtils.equals(id, String.valueOf(UserCache.getCurrentUser().getUserId()))) {
                        return;
                    }
                    // The reply target is stored on the presenter before the dialog opens:
                    // replyToOwner becomes true and toCommentUserId holds the commenter's id.
                    presenter.replyToOwner = true;
                    UserBase user5 = commentRt3.getUser();
                    Intrinsics.checkNotNull(user5);
                    presenter.toCommentUserId = Intrinsics.stringPlus("", user5.getId());
                    UserBase user6 = commentRt3.getUser();
                    Intrinsics.checkNotNull(user6);
                    String id2 = user6.getId();
                    // shareBlock and its user must be loaded here, or checkNotNull throws.
                    ShareBlockEntity shareBlockEntity = presenter.shareBlock;
                    Intrinsics.checkNotNull(shareBlockEntity);
                    UserBase userBase2 = shareBlockEntity.getUserBase();
                    Intrinsics.checkNotNull(userBase2);

                    // When the commenter is also the instant's author, a string resource replaces
                    // their name in the prompt; otherwise the prompt reads "Reply to <name>:".
                    String replyName = TextUtils.equals(id2, userBase2.getId()) ? AppGlobals.CONTEXT.getResources().getString(2131887172) : commentRt3.getUser().getName();
                    Context context3 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "view.context");
                    presenter.showReplyDialog(context3, "Reply to " + replyName + ":");
                    return;
                }
                return;
            case 11:
                Bundle bundle2 = new Bundle();
                ShareBlockEntity authorBlock = presenter.shareBlock;
                // Needs a loaded share block with an author; otherwise nothing happens.
                if (authorBlock == null || authorBlock.getUserBase() == null) {
                    return;
                }
                UserCache userCache3 = UserCache.instance;
                String currentUserId2 = String.valueOf(UserCache.getCurrentUser().getUserId());
                UserBase userBase3 = authorBlock.getUserBase();
                Intrinsics.checkNotNull(userBase3);
                // As with a comment's user, another author opens their profile, while the current
                // user as author sets deleteSuccess to true.
                if (!TextUtils.equals(currentUserId2, userBase3.getId())) {
                    UserBase userBase4 = authorBlock.getUserBase();
                    Intrinsics.checkNotNull(userBase4);
                    bundle2.putString("userId", Intrinsics.stringPlus("", userBase4.getId()));
                    UserBase userBase5 = authorBlock.getUserBase();
                    Intrinsics.checkNotNull(userBase5);
                    bundle2.putString("userName", Intrinsics.stringPlus("", userBase5.getName()));
                    ActivityNavigator.navigateTo(OthersInfoActivity.class, bundle2);
                    return;
                }
                presenter.deleteSuccess.setValue(Boolean.TRUE);
                return;
            case 13:
                List<CommentRt> comments = presenter.comments;
                Intrinsics.checkNotNull(comments);
                if (position < comments.size()) {
                    List<CommentRt> comments2 = presenter.comments;
                    Intrinsics.checkNotNull(comments2);
                    CommentRt commentRt4 = comments2.get(position);
                    // selectedPosition is set for any in-range comment, even when no dialog
                    // follows because the comment belongs to someone else.
                    presenter.selectedPosition = position;
                    Intrinsics.checkNotNullParameter(commentRt4, "comment");
                    if (commentRt4.getUser() != null) {
                        UserBase user7 = commentRt4.getUser();
                        Intrinsics.checkNotNull(user7);
                        String id3 = user7.getId();
                        UserCache userCache4 = UserCache.instance;
                        // Only the current user's own comments get the delete confirmation.
                        if (TextUtils.equals(id3, String.valueOf(UserCache.getCurrentUser().getUserId()))) {
                            // The dialog is attached to the activity on top of ActivityStack, not
                            // to the view's context.
                            Activity activity = ActivityStack.getInstance().getCurrentActivity();
                            Intrinsics.checkNotNullExpressionValue(activity, "getInstance().currentActivity");
                            CommonDialogBuilder builder = new CommonDialogBuilder(activity, null);
                            builder.message = "Sure to delete the comment ?";
                            builder.negativeText = "Cancel";
                            builder.showNegative = true;
                            builder.positiveText = "Confirm";
                            builder.showPositive = true;
                            builder.listener = new CommentDeleteListener(commentRt4, presenter);
                            builder.build().show();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
