// Stand-in for AWS Amplify Android's com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin (not the
// vendor's code). The app adds it and calls nothing of it; the stand-in storage needs no sign-in.
package com.amplifyframework.auth.cognito;

import com.amplifyframework.core.plugin.Plugin;

public final class AWSCognitoAuthPlugin extends Plugin {
    @Override
    public String getPluginKey() {
        return "awsCognitoAuthPlugin";
    }
}
