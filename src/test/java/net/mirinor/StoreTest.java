package net.mirinor;

import static net.mirinor.ProfileTest.mineBinding;
import static net.mirinor.ProfileTest.mineTab;
import static net.mirinor.ProfileTest.open;
import static net.mirinor.ProfileTest.signedIn;

import app.databinding.MainActivityBinding;
import app.databinding.ProfileBinding3;

import net.mirinor.ui.system.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J23–J28: store, tasks, redeem, invitation code, gift wall, settings. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StoreTest extends AppTestBase {

    static ProfileBinding3 settings(String googleId) throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn(googleId)));
        SettingActivity s = open(b.moreIcon, SettingActivity.class);
        return (ProfileBinding3) s.getBinding();
    }

    @Test
    public void storeOpensFromMineTab() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000023")));
        open(b.statsLayout, net.mirinor.ui.store.StoreActivity.class);
    }

    @Test
    public void giftWallOpensFromMineTab() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000027")));
        open(b.infoLayout, net.mirinor.ui.gift.GiftWallActivity.class);
    }

    @Test
    public void invitationCodeScreensOpenFromSettings() throws Exception {
        ProfileBinding3 s = settings("300000000000000000026");
        open(s.fifthRow, net.mirinor.ui.invite.MyInvitationCodeActivity.class);
        open(s.sixthRow, net.mirinor.ui.invite.InvitationCodeInputActivity.class);
    }

    @Test
    public void settingsScreensOpen() throws Exception {
        ProfileBinding3 s = settings("300000000000000000028");
        open(s.firstRow, net.mirinor.ui.system.AboutUsActivity.class);
        open(s.secondRow, net.mirinor.ui.system.BlackNameActivity.class);
        open(s.ninthRow, net.mirinor.ui.system.NoticeSettingActivity.class);
    }
}
