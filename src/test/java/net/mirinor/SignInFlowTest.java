/*
 * Covers the sign-in screens: a Facebook sign-in of a new account, a rejected saved token sending
 * the user back to login, and the login screen's privacy and terms links opening web pages. The
 * Facebook identity is written to prefs before the login screen starts, and each result is read
 * from the next started intent and from the app's prefs.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import app.databinding.PlanetItemBinding;

import net.mirinor.ui.common.WebViewActivity;
import net.mirinor.ui.guide.GuideActivity;
import net.mirinor.ui.login.LoginActivity;
import net.mirinor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J2 Facebook login, J5 token expiry logs out, J6 privacy / terms pages from the login screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SignInFlowTest extends AppTestBase {

    /**
     * The login screen's binding is read from the tag that the content view's first child holds
     * under that resource id.
     */
    private static PlanetItemBinding loginBinding(Activity login) {
        ViewGroup content = login.findViewById(android.R.id.content);
        return (PlanetItemBinding) content.getChildAt(0).getTag(2131296582);
    }

    /** Signs the Facebook account in from the login screen; answers the screen the app opens then. */
    static Intent signInWithFacebook(String fbId) throws Exception {
        // commit() writes synchronously, so the identity is stored before the login screen starts.
        prefs().edit().putString("stub_facebook_user_id", fbId).putString("stub_facebook_user_name", "Fb User").commit();
        Activity login = startUntil(LoginActivity.class);
        // The Facebook button starts sign-in; the screen that follows is returned.
        tap(login.findViewById(R.id.cl_fb_login));
        return nextScreen();
    }

    @Test
    public void facebookSignInOfNewAccountOpensGuide() throws Exception {
        // An unused Facebook id creates a new account, which must be routed to the guide screen.
        Intent next = signInWithFacebook("200000000000002");
        assertNotNull("the Facebook sign-in opened no screen", next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // Both the app's session token and the Facebook token must be saved.
        assertFalse(prefs().getString("sp_token", "").isEmpty());
        assertFalse(prefs().getString("sp_facebook_token", "").isEmpty());
    }

    @Test
    public void expiredTokenReturnsToLogin() throws Exception {
        // Seeds a token the server rejects, with login type 1 and no tag step pending, so the app
        // goes straight to the main screen and its first call fails.
        prefs().edit().putString("sp_token", "expired-token").putInt("sp_login_type", 1)
                .putBoolean("sp_need_set_tag", false).commit();
        startUntil(MainActivity.class);
        // Skips intents that have no component, waiting up to 10 s for each, until a screen is
        // started.
        Intent next = nextStartedActivity(10000);
        while (next != null && next.getComponent() == null) next = nextStartedActivity(10000);
        assertNotNull("the 401 opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The default "x" makes a removed key fail; the token must be stored as an empty string.
        assertTrue(prefs().getString("sp_token", "x").isEmpty());
    }

    @Test
    public void privacyAndTermsLinksOpenWebPages() throws Exception {
        Activity login = startUntil(LoginActivity.class);
        // agreementText opens the privacy page and loginOptsText the terms page; each opens
        // WebViewActivity with the page's URL.
        tap(loginBinding(login).agreementText);
        Intent privacy = nextScreen();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertTrue(privacy.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("PrivacyPolicy.html"));
        tap(loginBinding(login).loginOptsText);
        Intent terms = nextScreen();
        assertEquals(WebViewActivity.class.getName(), terms.getComponent().getClassName());
        assertTrue(terms.getStringExtra(WebViewActivity.EXTRA_URL).endsWith("TermOfService.html"));
        // The terms page is built from its intent so its title and URL extras reach the screen.
        WebViewActivity page = org.robolectric.Robolectric.buildActivity(WebViewActivity.class, terms).setup().get();
        assertEquals(terms.getStringExtra(WebViewActivity.EXTRA_TITLE), page.getTitle().toString());
        android.webkit.WebView web = page.findViewById(R.id.webView);
        // Robolectric's WebView never takes its frame (WebView.setFrame is its provider's): its measured size
        // stands for the room the screen gives the page.
        assertTrue("the page has room", web.isShown() && web.getMeasuredWidth() > 0 && web.getMeasuredHeight() > 0);
        // The shadow records the last URL handed to loadUrl, which must be the URL from the
        // intent.
        assertEquals(terms.getStringExtra(WebViewActivity.EXTRA_URL), shadowOf(web).getLastLoadedUrl());
    }
}
