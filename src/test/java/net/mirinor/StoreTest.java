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
        org.junit.Assert.assertTrue("redeem dialog shown", waitUntil(() -> (dialog[0] = CallTest.fragment(store, app.ui.dialog2.RedeemDialog.class)) != null && dialog[0].getMBinding() != null, 5000));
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

    /** The row at position of the store tab's top (match times) or bottom (redeem) list, once laid out. */
    static android.view.View storeRow(net.mirinor.ui.store.StoreActivity store, boolean top, int position) {
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        org.junit.Assert.assertTrue("store rows shown", waitUntil(() -> {
            if (storeFragment(store).getView() == null) return false;
            app.databinding.HomeBinding h = (app.databinding.HomeBinding) storeFragment(store).getBinding();
            list[0] = top ? h.topList : h.bottomList;
            if (list[0].getAdapter() == null || list[0].getAdapter().getItemCount() <= position) return false;
            list[0].measure(0, 0);
            list[0].layout(0, 0, 1000, 1000);
            return list[0].findViewHolderForAdapterPosition(position) != null;
        }, 8000));
        return list[0].findViewHolderForAdapterPosition(position).itemView;
    }

    static double coins() throws Exception {
        return ProfileTest.server("GET", "shop/store", null, null).getAsJsonObject().get("hipoCoin").getAsDouble();
    }

    @Test
    public void purchasesSpendCoinsTwiceShowInMineAndRecordAndRefuseBeyondCoins() throws Exception {
        net.mirinor.ui.main.MainActivity main = signedIn("300000000000000000131");
        MainActivityBinding b = mineBinding(mineTab(main));
        org.junit.Assert.assertTrue("start coins shown", waitUntil(() -> "100".contentEquals(b.userDate.getText()), 8000));
        net.mirinor.ui.store.StoreActivity store = open(b.statsLayout, net.mirinor.ui.store.StoreActivity.class);
        for (double left : new double[] {70, 40}) {
            storeRow(store, true, 0).findViewById(R.id.detailsCL).performClick();
            confirmDialog().findViewById(R.id.btn_confirm).performClick();
            org.junit.Assert.assertTrue("bought down to " + left, ProfileTest.serverSays(() -> coins() == left));
            // The app has the server's answer before the next purchase.
            org.junit.Assert.assertTrue(waitUntil(() -> !app.api.InstantApi.instance.buyBusy, 5000));
        }
        // "20 matches" costs 400: the server refuses and the app shows why.
        storeRow(store, true, 2).findViewById(R.id.detailsCL).performClick();
        confirmDialog().findViewById(R.id.btn_confirm).performClick();
        org.junit.Assert.assertTrue("refusal shown", waitUntil(() ->
                org.robolectric.shadows.ShadowToast.showedToast("Not enough coins"), 8000));
        org.junit.Assert.assertEquals(40, coins(), 0);
        net.mirinor.ui.store.StoreRecordActivity record = open(((app.databinding.GoodsItemBinding) storeFragment(store).getBinding()).toggle,
                net.mirinor.ui.store.StoreRecordActivity.class);
        org.junit.Assert.assertTrue("both purchases in the record", waitUntil(() -> {
            java.util.List<?> rows = ((app.store.RedeemRecordPresenter) record.getViewModel()).getRecordsLiveData().getValue();
            return rows != null && rows.size() == 2;
        }, 8000));
        main.findViewById(R.id.btnHomePage).performClick();
        main.findViewById(R.id.btnMine).performClick();
        org.junit.Assert.assertTrue("Mine tab shows the coins left: " + b.userDate.getText(),
                waitUntil(() -> "40".contentEquals(b.userDate.getText()), 8000));
    }

    @Test
    public void dailySignAndTaskRewardAddCoins() throws Exception {
        net.mirinor.ui.main.MainActivity main = signedIn("300000000000000000132");
        app.ui.dialog2.DailySignDialog[] sign = new app.ui.dialog2.DailySignDialog[1];
        org.junit.Assert.assertTrue("sign board shown", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof app.ui.dialog2.DailySignDialog && c.isResumed()) sign[0] = (app.ui.dialog2.DailySignDialog) c;
                }
            }
            return sign[0] != null && sign[0].selectedPosition >= 0;
        }, 10000));
        ((app.databinding.BaseRecyclerBinding) sign[0].getMBinding()).subtitleText.performClick();
        org.junit.Assert.assertTrue("sign adds 5 coins", ProfileTest.serverSays(() -> coins() == 105));
        // The daily "sign in" task (id 1, +5) is now done: its push brings the reward dialog.
        com.onesignal.OneSignal.simulateNotificationReceived(new com.onesignal.OSNotification("task-132", "Mirinor", "Task done",
                new org.json.JSONObject("{\"message_type\":9,\"data\":\"{\\\"id\\\":1,\\\"prizeNumber\\\":5}\"}")));
        app.ui.dialog2.TaskRewardDialog[] reward = new app.ui.dialog2.TaskRewardDialog[1];
        org.junit.Assert.assertTrue("task reward shown", waitUntil(() -> (reward[0] = CallTest.fragment(main, app.ui.dialog2.TaskRewardDialog.class)) != null && reward[0].getMBinding() != null, 5000));
        ((app.databinding.ProfileInfoBindingBase) reward[0].getMBinding()).aboutText.performClick();
        org.junit.Assert.assertTrue("task reward adds 5 coins", ProfileTest.serverSays(() -> coins() == 110));
    }

    @Test
    public void redeemReturnsVoucherCodeAndShowsInRecord() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("300000000000000000133")));
        // Five friends fill in this user's invitation code: 100 + 5 x 20 coins pay for the 200-coin voucher.
        String code = ProfileTest.server("GET", "user/invitation", null, null).getAsJsonObject().get("invitationCode").getAsString();
        for (int i = 1; i <= 5; i++) {
            ProfileTest.server("POST", "user/fill_invitation", serverToken("30000000000000000013" + i + "0", "Friend" + i), "invitationCode=" + code);
        }
        net.mirinor.ui.store.StoreActivity store = open(b.statsLayout, net.mirinor.ui.store.StoreActivity.class);
        storeRow(store, false, 0).findViewById(R.id.constraint).performClick();
        app.ui.dialog2.RedeemDialog[] dialog = new app.ui.dialog2.RedeemDialog[1];
        org.junit.Assert.assertTrue("redeem dialog shown", waitUntil(() -> (dialog[0] = CallTest.fragment(store, app.ui.dialog2.RedeemDialog.class)) != null && dialog[0].getMBinding() != null, 5000));
        ((app.databinding.ImageTextBinding4) dialog[0].getMBinding()).fourthText.performClick();
        String[] voucher = new String[1];
        org.junit.Assert.assertTrue("voucher code shown", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.ui.dialog2.CardTipsDialog && f.getArguments().getInt("type", -1) == 1) voucher[0] = f.getArguments().getString("cardCode");
            }
            return voucher[0] != null && !voucher[0].isEmpty();
        }, 8000));
        org.junit.Assert.assertEquals(0, coins(), 0);
        net.mirinor.ui.store.StoreRecordActivity record = open(((app.databinding.GoodsItemBinding) storeFragment(store).getBinding()).toggle,
                net.mirinor.ui.store.StoreRecordActivity.class);
        org.junit.Assert.assertTrue("voucher in the redeem record", waitUntil(() -> {
            java.util.List<?> rows = ((app.store.RedeemRecordPresenter) record.getViewModel()).getRecordsLiveData().getValue();
            return rows != null && !rows.isEmpty()
                    && voucher[0].equals(((net.mirinor.common.bean.result.RedeemRecordItemRt) rows.get(0)).getDetailedCode());
        }, 8000));
    }

    @Test
    public void wrongInvitationCodeIsRefused() throws Exception {
        ProfileBinding3 s = settings("300000000000000000134");
        net.mirinor.ui.invite.InvitationCodeInputActivity input = open(s.sixthRow, net.mirinor.ui.invite.InvitationCodeInputActivity.class);
        app.databinding.PinEntryBinding pin = (app.databinding.PinEntryBinding) input.getBinding();
        pin.executePendingBindings();
        pin.pinInput.setText("ZZ9ZZ9ZZ");
        pin.titleText.performClick();
        org.junit.Assert.assertTrue("refusal shown", waitUntil(() ->
                "Wrong invitation code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 8000));
        org.junit.Assert.assertFalse("input page stays", input.isFinishing());
        org.junit.Assert.assertEquals(0, ProfileTest.server("GET", "user/invitation", null, null).getAsJsonObject().get("isFillinvitationCode").getAsInt());
        org.junit.Assert.assertEquals(100, coins(), 0);
    }

    /** The app has no gift button on another user's profile; gifts are sent from the call screen's gift picker. */
    @Test
    public void giftSentInCallShowsOnBothGiftWallsAndMovesCoins() throws Exception {
        new CallTest().playableMedia();
        String peer = serverToken("300000000000000000235", "Peer235");
        app.call.game.CallFragment callScreen = CallTest.fragment(CallTest.matchedCall("300000000000000000135", peer), app.call.game.CallFragment.class);
        ((app.databinding.BaseDetailBinding) callScreen.getBinding()).headerLayout.performClick();
        app.ui.dialog2.GiftDialog[] picker = new app.ui.dialog2.GiftDialog[1];
        int[] owned = {-1};
        org.junit.Assert.assertTrue("call gifts listed", waitUntil(() -> {
            picker[0] = CallTest.fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.GiftDialog.class);
            if (picker[0] == null) return false;
            for (int i = 0; i < picker[0].getGifts().size(); i++) if (picker[0].getGifts().get(i).getGiftNum() >= 1) owned[0] = i;
            return owned[0] >= 0;
        }, 8000));
        app.databinding.RecyclerBinding4 pb = (app.databinding.RecyclerBinding4) picker[0].getMBinding();
        pb.itemList.measure(0, 0);
        pb.itemList.layout(0, 0, 1000, 1000);
        pb.itemList.findViewHolderForAdapterPosition(owned[0]).itemView.findViewById(R.id.clGift).performClick();
        double peerCoins = ProfileTest.server("GET", "shop/store", peer, null).getAsJsonObject().get("hipoCoin").getAsDouble();
        pb.labelText.performClick();
        org.junit.Assert.assertTrue("peer received it and its coins", ProfileTest.serverSays(() ->
                ProfileTest.server("GET", "gift/receive_record?pageType=0&pageSize=15&pageNum=1", peer, null).getAsJsonObject()
                        .getAsJsonArray("giftReceiveRecord").size() == 1
                && ProfileTest.server("GET", "shop/store", peer, null).getAsJsonObject().get("hipoCoin").getAsDouble() > peerCoins));
        org.junit.Assert.assertEquals(1, ProfileTest.server("GET", "gift/wall", peer, null).getAsJsonObject().get("giftLight").getAsString().charAt(0) - '0');
        // The sender's gift wall lists it under Send.
        net.mirinor.ui.main.MainActivity main = null;
        for (android.app.Activity a : app.media.ActivityStack.activities) if (a instanceof net.mirinor.ui.main.MainActivity) main = (net.mirinor.ui.main.MainActivity) a;
        MainActivityBinding b = mineBinding(mineTab(main));
        net.mirinor.ui.gift.GiftWallActivity wall = open(b.infoLayout, net.mirinor.ui.gift.GiftWallActivity.class);
        ((app.databinding.SegmentedPagerBinding) wall.getBinding()).pager.setCurrentItem(2, false);
        org.junit.Assert.assertTrue("sent gift listed", waitUntil(() -> {
            for (androidx.fragment.app.Fragment f : wall.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.gift.ui.GiftRecordFragment && f.getArguments().getInt("type") == 1 && ((app.gift.ui.GiftRecordFragment) f).getViewModel() != null) {
                    java.util.List<?> rows = ((app.gift.ui.GiftRecordViewModel) ((app.gift.ui.GiftRecordFragment) f).getViewModel()).getRecordsData().getValue();
                    if (rows != null && rows.size() == 1 && "Peer235".equals(((net.mirinor.common.bean.result.GiftSendRecordItemRt) rows.get(0)).getUserName())) return true;
                }
            }
            return false;
        }, 8000));
    }
}
