/*
 * Signs a new Google account in through the login screen and checks the result. It expects the
 * guide to open, a token to be stored and the cached user's avatar to be the photo URL written to
 * preferences beforehand.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import net.mirinor.ui.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J3: Google sign-in from the login screen signs a new account in and opens the guide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginTest extends AppTestBase {

    @Test
    public void googleSignInOfNewAccountOpensGuide() throws Exception {
        // The stub photo URL is what the cached user's avatar must equal after sign-in.
        prefs().edit().putString("stub_google_user_photo", "https://photos.example.com/a/photo31.jpg").commit();
        Activity next = signInWithGoogle("100000000000000000031");
        assertEquals("https://photos.example.com/a/photo31.jpg", app.cache.UserCache.getCurrentUser().getAvatar());
        assertEquals(GuideActivity.class, next.getClass());
        // A non-empty token is what later starts route on.
        assertFalse(prefs().getString("sp_token", "").isEmpty());
    }
}
