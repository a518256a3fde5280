// Stand-in for AWS Amplify Android's com.amplifyframework.storage.s3.AWSS3StoragePlugin (not the
// vendor's code). Added before Amplify.configure, it makes Amplify.Storage usable; the stand-in
// storage keeps files on the app's own (local) server instead of S3, see StorageCategory.
package com.amplifyframework.storage.s3;

import com.amplifyframework.core.plugin.Plugin;

public final class AWSS3StoragePlugin extends Plugin {
    @Override
    public String getPluginKey() {
        return "awsS3StoragePlugin";
    }
}
