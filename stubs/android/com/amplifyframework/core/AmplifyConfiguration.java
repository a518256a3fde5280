// Stand-in for AWS Amplify Android's com.amplifyframework.core.AmplifyConfiguration (not the vendor's
// code; only the members this app calls). The stand-in plugins need no amplifyconfiguration.json.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;

public final class AmplifyConfiguration {
    private final boolean devMenuEnabled;

    private AmplifyConfiguration(boolean devMenuEnabled) {
        this.devMenuEnabled = devMenuEnabled;
    }

    public static Builder builder(Context context) throws AmplifyException {
        if (context == null) {
            throw new AmplifyException("Context is null.", "Pass the application context.");
        }
        return new Builder();
    }

    public boolean isDevMenuEnabled() {
        return devMenuEnabled;
    }

    public static final class Builder {
        private boolean devMenuEnabled = true;

        Builder() {
        }

        public Builder devMenuEnabled(boolean enabled) {
            devMenuEnabled = enabled;
            return this;
        }

        public AmplifyConfiguration build() {
            return new AmplifyConfiguration(devMenuEnabled);
        }
    }
}
