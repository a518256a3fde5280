// Stand-in for Play services auth com.google.android.gms.auth.api.signin.GoogleSignIn (not the
// vendor's code; only the members this app calls). The signed-in account is kept in memory for the
// process; Task, Status and ApiException are the real play-services classes.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static volatile GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null
                : (GoogleSignInAccount) data.getParcelableExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        if (account == null) {
            Status status = data == null ? null : (Status) data.getParcelableExtra(GoogleSignInClient.EXTRA_STATUS);
            if (status == null || status.isSuccess()) {
                status = new Status(CommonStatusCodes.INTERNAL_ERROR);
            }
            return Tasks.forException(new ApiException(status));
        }
        lastAccount = account;
        return Tasks.forResult(account);
    }

    static void clearLastSignedInAccount() {
        lastAccount = null;
    }
}
