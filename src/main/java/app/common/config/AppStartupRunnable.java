/*
 * Runs the application's startup work in a fixed sequence. It stamps the start time into a LongRef
 * shared with whoever built this runnable, then creates and initialises the RTM and audio-channel
 * singletons, and starts a repeating token-refresh timer. Next it sets up OneSignal push handling
 * and registers Amplify's Cognito auth and S3 storage plugins before configuring Amplify. Finally
 * it touches the database singleton and lazily creates the sound manager. An Amplify failure is
 * logged and swallowed, so the database and sound steps still run.
 */
package app.common.config;

import android.content.Context;
import android.util.Log;

import app.locale.NotificationOpenedHandler;
import app.location.AudioChannelManager;
import app.location.RtmInvitationManager;
import app.location.SoundManager;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.AmplifyConfiguration;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.onesignal.OneSignal;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.mirinor.app.LocalApplication;
import net.mirinor.model.repository.db.AppDatabase;

public final class AppStartupRunnable implements Runnable {
    public final LocalApplication application;
    public final Ref.LongRef startTimes;

    @Override
    public final void run() {
        Ref.LongRef startTimes = this.startTimes;
        LocalApplication application = this.application;
        startTimes.element = System.currentTimeMillis();
        // The instance is created on first use, but init() below is called on every run of this
        // method, new instance or not.
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = new RtmInvitationManager();
        }
        RtmInvitationManager rtmInvitationManager = RtmInvitationManager.instance;
        rtmInvitationManager.init();
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = new AudioChannelManager();
        }
        AudioChannelManager audioChannelManager = AudioChannelManager.instance;
        audioChannelManager.getRtcEngine();
        // TokenRefreshTask runs immediately (delay 0) and then every 5000 ms, for example at 0 s,
        // 5 s and 10 s, on the Timer's own background thread.
        new Timer().schedule(new TokenRefreshTask(), 0L, 5000L);
        OneSignal.initWithContext(application);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        Context applicationContext = application.getApplicationContext();
        OneSignal.setNotificationOpenedHandler(new NotificationOpenedHandler(applicationContext));
        try {
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            Amplify.addPlugin(new AWSS3StoragePlugin());
            AmplifyConfiguration configuration = AmplifyConfiguration.builder(application.getApplicationContext())
                    .devMenuEnabled(false)
                    .build();
            Amplify.configure(configuration, application.getApplicationContext());
        } catch (AmplifyException e) {
            // The message is logged together with the exception.
            Log.e("AppStartupRunnable", Intrinsics.stringPlus("\u4e9a\u9a6c\u900a\u670d\u52a1\u521d\u59cb\u5316\u5931\u8d25:", e), e);
        }
        AppDatabase.getInstance();
        // SoundManager creation holds the class lock, so concurrent runs create and initialise at
        // most one instance, and init is called only for a new instance.
        synchronized (SoundManager.class) {
            if (SoundManager.instance == null) {
                SoundManager.instance = new SoundManager();
                SoundManager soundManager = SoundManager.instance;
                SoundManager.init(soundManager);
            }
        }
        // The message is built but not used.
        Intrinsics.stringPlus("others  start times ", System.currentTimeMillis() - startTimes.element);
    }

    public AppStartupRunnable(Ref.LongRef longRef, LocalApplication localApplication) {
        this.startTimes = longRef;
        this.application = localApplication;
    }
}
