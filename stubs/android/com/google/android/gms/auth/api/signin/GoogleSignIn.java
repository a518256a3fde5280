// Stand-in for Play services auth com.google.android.gms.auth.api.signin.GoogleSignIn (not the
// vendor's code; only the members this app calls). The signed-in account is kept, as the real one
// keeps it, in the app's SharedPreferences (file "com.google.android.gms.signin", written through the
// context of the last client made); Task, Status and ApiException are the real play-services classes.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static final String PREFS = "com.google.android.gms.signin";
    private static final String KEY = "googleSignInAccount";
    private static volatile Context clientContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        GoogleSignInClient client = new GoogleSignInClient(context, options);
        clientContext = client.getApplicationContext();
        return client;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return getClient((Context) activity, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String saved = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (saved == null) {
            return null;
        }
        byte[] bytes = Base64.decode(saved, Base64.NO_WRAP);
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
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
        // The account is saved as the last signed-in account only at this point, when the app
        // reads the result, and only if getClient has run in this process. In Play services,
        // finishing the sign-in flow saves the account on its own.
        Context context = clientContext;
        if (context != null) {
            Parcel parcel = Parcel.obtain();
            try {
                account.writeToParcel(parcel, 0);
                context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putString(KEY, Base64.encodeToString(parcel.marshall(), Base64.NO_WRAP)).apply();
            } finally {
                parcel.recycle();
            }
        }
        return Tasks.forResult(account);
    }

    static void clearLastSignedInAccount(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY).apply();
    }
}
