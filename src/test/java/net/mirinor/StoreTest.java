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

    /** The confirm dialog the app shows last. */
    static app.ui.dialog.ConfirmDialog confirmDialog() {
        app.ui.dialog.ConfirmDialog[] d = new app.ui.dialog.ConfirmDialog[1];
        waitUntil(() -> {
            for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (x instanceof app.ui.dialog.ConfirmDialog && x.isShowing()) d[0] = (app.ui.dialog.ConfirmDialog) x;
            }
            return d[0] != null;
        }, 3000);
        org.junit.Assert.assertNotNull("confirm dialog shown", d[0]);
        return d[0];
    }

    @Test
    public void storeOpensFromMineTab() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000023")));
        open(b.statsLayout, net.mirinor.ui.store.StoreActivity.class);
    }

    @Test
    public void giftWallOpensFromMineTab() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000027")));
        net.mirinor.ui.gift.GiftWallActivity wall = open(b.infoLayout, net.mirinor.ui.gift.GiftWallActivity.class);
        org.junit.Assert.assertTrue("gift wall listed", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : wall.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.gift.ui.GiftWallFragment && ((app.gift.ui.GiftWallFragment) f).getViewModel() != null) {
                    java.util.List<?> items = ((app.gift.ui.GiftWallViewModel) ((app.gift.ui.GiftWallFragment) f).getViewModel()).getItemsData().getValue();
                    if (items != null && !items.isEmpty()) return true;
                }
            }
            return false;
        }, 8000));
    }

    @Test
    public void invitationCodeScreensOpenFromSettings() throws Exception {
        ProfileBinding3 s = settings("300000000000000000026");
        open(s.fifthRow, net.mirinor.ui.invite.MyInvitationCodeActivity.class);
        open(s.sixthRow, net.mirinor.ui.invite.InvitationCodeInputActivity.class);
    }

    @Test
    public void buyMatchTimeWithCoins() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000123")));
        net.mirinor.ui.store.StoreActivity store = open(b.statsLayout, net.mirinor.ui.store.StoreActivity.class);
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        org.junit.Assert.assertTrue("store items shown", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.redeem.ui.RewardListFragment && f.getView() != null) {
                    list[0] = ((app.databinding.HomeBinding) ((app.redeem.ui.RewardListFragment) f).getBinding()).topList;
                }
            }
            if (list[0] == null || list[0].getAdapter() == null || list[0].getAdapter().getItemCount() == 0) return false;
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1000, 1000);
            return list[0].findViewHolderForAdapterPosition(0) != null;
        }, 8000));
        double before = ProfileTest.server("GET", "shop/store", null, null).getAsJsonObject().get("hipoCoin").getAsDouble();
        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detailsCL).performClick();
        confirmDialog().findViewById(R.id.btn_confirm).performClick();
        org.junit.Assert.assertTrue("coins spent on the server", ProfileTest.serverSays(() ->
                ProfileTest.server("GET", "shop/store", null, null).getAsJsonObject().get("hipoCoin").getAsDouble() < before));
        app.databinding.GoodsItemBinding storeBinding = (app.databinding.GoodsItemBinding) storeFragment(store).getBinding();
        net.mirinor.ui.store.StoreRecordActivity record = open(storeBinding.toggle, net.mirinor.ui.store.StoreRecordActivity.class);
        org.junit.Assert.assertTrue("store record shows the purchase", waitUntil(() -> {
            java.util.List<?> rows = ((app.store.RedeemRecordPresenter) record.getViewModel()).getRecordsLiveData().getValue();
            return rows != null && !rows.isEmpty();
        }, 8000));
    }

    @Test
    public void redeemVoucherShowsServerAnswer() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000025")));
        net.mirinor.ui.store.StoreActivity store = open(b.statsLayout, net.mirinor.ui.store.StoreActivity.class);
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        org.junit.Assert.assertTrue("redeem items shown", waitUntil(() -> {
            list[0] = ((app.databinding.HomeBinding) storeFragment(store).getBinding()).bottomList;
            if (list[0].getAdapter() == null || list[0].getAdapter().getItemCount() == 0) return false;
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1000, 1000);
            return list[0].findViewHolderForAdapterPosition(0) != null;
        }, 8000));
        list[0].findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.constraint).performClick();
        app.ui.dialog2.RedeemDialog[] dialog = new app.ui.dialog2.RedeemDialog[1];
        org.junit.Assert.assertTrue("redeem dialog shown", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.ui.dialog2.RedeemDialog && ((app.ui.dialog2.RedeemDialog) f).getMBinding() != null) dialog[0] = (app.ui.dialog2.RedeemDialog) f;
            }
            return dialog[0] != null;
        }, 5000));
        ((app.databinding.ImageTextBinding4) dialog[0].getMBinding()).fourthText.performClick();
        // A new account's 100 coins don't cover a voucher: the server refuses and the app shows its answer.
        org.junit.Assert.assertTrue("redeem answer shown", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.ui.dialog2.CardTipsDialog) return f.getArguments().getInt("type", -1) == 0;
            }
            return false;
        }, 8000));
    }

    static app.redeem.ui.RewardListFragment storeFragment(net.mirinor.ui.store.StoreActivity store) {
        for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.redeem.ui.RewardListFragment) return (app.redeem.ui.RewardListFragment) f;
        }
        throw new AssertionError("no store tab");
    }

    @Test
    public void weekTasksLoadInTaskTab() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000024")));
        net.mirinor.ui.store.StoreActivity store = open(b.statsLayout, net.mirinor.ui.store.StoreActivity.class);
        ((app.databinding.TabBinding) store.getBinding()).tabLayout.getTabAt(1).select();
        org.junit.Assert.assertTrue("week task states shown", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.redeem.ui.WeekTaskFragment && ((app.redeem.ui.WeekTaskFragment) f).getViewModel() != null) {
                    app.redeem.ui.WeekTaskFragment2 vm = (app.redeem.ui.WeekTaskFragment2) ((app.redeem.ui.WeekTaskFragment) f).getViewModel();
                    if (vm.getStepStatusOne().getValue() != null) return true;
                }
            }
            return false;
        }, 8000));
    }

    @Test
    public void inputInvitationCodeRewardsCoins() throws Exception {
        String inviter = serverToken("300000000000000000126", "Inviter126");
        String code = ProfileTest.server("GET", "user/invitation", inviter, null).getAsJsonObject().get("invitationCode").getAsString();
        ProfileBinding3 s = settings("300000000000000000226");
        net.mirinor.ui.invite.InvitationCodeInputActivity input = open(s.sixthRow, net.mirinor.ui.invite.InvitationCodeInputActivity.class);
        app.databinding.PinEntryBinding pin = (app.databinding.PinEntryBinding) input.getBinding();
        pin.executePendingBindings();
        pin.pinInput.setText(code);
        pin.titleText.performClick();
        org.junit.Assert.assertTrue("code filled on the server", ProfileTest.serverSays(() ->
                ProfileTest.server("GET", "user/invitation", null, null).getAsJsonObject().get("isFillinvitationCode").getAsInt() == 1));
        org.junit.Assert.assertTrue("input page closes", waitUntil(input::isFinishing, 5000));
    }
}
