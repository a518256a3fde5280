// Stand-in for AWS Amplify Android's com.amplifyframework.storage.result.StorageGetUrlResult (not the
// vendor's code; only the members this app calls).
package com.amplifyframework.storage.result;

import java.net.URL;

public final class StorageGetUrlResult {
    private final URL url;

    public StorageGetUrlResult(URL url) {
        this.url = url;
    }

    public URL getUrl() {
        return url;
    }
}
