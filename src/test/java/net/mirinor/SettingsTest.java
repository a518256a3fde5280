/*
 * Drives the settings area by taps from a signed-in Me tab: it opens each sub-screen, changes and
 * reloads notice settings, unblocks a user and logs out. open() taps a control, then reads started
 * intents until one targets the wanted activity and builds that activity from it. settings()
 * reaches SettingActivity through ProfileTest.signedIn, the Me tab and open(). Server state is set
 * up with direct server() calls and checked with serverSays, and each test uses its own account
 * id.
 */
package net.mirinor;

import static net.mirinor.ProfileTest.server;
import static net.mirinor.ProfileTest.serverSays;
import static net.mirinor.StoreTest.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBinding3;

import net.mirinor.ui.login.LoginActivity;
import net.mirinor.ui.main.MainActivity;
import net.mirinor.ui.system.AboutUsActivity;
import net.mirinor.ui.system.BlackNameActivity;
import net.mirinor.ui.system.LiveChatActivity;
import net.mirinor.ui.system.NoticeSettingActivity;
import net.mirinor.ui.system.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J28: settings, notice switches, blacklist, about, contact, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsTest extends AppTestBase {

    /** Taps the view and builds the screen of the given class that the app starts then. */
    static <T extends Activity> T open(View button, Class<T> cls) throws Exception {
        // The tap is expected to start an activity; its intent is collected below.
        tap(button);
        // Reads at most 10 started intents, waiting up to 5000 ms for each, and skips any that
        // target another class.
        for (int i = 0; i < 10; i++) {
            Intent next = nextStartedActivity(5000);
            // No further intent within the wait means the wanted screen never started.
            if (next == null) break;
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                // Building from the intent passes its extras to the screen; setup() runs it
                // through create, start and resume.
                return Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        // Reached when 10 intents gave no match or the intents ran out.
        throw new AssertionError(cls.getSimpleName() + " not opened");
    }

    /** Signs the account in and opens settings from the Me tab, by taps; answers the settings' views. */
    static ProfileBinding3 settings(String googleId) throws Exception {
        // Signs in with the given account id and returns the main screen.
        MainActivity main = ProfileTest.signedIn(googleId);
        tap(main.findViewById(R.id.btnMine));
        // A one-element array so the lambda below can store the fragment it finds.
        app.found.home.MinePageFragment[] mine = new app.found.home.MinePageFragment[1];
        assertTrue("Me tab shown", waitUntil(() -> {
            // Scans every fragment on each poll; the Me tab counts only once its view exists.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.found.home.MinePageFragment && f.getView() != null) mine[0] = (app.found.home.MinePageFragment) f;
            }
            return mine[0] != null;
        }, 5000));
        // The settings screen is opened from the Me tab's moreIcon.
        SettingActivity s = open(((app.databinding.MainActivityBinding) mine[0].getBinding()).moreIcon, SettingActivity.class);
        return (ProfileBinding3) s.getBinding();
    }

    @Test
    public void settingsScreensOpen() throws Exception {
        // Each test uses a different account id, so server state does not carry over between
        // tests.
        ProfileBinding3 s = settings("300000000000000000028");
        AboutUsActivity about = open(s.firstRow, AboutUsActivity.class);
        String title = ((app.databinding.ActionBarLayoutBinding) about.getBinding()).titleView.getText().toString();
        // The about screen's title must end with the version " 1.0".
        assertTrue("about shows the version: " + title, title.endsWith(" 1.0"));
        open(s.secondRow, BlackNameActivity.class);
        open(s.ninthRow, NoticeSettingActivity.class);
        open(s.fourthRow, LiveChatActivity.class);
        // Clear cache asks first; Yes closes the question.
        tap(s.seventhRow);
        // Waits for the confirmation dialog that the clear-cache row shows.
        app.ui.dialog.ConfirmDialog clear = confirmDialog();
        tap(clear.findViewById(R.id.btn_confirm));
        // Confirming must dismiss the dialog.
        assertFalse("clear-cache question closed", clear.isShowing());
    }

    @Test
    public void noticeSwitchSurvivesReopening() throws Exception {
        ProfileBinding3 s = settings("40000000000000002802");
        // The row numbering does not follow screen order: the ninth row opens the notice settings.
        NoticeSettingActivity notice = open(s.ninthRow, NoticeSettingActivity.class);
        app.databinding.SettingsBinding3 b = (app.databinding.SettingsBinding3) notice.getBinding();
        // switchB starts on for a new account; the tap turns it off, and the reopen below must
        // keep it off.
        assertTrue(b.switchB.isChecked());
        tap(b.switchB);
        // The Receive row opens the notice-type sheet; All notices is saved and shown.
        assertEquals("Important only", b.hintText.getText().toString());
        tap(b.container);
        app.ui.dialog2.FourOptionDialog[] sheet = new app.ui.dialog2.FourOptionDialog[1];
        // The sheet counts only once its binding exists, because its rows are read from that
        // binding.
        assertTrue("notice-type sheet shown", waitUntil(() -> (sheet[0] = CallTest.fragment(notice, app.ui.dialog2.FourOptionDialog.class)) != null
                && sheet[0].getBinding() != null, 5000));
        // The first option is "All notices", saved as 0; getInt defaults to 1, so a missing key
        // fails the check.
        tap(((app.databinding.QuadTextBinding) sheet[0].getBinding()).text1);
        assertEquals(0, prefs().getInt("sp_accept_notice_type", 1));
        assertEquals("All notices", b.hintText.getText().toString());
        // Finishing and reopening shows what was saved rather than the state held in memory.
        notice.finish();
        NoticeSettingActivity again = open(s.ninthRow, NoticeSettingActivity.class);
        app.databinding.SettingsBinding3 b2 = (app.databinding.SettingsBinding3) again.getBinding();
        assertFalse("vibration switch kept off", b2.switchB.isChecked());
        // switchA was not touched and must still be on.
        assertTrue(b2.switchA.isChecked());
    }

    @Test
    public void blacklistShowsBlockedUserAndUnblocks() throws Exception {
        // A second account, named "Blocked2803", is created; its user id is read back from getInfo
        // for the block request.
        String other = serverToken("40000000000000002803", "Blocked2803");
        String otherId = server("GET", "getInfo", other, null).getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
        ProfileBinding3 s = settings("40000000000000002813");
        // The block is made on the server before the blacklist opens, so the screen loads it.
        server("POST", "social/friend/black", null, "userId=" + otherId + "&type=0");
        BlackNameActivity black = open(s.secondRow, BlackNameActivity.class);
        RecyclerView list = ((app.databinding.BackgroundListBinding) black.getBinding()).recyclerView;
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        // findViewHolderForAdapterPosition returns null until the first row is bound, so the wait
        // also covers the list's load.
        assertTrue("blocked user listed", waitUntil(() -> (row[0] = list.findViewHolderForAdapterPosition(0)) != null, 8000));
        assertEquals("Blocked2803", ((android.widget.TextView) row[0].itemView.findViewById(R.id.tvUserName)).getText().toString());
        // With a row present, the empty-list message must stay hidden.
        assertFalse("no empty-list message under the rows", black.findViewById(R.id.bgMessageView).isShown());
        // Tapping the row's info area unblocks the user; the server's blacklist must then be
        // empty.
        tap(row[0].itemView.findViewById(R.id.layoutInfo));
        assertTrue("unblocked on the server", serverSays(() ->
                server("GET", "social/friend/blackList", null, null).getAsJsonObject().getAsJsonArray("rows").size() == 0));
        // The row must also leave the screen's adapter.
        assertTrue("row removed", waitUntil(() -> list.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        ProfileBinding3 s = settings("300000000000000000128");
        // The eighth row is logout, confirmed in the dialog that follows.
        tap(s.eighthRow);
        tap(confirmDialog().findViewById(R.id.btn_confirm));
        // The token must be gone; the "" default also passes when the key is removed.
        org.junit.Assert.assertEquals("", prefs().getString("sp_token", ""));
        // Skips started intents until one targets a class ending in LoginActivity; null means none
        // came within 5000 ms.
        Intent next = nextStartedActivity(5000);
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().endsWith("LoginActivity"))) next = nextStartedActivity(5000);
        assertNotNull("login screen opened", next);
        // Drains leftover intents with short waits, so the next intent read belongs to the fresh
        // launch.
        while (nextStartedActivity(200) != null) { }
        // A fresh launch with the token cleared must route to the login screen.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent restart = nextStartedActivity(5000);
        assertNotNull("a new start opened no screen", restart);
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
    }
}
