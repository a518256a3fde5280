/*
 * Runs once per process as the application starts. It fills the static AppGlobals fields that
 * other code reads and initialises the IM client. It registers the lifecycle callbacks and gives
 * LocationService its Places and fused location clients, then queues the remaining startup work on
 * a background executor.
 */
package app.core;

import android.app.Application;

import java.util.Arrays;
import java.util.Locale;

import app.auth.ExpiredTokenHandler;
import app.chat.im.RongImManager;
import app.common.config.AppStartupRunnable;
import app.common.config.InvitationCallLifecycleCallbacks;
import app.common.config.ServerConfig;
import app.global.AppGlobals;
import app.locale.LanguageManager;
import app.location.ExecutorHolder;
import app.location.LocationService;

import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;

import kotlin.jvm.internal.Ref;

import net.mirinor.R;
import net.mirinor.app.LocalApplication;
import net.mirinor.common.bean.LocalResult;

import shadow.SwipeBackManager;

/**
 * Sets the process-wide state the rest of the app reads (AppGlobals), registers the activity
 * lifecycle helpers and starts the background service set-up. Everything here is in place before
 * the first activity is created.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The three context fields all hold the same application context object, not an activity,
        // so it lives as long as the process does.
        AppGlobals.context = getApplicationContext();
        AppGlobals.CONTEXT = AppGlobals.context;
        AppGlobals.appContext = AppGlobals.context;
        AppGlobals.appTag = ServerConfig.INSTANCE.getBaseUrl();
        AppGlobals.logger = new LanguageManager();
        // The two offered locales are English and Filipino as used in the Philippines.
        AppGlobals.languages = Arrays.asList(Locale.ENGLISH, new Locale("fil", "PH"));
        AppGlobals.loginActivity = LocalResult.class;
        AppGlobals.callback = new ExpiredTokenHandler();

        RongImManager.getInstance().init(this);

        registerActivityLifecycleCallbacks(new InvitationCallLifecycleCallbacks());
        SwipeBackManager.instance = new SwipeBackManager(this);

        // Places.initialize has to run before Places.createClient on the next line, because
        // creating a client fails if the SDK was never initialised.
        Places.initialize(this, getString(R.string.google_api_key));
        LocationService.Companion.setPlacesClient(Places.createClient(this));
        LocationService.Companion.setFusedLocationClient(LocationServices.getFusedLocationProviderClient(this));

        // The runnable gets this instance cast to LocalApplication, so every concrete subclass
        // must be one or onCreate throws ClassCastException. The work then runs on the executor,
        // and onCreate returns without waiting for it.
        ExecutorHolder.getInstance().executor.execute(new AppStartupRunnable(new Ref.LongRef(), (LocalApplication) this));
    }
}
