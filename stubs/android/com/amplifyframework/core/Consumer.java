// Stand-in for AWS Amplify Android's com.amplifyframework.core.Consumer (not the vendor's code): a
// result or error callback.
package com.amplifyframework.core;

public interface Consumer<T> {
    void accept(T value);
}
