/*
 * Checks a FeedbackDialog's rating and written advice, then posts them as a feedback request.
 * Three checks run in order, each showing a toast and returning on failure: a rating must be set,
 * content must pass AppUtils.isValidString, and content may not exceed the dialog's maxLength.
 * Score and content go out as a form-field POST with no caching, built around an
 * ExternalLoginCallback that holds the dialog, the request tag and the repository, and queued on
 * the repository's client.
 */
package app.ui.dialog2;

import android.view.View;

import app.api.InstantApi;
import app.api.RequestTag;
import app.hipo.game.api.ExternalLoginCallback;
import app.hipo.game.api.UserRepository;
import app.databinding.FormBinding;
import app.media2.ToastUtils;
import app.net2.RequestBuilder;
import app.util.GuideEvents;
import app.util2.AppUtils;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FeedbackSubmitClickListener implements View.OnClickListener {
    public final FormBinding binding;
    public final FeedbackDialog dialog;

    public FeedbackSubmitClickListener(FormBinding formBinding, FeedbackDialog feedbackDialog) {
        this.binding = formBinding;
        this.dialog = feedbackDialog;
    }

    @Override
    public final void onClick(View view) {
        FormBinding formBinding = this.binding;
        FeedbackDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(formBinding, "$this_run");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        boolean notRated = true;
        // A rating of exactly 0.0 counts as not rated; any nonzero value passes.
        if (formBinding.ratingBar.getRating() != 0.0f) {
            notRated = false;
        }
        if (notRated) {
            ToastUtils.getInstance().show("You haven't Rated it Yet");
            return;
        }
        if (!app.util2.AppUtils.isValidString(dialog.content)) {
            ToastUtils.getInstance().show("Input your advice,pls");
            return;
        }
        // Length is counted in chars: with maxLength 200, a 201-char text is rejected and the
        // toast reads "Limit 200 words".
        if (dialog.content.length() > dialog.maxLength) {
            ToastUtils toastUtils = ToastUtils.getInstance();
            StringBuilder message = GuideEvents.newStringBuilder("Limit ");
            message.append(dialog.maxLength);
            message.append(" words");
            toastUtils.show(message.toString());
            return;
        }
        HashMap hashMap = new HashMap();
        // The score comes from maxRating, which RatingChangeListener sets to the bar's value; the
        // int cast drops any fraction, so 3.5 is sent as 3.
        hashMap.put("score", Integer.valueOf((int) dialog.maxRating));
        hashMap.put("content", dialog.content);
        // InstantApi is created lazily on first use and kept in its static instance field.
        if (InstantApi.instance == null) {
            InstantApi.instance = new InstantApi();
        }
        InstantApi instantApi = InstantApi.instance;
        Intrinsics.checkNotNull(instantApi);
        UserRepository repository = instantApi.matchQueue;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(hashMap, "params");
        Intrinsics.checkNotNullParameter(dialog, "callBack");
        // only one feedback request at a time; the callback clears the flag
        if (!repository.isRequesting) {
            repository.isRequesting = true;
            ObjectRef tagRef = new ObjectRef<>();
            tagRef.element = RequestTag.postFeedback;
            RequestBuilder builder = new RequestBuilder(new ExternalLoginCallback(dialog, tagRef, repository));
            builder.url = "api/v1/sample/user/add_score_comments";
            builder.addParams(hashMap);
            builder.headers = repository.buildFormHeaders();
            RequestBuilder.HttpMethod method = RequestBuilder.HttpMethod.FIELD_MAP_POST;
            RequestBuilder.CacheStrategy cacheMode = RequestBuilder.CacheStrategy.NO_CACHE_MODEL;
            builder.method = method;
            builder.cacheStrategy = cacheMode;
            // The built request is loaded through the repository's shared instance and the result
            // added to its client.
            repository.client.add(repository.sharedInstance.load(builder));
        }
    }
}
