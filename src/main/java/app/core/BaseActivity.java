/*
 * Base class for the app's activities. onCreate plays the enter animation, pushes the activity
 * onto ActivityStack, builds a PermissionHelper, styles the status bar, then runs onInitData and
 * the three setup hooks for getLayoutResId. attachBaseContext applies the locale from
 * AppGlobals.logger, and getSystemService installs a FontViewFactory on the layout inflater.
 * Permission requests follow one cycle: requestPermissionsWithCallback stores a callback and
 * requests code 1000, and onRequestPermissionsResult either asks again or ends the cycle with
 * onFailure or onSuccess. switchFragment keeps one shown fragment at a time inside a container.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.global.AppGlobals;
import app.media.ActivityStack;
import app.media.PermissionHelper;
import app.media2.DisplayUtils;
import app.media2.locale.LocaleProvider;
import font.FontViewFactory;
import shadow.ShadowSide;
import shadow.ShadowSideProvider;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.Stack;


/**
 * Base activity that joins ActivityStack in onCreate and leaves it only through release(), which
 * runs when the activity stops while finishing or is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity implements ShadowSideProvider {
    /**
     * Set to this at construction; release() sets it to null.
     */
    public Context activityContext = this;
    /**
     * Pending messages on this handler are dropped in release().
     */
    public Handler handler;
    /**
     * The fragment that switchFragment last showed; the next switch hides it.
     */
    public Fragment currentFragment = null;
    public FragmentTransaction fragmentTransaction = null;
    public String tag = getClass().getSimpleName();
    /**
     * True only between onResume and onPause.
     */
    public boolean resumed = false;
    public PermissionHelper permissionHelper;
    /**
     * Stored by requestPermissionsWithCallback and read when the result for request code 1000
     * arrives.
     */
    public PermissionCallback permissionCallback;


    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed activity alive. The
     * message content is ignored, and each delivered message calls onDelayedMessage.
     */
    public static class ActivityHandler extends Handler {
        public final WeakReference<BaseActivity> activityRef;

        public ActivityHandler(BaseActivity baseActivity) {
            this.activityRef = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (this.activityRef.get() != null) {
                this.activityRef.get().onDelayedMessage();
            }
        }
    }

    public interface PermissionCallback {
        void onFailure();

        void onSuccess();
    }

    public BaseActivity() {
        this.handler = new ActivityHandler(this);
    }

    // FaceCameraActivity answers false in its own override.
    public boolean canSwipeBack() {
        return true;
    }

    /**
     * Called from onCreate; both ids go to overridePendingTransition as the incoming and outgoing
     * animations.
     */
    public void applyEnterTransition() {
        overridePendingTransition(2130772008, 2130772039);
    }

    public void applyExitTransition() {
        // An incoming id of 0 means the activity revealed underneath gets no animation.
        overridePendingTransition(0, 2130772036);
    }

    /**
     * Runs only when AppGlobals.logger is set; if it is null, the base context passes through
     * unchanged.
     */
    public void attachBaseContext(Context context) {
        LocaleProvider localeProvider = AppGlobals.logger;
        if (localeProvider != null) {
            Locale locale = localeProvider.getLocale(context);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            int sdkInt = Build.VERSION.SDK_INT;
            configuration.setLocale(locale);
            // On N and above, the one-locale list also becomes the process-wide default
            // LocaleList.
            if (sdkInt >= Build.VERSION_CODES.N) {
                LocaleList localeList = new LocaleList(locale);
                LocaleList.setDefault(localeList);
                configuration.setLocales(localeList);
                context = context.createConfigurationContext(configuration);
            } else {
                context = context.createConfigurationContext(configuration);
            }
            // Below N, the original Resources are also updated in place, in addition to the
            // wrapped context.
            if (sdkInt < Build.VERSION_CODES.N) {
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
            configuration.locale.toLanguageTag();
        }
        super.attachBaseContext(context);
    }

    public void finish() {
        super.finish();
        applyExitTransition();
    }

    /**
     * Each call resets a Configuration with setToDefaults and runs updateConfiguration on the
     * shared Resources before returning them, so this happens on every lookup that goes through
     * here.
     */
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    public Object getSystemService(String name) {
        // LayoutInflater.setFactory throws if a factory is already set, so the factory is
        // installed only when none exists.
        if (TextUtils.equals("layout_inflater", name)) {
            LayoutInflater layoutInflater = (LayoutInflater) super.getSystemService(name);
            if (layoutInflater.getFactory() == null) {
                layoutInflater.setFactory(new FontViewFactory());
            }
            return layoutInflater;
        }
        return super.getSystemService(name);
    }

    public ShadowSide getShadowSide() {
        // The swipe-back shadow sits on the right only while canSwipeBack() is true.
        return canSwipeBack() ? ShadowSide.RIGHT : ShadowSide.NONE;
    }

    public void onBackPressed() {
        finish();
    }

    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * The order matters: the stack entry and permissionHelper exist before onInitData and the
     * setup hooks run, so subclasses can use them there.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyEnterTransition();
        // Throws if ActivityStack.getInstance() returns null. The stack itself is created lazily
        // the first time it is needed.
        Objects.requireNonNull(ActivityStack.getInstance());
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        ActivityStack.activities.add(this);
        PermissionHelper helper = new PermissionHelper();
        helper.activity = this;
        this.permissionHelper = helper;
        DisplayUtils.setStatusBarStyle(this, true);
        onInitData();
        // A layout id of 0 skips all three setup hooks.
        if (getLayoutResId() != 0) {
            onPreSetup(getLayoutResId());
            onSetup(getLayoutResId());
            onPostSetup(getLayoutResId());
        }
    }

    public void onDelayedMessage() {
    }

    public void onDestroy() {
        // When the activity was already finishing, onStop has run release() before this, and a
        // second Stack.remove finds nothing to remove.
        release();
        super.onDestroy();
    }

    public void onInitData() {
    }

    public abstract int getLayoutResId();

    public void onPostSetup(int layoutResId) {
    }

    public void onPreSetup(int layoutResId) {
    }

    public void onSetup(int layoutResId) {
    }

    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent also runs onInitData, so the new intent's data is loaded before the setup
        // hooks run again. onSetup therefore has to tolerate running more than once on the same
        // activity.
        setIntent(intent);
        if (getLayoutResId() != 0) {
            onPreSetup(getLayoutResId());
            onSetup(getLayoutResId());
            onPostSetup(getLayoutResId());
        }
    }

    /**
     * The toolbar Up item (android.R.id.home) is treated like Back.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    public void onPause() {
        super.onPause();
        this.resumed = false;
    }

    /**
     * Classifies each permission that isPermissionMissing still reports. If the system would show
     * a rationale, rationaleShown is set; otherwise requested is set. Example: camera granted and
     * storage denied with a rationale gives result 10001, which re-requests; storage denied
     * without a rationale gives 1002, which calls onFailure.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper helper = this.permissionHelper;
        // 0 is the success outcome, and it is also the outcome below Android M, where the loop is
        // skipped.
        int result = 0;
        // Both flags are cleared first so that a previous result cannot affect this
        // classification.
        helper.requested = false;
        helper.rationaleShown = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < helper.permissionsToRequest.size(); i++) {
                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(helper.activity, helper.permissionsToRequest.get(i));
                if (helper.isPermissionMissing(helper.permissionsToRequest.get(i))) {
                    if (showRationale) {
                        String permission = helper.permissionsToRequest.get(i);
                        helper.rationaleShown = true;
                    } else {
                        String permission = helper.permissionsToRequest.get(i);
                        helper.requested = true;
                    }
                }
            }
            if (helper.rationaleShown) {
                result = 10001;
            } else if (helper.requested) {
                result = 1002;
            }
        }
        // Only request code 1000 is handled; it is the code both request paths use.
        if (requestCode == 1000) {
            if (result == 10001) {
                // ask again for the permissions that are still missing
                PermissionHelper requestHelper = this.permissionHelper;
                if (requestHelper.getPermissionArray() != null) {
                    ActivityCompat.requestPermissions(requestHelper.activity, requestHelper.getPermissionArray(), 1000);
                }
            } else if (result == 1002) {
                PermissionCallback callback = this.permissionCallback;
                if (callback != null) {
                    callback.onFailure();
                }
            } else {
                PermissionCallback callback = this.permissionCallback;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }
    }

    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        // Releasing here, when the activity is finishing, drops it from ActivityStack before
        // onDestroy, which may come later.
        if (isFinishing()) {
            release();
        }
        super.onStop();
    }

    /**
     * Clears queued handler messages, drops activityContext and removes this activity from
     * ActivityStack. It is reached from both onStop and onDestroy.
     */
    public void release() {
        this.handler.removeCallbacksAndMessages(null);
        this.activityContext = null;
        Objects.requireNonNull(ActivityStack.getInstance());
        if (ActivityStack.activities == null) {
            ActivityStack.activities = new Stack<>();
        }
        ActivityStack.activities.remove(this);
    }

    /**
     * Replaces the helper's permission list and stores the callback. If any permission is denied,
     * it requests all of them with code 1000; otherwise it calls onSuccess immediately. Below
     * Android M needsRequest stays false, so onSuccess always runs, and a null callback then
     * throws NullPointerException.
     */
    public void requestPermissionsWithCallback(String[] permissions, PermissionCallback callback) {
        boolean needsRequest = false;
        PermissionHelper helper = this.permissionHelper;
        helper.permissions.clear();
        for (String permission : permissions) {
            helper.permissions.add(permission);
        }
        this.permissionCallback = callback;
        PermissionHelper checkHelper = this.permissionHelper;
        Objects.requireNonNull(checkHelper);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Iterator<String> it = checkHelper.permissions.iterator();
            while (it.hasNext()) {
                if (ContextCompat.checkSelfPermission(checkHelper.activity, it.next()) == PackageManager.PERMISSION_DENIED) {
                    needsRequest = true;
                    break;
                }
            }
        }
        if (needsRequest) {
            PermissionHelper requestHelper = this.permissionHelper;
            // When getPermissionArray returns null, no request is made and the callback is not
            // called.
            if (requestHelper.getPermissionArray() != null) {
                ActivityCompat.requestPermissions(requestHelper.activity, requestHelper.getPermissionArray(), 1000);
            }
        } else {
            this.permissionCallback.onSuccess();
        }
    }

    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // Every setIntent, including the one in onNewIntent, reruns onInitData.
        onInitData();
    }


    /**
     * Hides the current fragment and shows the new one in a single transaction. A fragment not yet
     * added is added and put on the back stack under name; one already added is only shown. A null
     * fragment, or the one already current, begins a transaction that is never committed, so
     * nothing changes.
     */
    public void switchFragment(int containerId, Fragment fragment, String name) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        this.fragmentTransaction = transaction;
        if (!(fragment == null || this.currentFragment == fragment)) {
            Fragment previousFragment = this.currentFragment;
            if (previousFragment != null) {
                transaction.hide(previousFragment);
            }
            this.currentFragment = fragment;
            if (!fragment.isAdded()) {
                this.fragmentTransaction.add(containerId, fragment);
                this.fragmentTransaction.addToBackStack(name);
                this.fragmentTransaction.show(fragment);
                this.fragmentTransaction.commit();
                return;
            }
            FragmentTransaction pendingTransaction = this.fragmentTransaction;
            pendingTransaction.show(fragment);
            pendingTransaction.commit();
        }
    }
}
