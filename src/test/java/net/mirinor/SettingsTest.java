package net.mirinor;

import static net.mirinor.ProfileTest.open;
import static net.mirinor.ProfileTest.server;
import static net.mirinor.ProfileTest.serverSays;
import static net.mirinor.StoreTest.confirmDialog;
import static net.mirinor.StoreTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProfileBinding3;

import net.mirinor.ui.login.LoginActivity;
import net.mirinor.ui.system.AboutUsActivity;
import net.mirinor.ui.system.BlackNameActivity;
import net.mirinor.ui.system.NoticeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J28: settings, notice switches, blacklist, about, logout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class SettingsTest extends AppTestBase {

    @Test
    public void settingsScreensOpen() throws Exception {
        ProfileBinding3 s = settings("300000000000000000028");
        AboutUsActivity about = open(s.firstRow, AboutUsActivity.class);
        String title = ((app.databinding.ActionBarLayoutBinding) about.getBinding()).titleView.getText().toString();
        assertTrue("about shows the version: " + title, title.endsWith(" 1.0"));
        open(s.secondRow, BlackNameActivity.class);
        open(s.ninthRow, NoticeSettingActivity.class);
    }

    @Test
    public void noticeSwitchSurvivesReopening() throws Exception {
        ProfileBinding3 s = settings("40000000000000002802");
        NoticeSettingActivity notice = open(s.ninthRow, NoticeSettingActivity.class);
        app.databinding.SettingsBinding3 b = (app.databinding.SettingsBinding3) notice.getBinding();
        assertTrue(b.switchB.isChecked());
        b.switchB.performClick();
        notice.finish();
        NoticeSettingActivity again = open(s.ninthRow, NoticeSettingActivity.class);
        app.databinding.SettingsBinding3 b2 = (app.databinding.SettingsBinding3) again.getBinding();
        assertFalse("vibration switch kept off", b2.switchB.isChecked());
        assertTrue(b2.switchA.isChecked());
    }

    @Test
    public void blacklistShowsBlockedUserAndUnblocks() throws Exception {
        String other = serverToken("40000000000000002803", "Blocked2803");
        String otherId = server("GET", "getInfo", other, null).getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
        ProfileBinding3 s = settings("40000000000000002813");
        server("POST", "social/friend/black", null, "userId=" + otherId + "&type=0");
        BlackNameActivity black = open(s.secondRow, BlackNameActivity.class);
        RecyclerView list = ((app.databinding.BackgroundListBinding) black.getBinding()).recyclerView;
        RecyclerView.ViewHolder[] row = new RecyclerView.ViewHolder[1];
        assertTrue("blocked user listed", waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            row[0] = list.findViewHolderForAdapterPosition(0);
            return row[0] != null;
        }, 8000));
        assertEquals("Blocked2803", ((android.widget.TextView) row[0].itemView.findViewById(R.id.tvUserName)).getText().toString());
        row[0].itemView.findViewById(R.id.layoutInfo).performClick();
        assertTrue("unblocked on the server", serverSays(() ->
                server("GET", "social/friend/blackList", null, null).getAsJsonObject().getAsJsonArray("rows").size() == 0));
        assertTrue("row removed", waitUntil(() -> list.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() throws Exception {
        ProfileBinding3 s = settings("300000000000000000128");
        s.eighthRow.performClick();
        confirmDialog().findViewById(R.id.btn_confirm).performClick();
        org.junit.Assert.assertEquals("", prefs().getString("sp_token", ""));
        Intent next = nextStartedActivity(5000);
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().endsWith("LoginActivity"))) next = nextStartedActivity(5000);
        assertNotNull("login screen opened", next);
        while (nextStartedActivity(200) != null) { }
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent restart = nextStartedActivity(5000);
        assertNotNull("a new start opened no screen", restart);
        assertEquals(LoginActivity.class.getName(), restart.getComponent().getClassName());
    }
}
