// Stand-in for Play services auth com.google.android.gms.auth.api.signin.GoogleSignInClient (not the
// vendor's code; only the members this app calls). getSignInIntent() returns an Intent that already
// holds the sign-in result for the local account: handed back as the activity result (RESULT_OK, the
// same Intent as data), GoogleSignIn.getSignedInAccountFromIntent reads the account from it. No
// activity answers that Intent here.
// The local account: id = a random 21-digit number made once and kept in SharedPreferences
// "sp_config" (key stub_google_user_id); name stub_google_user_name (default "Local User"), email
// stub_google_user_email (default local.user@example.com), photo URL stub_google_user_photo (none
// by default), all read from the same file where a test can set them.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class GoogleSignInClient {
    static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String EXTRA_STATUS = "googleSignInStatus";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    Context getApplicationContext() {
        return context;
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ACCOUNT, localAccount());
        intent.putExtra(EXTRA_STATUS, Status.RESULT_SUCCESS);
        return intent;
    }

    public Task<Void> signOut() {
        GoogleSignIn.clearLastSignedInAccount(context);
        return Tasks.forResult(null);
    }

    private GoogleSignInAccount localAccount() {
        SharedPreferences prefs = context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
        String id = prefs.getString("stub_google_user_id", null);
        if (id == null || id.isEmpty()) {
            SecureRandom random = new SecureRandom();
            StringBuilder digits = new StringBuilder().append(1 + random.nextInt(9));
            for (int i = 1; i < 21; i++) {
                digits.append(random.nextInt(10));
            }
            id = digits.toString();
            prefs.edit().putString("stub_google_user_id", id).apply();
        }
        String email = null;
        for (Scope scope : options.getScopes()) {
            if ("email".equals(scope.getScopeUri())) {
                email = prefs.getString("stub_google_user_email", "local.user@example.com");
            }
        }
        String photo = prefs.getString("stub_google_user_photo", null);
        return new GoogleSignInAccount(id, email, prefs.getString("stub_google_user_name", "Local User"),
                photo == null ? null : Uri.parse(photo));
    }
}
