/*
 * Checks where LaunchActivity sends the user, based on the stored token and the guide flag in
 * preferences. Each routing test writes the preferences, builds the launcher and takes the first
 * intent it starts. It then asserts the target class and that the launcher finishes itself. A
 * separate test loads every activity, service and provider the manifest declares, so a name with
 * no class behind it fails before any routing runs.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.mirinor.ui.guide.GuideActivity;
import net.mirinor.ui.login.LoginActivity;
import net.mirinor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** J1: the launcher routes by the stored token and the guide flag. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LaunchRoutingTest extends AppTestBase {

    private Intent launch() {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        // Robolectric only records starts; this takes the first one recorded, waiting up to 5 s.
        Intent next = nextStartedActivity(5000);
        assertNotNull("the launcher started no activity", next);
        // The launcher must finish, so pressing back does not return to it.
        assertTrue("the launcher stays open", launch.get().isFinishing());
        return next;
    }

    /** The start needs every component the manifest declares: each is a class the build holds. */
    @Test
    public void manifestNamesOnlyBuiltClasses() throws Exception {
        // A single query asks for activities, services and providers at once.
        android.content.pm.PackageInfo app = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("net.mirinor", android.content.pm.PackageManager.GET_ACTIVITIES
                        | android.content.pm.PackageManager.GET_SERVICES | android.content.pm.PackageManager.GET_PROVIDERS);
        java.util.List<android.content.pm.ComponentInfo> declared = new java.util.ArrayList<>();
        java.util.Collections.addAll(declared, app.activities);
        // PackageInfo leaves an array null when the manifest declares none of that kind, so
        // services and providers are guarded.
        if (app.services != null) java.util.Collections.addAll(declared, app.services);
        if (app.providers != null) java.util.Collections.addAll(declared, app.providers);
        for (android.content.pm.ComponentInfo c : declared) {
            try {
                // Loading by name is enough to prove the class is in the build; a missing class
                // fails with its name.
                Class.forName(c.name);
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the manifest names " + c.name + ", which the build does not hold");
            }
        }
        // The lower bound keeps an empty or truncated component list from passing without checking
        // anything.
        assertTrue(declared.size() > 50);
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withTokenAndGuideFlagOpensGuide() throws Exception {
        // A server-made token with the flag set to true must route to the guide rather than to the
        // main screen.
        prefs().edit().putString("sp_token", serverToken("j1-guide", "Guide")).putBoolean("sp_need_set_tag", true).commit();
        assertEquals(GuideActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withTokenWithoutGuideFlagOpensMain() throws Exception {
        prefs().edit().putString("sp_token", serverToken("j1-main", "Main")).putBoolean("sp_need_set_tag", false).commit();
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
