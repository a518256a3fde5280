/*
 * Handler that drops all of its pending callbacks and messages when an observed lifecycle reaches
 * ON_DESTROY, once registered as that lifecycle's observer.
 */
package com.example.baselibrary.base;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

@Deprecated
public class LifecycleHandler extends Handler implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        removeCallbacksAndMessages(null);
    }
}
