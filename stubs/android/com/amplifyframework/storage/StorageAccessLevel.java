// Stand-in for AWS Amplify Android's com.amplifyframework.storage.StorageAccessLevel (not the vendor's
// code; only the members this app calls).
package com.amplifyframework.storage;

public enum StorageAccessLevel {
    PUBLIC
}
