package app.location;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes a failed Play services location task's exception unchanged to the onFailure method of the
 * LocationCallback given at construction. A null exception throws before anything is forwarded,
 * and with a null callback the failure goes unreported.
 */
public final class LocationFailureListener implements OnFailureListener {

    public final LocationService.LocationCallback callback;

    public LocationFailureListener(LocationService.LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception it) {
        LocationService.LocationCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.stringPlus("获取的定位失败信息", it);
        if (callback != null) {
            callback.onFailure(it);
        }
    }
}
