/*
 * Runs the store, task, redeem, invitation-code and gift flows by taps from a signed-in main
 * screen, checking each result both on screen and against server state read through
 * ProfileTest.server. The helpers near the top wait for dialogs, fragments and list rows to exist
 * before they are used, since the screens load asynchronously, and each assertion names what was
 * missing. Coins are always read from the server's shop/store answer rather than the screen. Other
 * test classes reuse confirmDialog.
 */
package net.mirinor;

import static net.mirinor.ProfileTest.mineBinding;
import static net.mirinor.ProfileTest.mineTab;
import static net.mirinor.ProfileTest.tapOpen;
import static net.mirinor.ProfileTest.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MainActivityBinding;
import app.databinding.ProfileBinding3;

import net.mirinor.ui.main.MainActivity;
import net.mirinor.ui.store.StoreActivity;
import net.mirinor.ui.system.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J23–J27: store and buying, tasks and the sign board, redeem, invitation code, gift wall and gifts, each step a
 * tap at the control's place from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class StoreTest extends AppTestBase {

    /** The confirm dialog the app shows last. */
    static app.ui.dialog.ConfirmDialog confirmDialog() {
        // A one-element array so the lambda can store the dialog it finds.
        app.ui.dialog.ConfirmDialog[] d = new app.ui.dialog.ConfirmDialog[1];
        waitUntil(() -> {
            // Scans every dialog shown so far on each poll and keeps the last one still showing,
            // so an earlier, dismissed confirm is not returned.
            for (android.app.Dialog x : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (x instanceof app.ui.dialog.ConfirmDialog && x.isShowing()) d[0] = (app.ui.dialog.ConfirmDialog) x;
            }
            return d[0] != null;
        }, 3000);
        // waitUntil's result is not checked; this assertion is what fails after 3000 ms with no
        // dialog.
        assertNotNull("confirm dialog shown", d[0]);
        return d[0];
    }

    static StoreActivity store(MainActivity main) throws Exception {
        // The store opens from the Me tab's statsLayout.
        return tapOpen(mineBinding(mineTab(main)).statsLayout, StoreActivity.class);
    }

    /** The store's page fragment of the given class, once its view is made. */
    static <F extends Fragment> F page(androidx.fragment.app.FragmentActivity a, Class<F> type) {
        // An Object array holds the match because the generic type cannot be created as an array.
        Object[] f = new Object[1];
        assertTrue(type.getSimpleName() + " shown", waitUntil(() -> {
            for (Fragment x : a.getSupportFragmentManager().getFragments()) {
                // Counts a fragment only once its view exists; the last match in the list wins.
                if (type.isInstance(x) && x.getView() != null) f[0] = x;
            }
            return f[0] != null;
        }, 8000));
        return type.cast(f[0]);
    }

    static app.redeem.ui.RewardListFragment storeFragment(StoreActivity store) {
        // The store's first page is RewardListFragment.
        return page(store, app.redeem.ui.RewardListFragment.class);
    }

    static app.databinding.HomeBinding storeTab(StoreActivity store) {
        return (app.databinding.HomeBinding) storeFragment(store).getBinding();
    }

    /** The row at position of a list, once the list shows it. */
    static View row(RecyclerView list, int position) {
        // Waits until the adapter exists, holds more than position items, and has bound that row
        // with a height, so a tap lands on a laid-out view; e.g. row(list, 2) needs at least 3
        // items.
        assertTrue("row " + position + " shown", waitUntil(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > position && list.findViewHolderForAdapterPosition(position) != null
                && list.findViewHolderForAdapterPosition(position).itemView.getHeight() > 0, 8000));
        // Looks up the holder again after the wait, because the lambda's lookups are not kept.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tabOf(StoreActivity store, int index) {
        // Taps the tab's own view, so selection goes through the tab's click handling.
        tap(((app.databinding.TabBinding) store.getBinding()).tabLayout.getTabAt(index).view);
    }

    static double coins() throws Exception {
        return ProfileTest.server("GET", "shop/store", null, null).getAsJsonObject().get("hipoCoin").getAsDouble();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** J23 (issue 23 items 4, 5): match chances and the store's gifts are bought with coins, a purchase beyond the
     *  coins is refused, the record lists the purchases by amount, the Mine tab shows the coins left. */
    @Test
    public void buyMatchChancesAndGiftsWithCoins() throws Exception {
        MainActivity main = signedIn("300000000000000000131");
        MainActivityBinding b = mineBinding(mineTab(main));
        // A new account starts with 100 coins, shown in userDate.
        assertTrue("start coins shown", waitUntil(() -> "100".contentEquals(b.userDate.getText()), 8000));
        StoreActivity store = tapOpen(b.statsLayout, StoreActivity.class);
        app.databinding.HomeBinding h = storeTab(store);
        // The store header shows the same 100.
        assertTrue("coins shown", waitUntil(() -> "100".contentEquals(((app.databinding.GoodsItemBinding) h).title.getText()), 8000));
        // "1 match" for 30, twice.
        for (double left : new double[] {70, 40}) {
            tap(row(h.topList, 0).findViewById(R.id.detailsCL));
            tap(confirmDialog().findViewById(R.id.btn_confirm));
            assertTrue("bought down to " + left, ProfileTest.serverSays(() -> coins() == left));
            // The app has the server's answer before the next purchase.
            assertTrue(waitUntil(() -> !app.api.InstantApi.instance.buyBusy, 5000));
        }
        // The gifts are on sale: Teddy shows its name and price, and costs 30.
        View teddy = row(h.midList, 0);
        assertEquals("Teddy", text(teddy, R.id.giftName));
        assertEquals(View.VISIBLE, teddy.findViewById(R.id.llGood).getVisibility());
        tap(teddy.findViewById(R.id.clLayout));
        tap(confirmDialog().findViewById(R.id.btn_confirm));
        assertTrue("Teddy bought", ProfileTest.serverSays(() -> coins() == 10));
        assertTrue(waitUntil(() -> !app.api.InstantApi.instance.buyBusy, 5000));
        // "20 matches" costs 400: the server refuses and the app shows why.
        tap(row(h.topList, 2).findViewById(R.id.detailsCL));
        tap(confirmDialog().findViewById(R.id.btn_confirm));
        assertTrue("refusal shown", waitUntil(() -> org.robolectric.shadows.ShadowToast.showedToast("Not enough coins"), 8000));
        // Zero delta: the refused purchase must not change the total.
        assertEquals(10, coins(), 0);
        // The header's toggle opens the purchase record.
        net.mirinor.ui.store.StoreRecordActivity record = tapOpen(((app.databinding.GoodsItemBinding) h).toggle,
                net.mirinor.ui.store.StoreRecordActivity.class);
        RecyclerView rows = ((app.databinding.ListPageBinding2) record.getBinding()).recyclerView;
        // The record lists the newest first: Teddy, then the second match, then the first.
        View gift = row(rows, 0);
        assertEquals("Teddy", text(gift, R.id.record_name));
        assertEquals("Amount : 1", text(gift, R.id.code_tv));
        // Gift rows hide the valid date.
        assertEquals(View.GONE, gift.findViewById(R.id.valid_tv).getVisibility());
        assertEquals("Amount : 1", text(row(rows, 1), R.id.code_tv));
        assertEquals("1 match", text(row(rows, 2), R.id.record_name));
        // Switching away and back to Mine reloads the tab, which must then show 100 - 3 x 30 = 10.
        tap(main.findViewById(R.id.btnHomePage));
        tap(main.findViewById(R.id.btnMine));
        assertTrue("Mine tab shows the coins left: " + b.userDate.getText(), waitUntil(() -> "10".contentEquals(b.userDate.getText()), 8000));
    }

    /** J24: the daily sign board and the task reward add coins; the week's first box then opens on the Task tab. */
    @Test
    public void signBoardTaskRewardAndWeekBox() throws Exception {
        MainActivity main = signedIn("300000000000000000132");
        app.ui.dialog2.DailySignDialog[] sign = new app.ui.dialog2.DailySignDialog[1];
        // The sign board opens by itself as a child of one of the main fragments, so each
        // fragment's children are scanned; it counts once resumed and holding a selection.
        assertTrue("sign board shown", waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof app.ui.dialog2.DailySignDialog && c.isResumed()) sign[0] = (app.ui.dialog2.DailySignDialog) c;
                }
            }
            return sign[0] != null && sign[0].selectedPosition >= 0;
        }, 10000));
        tap(((app.databinding.BaseRecyclerBinding) sign[0].getMBinding()).subtitleText);
        // Signing adds 5: 100 + 5 = 105.
        assertTrue("sign adds 5 coins", ProfileTest.serverSays(() -> coins() == 105));
        // The daily "sign in" task (id 1, +5) is now done: its push brings the reward banner.
        com.onesignal.OneSignal.simulateNotificationReceived(new com.onesignal.OSNotification("task-132", "Mirinor", "Task done",
                new org.json.JSONObject("{\"message_type\":9,\"data\":\"{\\\"id\\\":1,\\\"name\\\":\\\"Sign in\\\",\\\"prizeNumber\\\":5,\\\"taskTime\\\":1,\\\"unaccalimed\\\":1}\"}")));
        app.ui.dialog2.TaskRewardDialog[] reward = new app.ui.dialog2.TaskRewardDialog[1];
        assertTrue("task reward shown", waitUntil(() -> (reward[0] = CallTest.fragment(main, app.ui.dialog2.TaskRewardDialog.class)) != null && reward[0].getMBinding() != null, 5000));
        app.databinding.ProfileInfoBindingBase banner = (app.databinding.ProfileInfoBindingBase) reward[0].getMBinding();
        assertEquals("Sign in", banner.nameText.getText().toString());
        // The banner's button reads "Get"; tapping it claims 5 more, so 105 + 5 = 110.
        assertEquals("Get", banner.aboutText.getText().toString());
        tap(banner.aboutText);
        assertTrue("task reward adds 5 coins", ProfileTest.serverSays(() -> coins() == 110));
        // One active day this week: the first week box (+10) can be opened.
        StoreActivity store = store(main);
        // Tab 1 is the Task tab, which shows WeekTaskFragment.
        tabOf(store, 1);
        app.databinding.ProgressPanelBinding week = (app.databinding.ProgressPanelBinding) page(store, app.redeem.ui.WeekTaskFragment.class).getBinding();
        // frameStart becomes visible once the first week box can be opened.
        assertTrue("first box can be opened", waitUntil(() -> week.frameStart.isShown(), 8000));
        tap(week.frameStart);
        app.ui.dialog2.GiftAnimationDialog[] box = new app.ui.dialog2.GiftAnimationDialog[1];
        assertTrue("week box shown", waitUntil(() -> (box[0] = CallTest.fragment(store, app.ui.dialog2.GiftAnimationDialog.class)) != null && box[0].getMBinding() != null, 5000));
        tap(((app.databinding.FrameTextBinding) box[0].getMBinding()).titleView);
        // The box adds 10: 110 + 10 = 120.
        assertTrue("week box adds 10 coins", ProfileTest.serverSays(() -> coins() == 120));
        // Once opened, the box shows iconStart in place of frameStart.
        assertTrue("box shown opened", waitUntil(() -> week.iconStart.isShown() && !week.frameStart.isShown(), 8000));
    }

    /** J25 (issue 23 item 5): a redeem beyond the coins is refused; with enough coins the voucher's code shows,
     *  and the record shows the code and the valid date. */
    @Test
    public void redeemVoucherAndItsRecord() throws Exception {
        MainActivity main = signedIn("300000000000000000133");
        StoreActivity store = store(main);
        app.databinding.HomeBinding h = storeTab(store);
        // The first bottom row is the coffee voucher at 200 coins.
        View coffee = row(h.bottomList, 0);
        assertEquals("Coffee voucher", text(coffee, R.id.card_name));
        assertEquals("200", text(coffee, R.id.card_integral));
        tap(coffee.findViewById(R.id.constraint));
        app.ui.dialog2.RedeemDialog[] dialog = new app.ui.dialog2.RedeemDialog[1];
        assertTrue("redeem dialog shown", waitUntil(() -> (dialog[0] = CallTest.fragment(store, app.ui.dialog2.RedeemDialog.class)) != null && dialog[0].getMBinding() != null, 5000));
        tap(((app.databinding.ImageTextBinding4) dialog[0].getMBinding()).fourthText);
        // A new account's 100 coins don't cover the 200-coin voucher.
        app.ui.dialog2.CardTipsDialog[] answer = new app.ui.dialog2.CardTipsDialog[1];
        // CardTipsDialog uses type 0 for the refusal and type 1 for the voucher, so the type tells
        // the two answers apart.
        assertTrue("refusal shown", waitUntil(() -> (answer[0] = CallTest.fragment(store, app.ui.dialog2.CardTipsDialog.class)) != null
                && answer[0].getMBinding() != null && answer[0].getType() == 0, 8000));
        app.databinding.BaseGridMenuBinding refused = (app.databinding.BaseGridMenuBinding) answer[0].getMBinding();
        assertEquals("Not enough coins", refused.labelThird.getText().toString());
        // labelFirst closes the refusal before the retry.
        tap(refused.labelFirst);
        // Five friends fill in this user's invitation code: 100 + 5 x 20 coins pay for it.
        String code = ProfileTest.server("GET", "user/invitation", null, null).getAsJsonObject().get("invitationCode").getAsString();
        // Each friend account fills in the user's code and earns the user 20 coins: 100 + 5 x 20 =
        // 200, exactly the price; for i = 1 the id is "3000000000000000001310".
        for (int i = 1; i <= 5; i++) {
            ProfileTest.server("POST", "user/fill_invitation", serverToken("30000000000000000013" + i + "0", "Friend" + i), "invitationCode=" + code);
        }
        tap(row(h.bottomList, 0).findViewById(R.id.constraint));
        // isResumed keeps the first, dismissed redeem dialog from being picked again.
        assertTrue("redeem dialog shown again", waitUntil(() -> (dialog[0] = CallTest.fragment(store, app.ui.dialog2.RedeemDialog.class)) != null
                && dialog[0].getMBinding() != null && dialog[0].isResumed(), 5000));
        tap(((app.databinding.ImageTextBinding4) dialog[0].getMBinding()).fourthText);
        assertTrue("voucher shown", waitUntil(() -> (answer[0] = CallTest.fragment(store, app.ui.dialog2.CardTipsDialog.class)) != null
                && answer[0].getMBinding() != null && answer[0].getType() == 1, 8000));
        String voucher = ((app.databinding.BaseGridMenuBinding) answer[0].getMBinding()).labelSecond.getText().toString();
        assertFalse(voucher.isEmpty());
        // Redeeming spends all 200 coins, leaving 0.
        assertEquals(0, coins(), 0);
        // imageFirst closes the voucher dialog.
        tap(((app.databinding.BaseGridMenuBinding) answer[0].getMBinding()).imageFirst);
        net.mirinor.ui.store.StoreRecordActivity record = tapOpen(((app.databinding.GoodsItemBinding) h).toggle,
                net.mirinor.ui.store.StoreRecordActivity.class);
        View line = row(((app.databinding.ListPageBinding2) record.getBinding()).recyclerView, 0);
        assertEquals("CODE : " + voucher, text(line, R.id.code_tv));
        assertTrue(line.findViewById(R.id.valid_tv).isShown());
        // The valid date must start with the app's "Vaild to : 20" text and must not fall in 1970,
        // which would mean a zero timestamp.
        assertTrue(text(line, R.id.valid_tv), text(line, R.id.valid_tv).startsWith("Vaild to : 20") && !text(line, R.id.valid_tv).contains("1970"));
    }

    /** J26 (issue 23 item 3): the user's code shows on the store's Invite tab and on My invitation code; the record
     *  lists who filled it in; a wrong code is refused and a friend's code is filled in. */
    @Test
    public void invitationCodeMineRecordAndInput() throws Exception {
        // A separate inviter account whose code is filled in at the end.
        String inviter = serverToken("300000000000000000126", "Inviter126");
        String inviterCode = ProfileTest.server("GET", "user/invitation", inviter, null).getAsJsonObject().get("invitationCode").getAsString();
        MainActivity main = signedIn("300000000000000000226");
        String mine = ProfileTest.server("GET", "user/invitation", null, null).getAsJsonObject().get("invitationCode").getAsString();
        // A friend fills in the signed-in user's own code, so the record has one entry.
        ProfileTest.server("POST", "user/fill_invitation", serverToken("300000000000000000326", "Friend326"), "invitationCode=" + mine);
        StoreActivity store = store(main);
        // Tab 2 is the Invite tab, which shows InvitationCodeFragment.
        tabOf(store, 2);
        app.databinding.StepDetailLayoutBinding invite = (app.databinding.StepDetailLayoutBinding) page(store, app.redeem.ui.InvitationCodeFragment.class).getBinding();
        assertTrue("Invite tab shows the code: " + invite.thirdText.getText(), waitUntil(() -> mine.contentEquals(invite.thirdText.getText()), 8000));
        assertTrue(invite.thirdText.isShown());
        // The invited count must be digits only and visible.
        assertTrue("invited count shown", waitUntil(() -> invite.firstText.getText().toString().matches("\\d+") && invite.firstText.isShown(), 3000));
        net.mirinor.ui.invite.InvitationRecordActivity record = tapOpen(invite.fourthText, net.mirinor.ui.invite.InvitationRecordActivity.class);
        RecyclerView rows = ((app.databinding.BackgroundActionBinding) record.getBinding()).recyclerView;
        assertEquals("Friend326", text(row(rows, 0), R.id.nameView));
        // Counted once the friend completes the profile.
        assertEquals("Failed Invitation", text(row(rows, 0), R.id.statusView));
        record.finish();
        net.mirinor.ui.invite.InvitationCodeInputActivity input = tapOpen(invite.titleText, net.mirinor.ui.invite.InvitationCodeInputActivity.class);
        app.databinding.PinEntryBinding pin = (app.databinding.PinEntryBinding) input.getBinding();
        // Applies pending bindings so the input's listeners are set before its text is changed.
        pin.executePendingBindings();
        // A code no account has, so the server refuses it.
        pin.pinInput.setText("ZZ9ZZ9ZZ");
        tap(pin.titleText);
        assertTrue("refusal shown", waitUntil(() -> "Wrong invitation code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 8000));
        // On refusal the input page must stay open.
        assertFalse("input page stays", input.isFinishing());
        pin.pinInput.setText(inviterCode);
        tap(pin.titleText);
        assertTrue("code filled on the server", ProfileTest.serverSays(() ->
                ProfileTest.server("GET", "user/invitation", null, null).getAsJsonObject().get("isFillinvitationCode").getAsInt() == 1));
        assertTrue("input page closes", waitUntil(input::isFinishing, 5000));
        // My invitation code, from the settings, shows the same code.
        MainActivityBinding b = mineBinding(mineTab(main));
        ProfileBinding3 s = (ProfileBinding3) tapOpen(b.moreIcon, SettingActivity.class).getBinding();
        // The fifth settings row opens My invitation code.
        net.mirinor.ui.invite.MyInvitationCodeActivity my = tapOpen(s.fifthRow, net.mirinor.ui.invite.MyInvitationCodeActivity.class);
        app.databinding.StepBinding page = (app.databinding.StepBinding) my.getBinding();
        assertTrue("My invitation code shows the code", waitUntil(() -> mine.contentEquals(page.inputLabel.getText()) && page.inputLabel.isShown(), 8000));
    }

    /** J27: a received gift lights on the gift wall; its givers' rank numbers them from 1 and the Receive page lists the givers. */
    @Test
    public void giftWallRankAndRecords() throws Exception {
        MainActivity main = signedIn("300000000000000000127");
        String giver = serverToken("300000000000000000227", "Giver227");
        String me = ProfileTest.userId(null);
        // One gift with id 1 from the first giver, before the wall opens.
        ProfileTest.server("POST", "gift/user/give", giver, "receiveUserId=" + me + "&giftId=1&giveNum=1");
        net.mirinor.ui.gift.GiftWallActivity wall = tapOpen(mineBinding(mineTab(main)).infoLayout, net.mirinor.ui.gift.GiftWallActivity.class);
        app.databinding.MessageListBinding4 list = (app.databinding.MessageListBinding4) page(wall, app.gift.ui.GiftWallFragment.class).getBinding();
        View rose = row(list.itemList, 0);
        // One of six gifts lit shows as "1/6", and the gift's count as "x1".
        assertTrue("lit count shown", waitUntil(() -> "1/6".contentEquals(list.footerText.getText()), 8000));
        assertEquals("x1", text(rose, R.id.num));
        // Three more givers, 2 to 4, each give the same gift; for i = 2 the id is
        // "300000000000000002227" and the name "Giver2227".
        for (int i = 2; i <= 4; i++) {
            ProfileTest.server("POST", "gift/user/give", serverToken("30000000000000000" + i + "227", "Giver" + i + "227"),
                    "receiveUserId=" + me + "&giftId=1&giveNum=1");
        }
        tap(rose.findViewById(R.id.clLayout));
        app.ui.dialog2.GiftRankDialog[] rank = new app.ui.dialog2.GiftRankDialog[1];
        assertTrue("rank shown", waitUntil(() -> (rank[0] = CallTest.fragment(wall, app.ui.dialog2.GiftRankDialog.class)) != null && rank[0].getMBinding() != null, 5000));
        RecyclerView ranks = ((app.databinding.ImageListBinding2) rank[0].getMBinding()).recyclerView;
        // The rank lists the first giver at the top and numbers the rows from 1, so row index 3
        // shows "4".
        assertEquals("Giver227", text(row(ranks, 0), R.id.name));
        assertEquals("the fourth giver is numbered 4", "4", text(row(ranks, 3), R.id.position));
        // The rank dialog is closed before the tabs are used.
        rank[0].dismiss();
        app.databinding.SegmentedPagerBinding tabs = (app.databinding.SegmentedPagerBinding) wall.getBinding();
        // Child 1 of tabSwitch is the Receive page, shown by the GiftRecordFragment whose type
        // argument is 0.
        tap(tabs.tabSwitch.getChildAt(1));
        assertTrue("Receive page lists the latest giver first", waitUntil(() -> {
            for (Fragment f : wall.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.gift.ui.GiftRecordFragment && f.getArguments().getInt("type") == 0 && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv_content);
                    RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
                    // The latest giver, Giver4227, must be listed first.
                    return rv.isShown() && first != null && "Giver4227".equals(text(first.itemView, R.id.name));
                }
            }
            return false;
        }, 8000));
    }

    /** J27: the app has no gift button on another user's profile; gifts are sent from the call screen's picker. */
    @Test
    public void giftSentInCallShowsOnBothGiftWallsAndMovesCoins() throws Exception {
        // Media setup the call test needs before a call can start.
        new CallTest().playableMedia();
        String peer = serverToken("300000000000000000235", "Peer235");
        // The call screen of a matched call between the signed-in account and the peer.
        app.call.game.CallFragment callScreen = CallTest.fragment(CallTest.matchedCall("300000000000000000135", peer), app.call.game.CallFragment.class);
        // Tapping the header opens the gift picker as a child dialog of the call screen.
        tap(((app.databinding.BaseDetailBinding) callScreen.getBinding()).headerLayout);
        app.ui.dialog2.GiftDialog[] picker = new app.ui.dialog2.GiftDialog[1];
        // -1 marks "none found"; the loop keeps the last gift with a count of at least 1.
        int[] owned = {-1};
        assertTrue("call gifts listed", waitUntil(() -> {
            picker[0] = CallTest.fragment(callScreen.getChildFragmentManager(), app.ui.dialog2.GiftDialog.class);
            if (picker[0] == null) return false;
            for (int i = 0; i < picker[0].getGifts().size(); i++) if (picker[0].getGifts().get(i).getGiftNum() >= 1) owned[0] = i;
            return owned[0] >= 0;
        }, 8000));
        app.databinding.RecyclerBinding4 pb = (app.databinding.RecyclerBinding4) picker[0].getMBinding();
        tap(row(pb.itemList, owned[0]).findViewById(R.id.clGift));
        // The peer's coins are read before sending, so the check below needs an increase.
        double peerCoins = ProfileTest.server("GET", "shop/store", peer, null).getAsJsonObject().get("hipoCoin").getAsDouble();
        tap(pb.labelText);
        // The peer must have exactly one received-gift record and more coins than before.
        assertTrue("peer received it and its coins", ProfileTest.serverSays(() ->
                ProfileTest.server("GET", "gift/receive_record?pageType=0&pageSize=15&pageNum=1", peer, null).getAsJsonObject()
                        .getAsJsonArray("giftReceiveRecord").size() == 1
                && ProfileTest.server("GET", "shop/store", peer, null).getAsJsonObject().get("hipoCoin").getAsDouble() > peerCoins));
        // giftLight's first character is read as a digit ('1' - '0' = 1), so exactly one gift is
        // lit on the peer's wall.
        assertEquals(1, ProfileTest.server("GET", "gift/wall", peer, null).getAsJsonObject().get("giftLight").getAsString().charAt(0) - '0');
        // The sender's gift wall lists it under Send.
        MainActivity main = null;
        // The main screen is taken from the app's activity stack; the last MainActivity there
        // wins.
        for (android.app.Activity a : app.media.ActivityStack.activities) if (a instanceof MainActivity) main = (MainActivity) a;
        net.mirinor.ui.gift.GiftWallActivity wall = tapOpen(mineBinding(mineTab(main)).infoLayout, net.mirinor.ui.gift.GiftWallActivity.class);
        // Child 2 of tabSwitch is the Send page, whose GiftRecordFragment has type 1.
        tap(((app.databinding.SegmentedPagerBinding) wall.getBinding()).tabSwitch.getChildAt(2));
        assertTrue("sent gift listed", waitUntil(() -> {
            for (Fragment f : wall.getSupportFragmentManager().getFragments()) {
                if (f instanceof app.gift.ui.GiftRecordFragment && f.getArguments().getInt("type") == 1 && ((app.gift.ui.GiftRecordFragment) f).getViewModel() != null) {
                    // Reads the view model's record data rather than the list's rows, and needs
                    // exactly one row naming the peer.
                    java.util.List<?> rows = ((app.gift.ui.GiftRecordViewModel) ((app.gift.ui.GiftRecordFragment) f).getViewModel()).getRecordsData().getValue();
                    if (rows != null && rows.size() == 1 && "Peer235".equals(((net.mirinor.common.bean.result.GiftSendRecordItemRt) rows.get(0)).getUserName())) return true;
                }
            }
            return false;
        }, 8000));
    }
}
