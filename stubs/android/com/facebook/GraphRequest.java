// Stand-in for the Facebook Android SDK class com.facebook.GraphRequest (not the vendor's code; only
// the members this app calls). Nothing goes to the network: executeAsync() answers the "me" request
// on the main thread from the local account the token was made for (com.facebook.internal.LocalAccount):
// {"id", "name", "gender"}, restricted to the "fields" parameter when one is set (id always given,
// gender only when the local account has one). Without a token the callback gets a null object.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.internal.LocalAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, String graphPath, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", callback);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = accessToken == null ? null : me();
                if (callback != null) {
                    callback.onCompleted(me, new GraphResponse(GraphRequest.this, me));
                }
            }
        });
    }

    private JSONObject me() {
        String fields = parameters.getString("fields");
        Set<String> wanted = fields == null ? null : new HashSet<>(Arrays.asList(fields.replace(" ", "").split(",")));
        JSONObject me = new JSONObject();
        try {
            me.put("id", accessToken.getUserId());
            if (wanted == null || wanted.contains("name")) {
                me.put("name", LocalAccount.name());
            }
            String gender = LocalAccount.gender();
            if (gender != null && (wanted == null || wanted.contains("gender"))) {
                me.put("gender", gender);
            }
        } catch (JSONException e) {
            throw new FacebookException(e);
        }
        return me;
    }
}
