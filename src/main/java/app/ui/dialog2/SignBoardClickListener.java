/*
 * Sends the daily sign-in request for a DailySignDialog. The request goes out only when the dialog
 * has a selected position, and the repository's isRequesting flag blocks a second request while
 * one is pending. It is a GET with an empty parameter map and no caching, built around a
 * ResetDFlagCallback that holds the dialog, the postSignDaily tag and the repository.
 */
package app.ui.dialog2;

import android.view.View;

import app.api.InstantApi;
import app.api.RequestTag;
import app.hipo.game.api.ResetDFlagCallback;
import app.hipo.game.api.SignRepository;
import app.net2.RequestBuilder;

import java.util.HashMap;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SignBoardClickListener implements View.OnClickListener {
    public final DailySignDialog dialog;

    public SignBoardClickListener(DailySignDialog dailySignDialog) {
        this.dialog = dailySignDialog;
    }

    @Override
    public final void onClick(View view) {
        DailySignDialog dialog = this.dialog;
        int i = DailySignDialog.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A negative selectedPosition, such as -1, means the click sends nothing.
        if (dialog.selectedPosition >= 0) {
            // The map stays empty, so selectedPosition only gates the request and is not sent with
            // it.
            HashMap hashMap = new HashMap();
            if (InstantApi.instance == null) {
                InstantApi.instance = new InstantApi();
            }
            InstantApi instantApi = InstantApi.instance;
            Intrinsics.checkNotNull(instantApi);
            SignRepository repository = instantApi.friendRequest;
            Objects.requireNonNull(repository);
            Intrinsics.checkNotNullParameter(hashMap, "params");
            Intrinsics.checkNotNullParameter(dialog, "callBack");
            // only one sign request at a time; the callback clears the flag
            if (!repository.isRequesting) {
                repository.isRequesting = true;
                // The tag is wrapped in an ObjectRef and handed to the callback together with the
                // dialog and the repository.
                ObjectRef tagRef = new ObjectRef<>();
                tagRef.element = RequestTag.postSignDaily;
                RequestBuilder builder = new RequestBuilder(new ResetDFlagCallback(dialog, tagRef, repository));
                builder.url = "api/v1/sample/do_sign_board";
                builder.addParams(hashMap);
                builder.headers = repository.buildFormHeaders();
                RequestBuilder.HttpMethod method = RequestBuilder.HttpMethod.DEFAULT_GET;
                RequestBuilder.CacheStrategy cacheMode = RequestBuilder.CacheStrategy.NO_CACHE_MODEL;
                builder.method = method;
                builder.cacheStrategy = cacheMode;
                // The built request is loaded through the repository's shared instance and the
                // result queued on its client.
                repository.client.add(repository.sharedInstance.load(builder));
            }
        }
    }
}
