/*
 * Drives the onboarding guide end to end under Robolectric. A new account signed in through
 * Facebook lands in GuideActivity, and the test fills its four pager pages (Guide1Fragment to
 * Guide4Fragment) by tapping whichever view carries each presenter's click listener. It then reads
 * the server's profile back to check what was stored. The helpers work together: views are found
 * by listener identity through Robolectric shadows, fragments by class in the activity's fragment
 * manager, and the shown page by the pager's current item. Robolectric only records the activities
 * the app starts, so each test builds the next screen itself from the intent it picks up. Other
 * tests start a signed-in user from preferences, then walk the Mine tab's four coach-mark pages
 * and switch the language in settings.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Supplier;

import app.profile2.AvatarPresenter;
import app.profile2.GuideGenderPresenter;
import app.profile2.NicknamePresenter;
import app.profile2.TagSelectPresenter;
import app.ui.dialog2.ChoiceDialog;
import app.ui.dialog2.DatePickerDialog;
import app.ui.guide.Guide1Fragment;
import app.ui.guide.Guide2Fragment;
import app.ui.guide.Guide3Fragment;
import app.ui.guide.Guide4Fragment;
import app.ui.guide.GuidePage1ClickListener;
import app.ui.guide.GuidePage2ClickListener;
import app.ui.guide.GuidePage3ClickListener;
import app.ui.guide.GuidePage4ClickListener;

import net.mirinor.common.bean.event.PickMediaEvent;
import net.mirinor.ui.common.MediaPickActivity;
import net.mirinor.ui.guide.GuideActivity;
import net.mirinor.ui.guide.MinePageGuideActivity;
import net.mirinor.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J2/J4 guide onboarding of a new Facebook account and its checks, J7 language switch, J8 coach-mark screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class GuideTest extends AppTestBase {

    /** The view under root whose click listener is the given one; fails when none carries it. */
    private static View viewWithListener(View root, View.OnClickListener listener) {
        // Compares by identity against the listener that Robolectric's shadow reports for this
        // view. The root is checked before its children, so the search is depth-first, and the
        // first match in child order wins.
        if (shadowOf(root).getOnClickListener() == listener) {
            return root;
        }
        // Only ViewGroups are descended into; a leaf view that does not match ends its branch.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithListener(group.getChildAt(i), listener);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing in this subtree carries the listener. click asserts on that,
        // while the coach-mark test polls until the view appears.
        return null;
    }

    /** Taps the view under root that carries the listener. */
    private static void click(View root, View.OnClickListener listener) {
        View view = viewWithListener(root, listener);
        // The listener's toString names the missing handler in the failure message.
        assertNotNull("no view carries " + listener, view);
        tap(view);
        // The condition never holds, so the call serves only as a short pause that lets work
        // queued by the tap run before the test goes on.
        waitUntil(() -> false, 50);
    }

    /**
     * Searches only the activity's top-level fragments, not child fragments. It returns the first
     * instance of the type, or null when none is attached yet.
     */
    private static <T> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static <T> T waitFor(FragmentActivity activity, Class<T> type) {
        // A one-element array lets the lambda keep what it found, since locals a lambda captures
        // must be effectively final.
        Object[] found = new Object[1];
        // Polls for up to 5000 ms until a fragment of the type is attached.
        waitUntil(() -> (found[0] = find(activity, type)) != null, 5000);
        assertNotNull(type.getSimpleName() + " not shown", found[0]);
        return type.cast(found[0]);
    }

    private static int page(GuideActivity guide) {
        // The current item is 0-based: 0 is gender and birthday, 1 is nickname, 2 is avatar and 3
        // is interests. The tests wait on these numbers to see a step move on.
        return ((app.databinding.ViewPagerBinding) guide.getBinding()).pager.getCurrentItem();
    }

    /** Signs a new Facebook account in: the app opens the guide. */
    private static GuideActivity newFacebookAccountGuide(String fbId) throws Exception {
        // The sign-in helper hands back the intent of the screen the app asked for next, or null
        // when none was started.
        Intent next = SignInFlowTest.signInWithFacebook(fbId);
        assertNotNull("the sign-in opened no screen", next);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is only the request, so the guide is built from it here to receive
        // its extras, and setup takes it through to resumed.
        return org.robolectric.Robolectric.buildActivity(GuideActivity.class, next).setup().get();
    }

    /** Picks the birthday 1995-05-20 on the gender page. */
    private static void pickBirthday(GuideActivity guide, Guide1Fragment first) {
        // Opens the date dialog through the same listener the birthday view carries, then waits up
        // to 5 s for the dialog fragment to attach.
        click(first.getView(), first.getViewModel().birthdayClickListener);
        DatePickerDialog date = waitFor(guide, DatePickerDialog.class);
        // DatePicker months are 0-based, so 1995, 4, 20 sets May 20, the date the server check
        // later expects as 1995-05-20.
        date.getMBinding().datePicker.updateDate(1995, 4, 20);
        tap(date.getMBinding().dateText);
    }

    /** Taps the gender row showing the word wordId: it, and not the row of otherWordId, shows as chosen; both words read on their rows. */
    private static void chooseGender(Guide1Fragment first, int wordId, int otherWordId) {
        // Both words are looked up first, so a failing assertion can name the row by its text.
        android.widget.TextView word = first.getView().findViewById(wordId);
        android.widget.TextView other = first.getView().findViewById(otherWordId);
        tap(word);
        waitUntil(() -> false, 50);
        // The inactive box's fill is the reference color. The tapped word's parent row must differ
        // from it, and the other row's must equal it.
        int inactive = fill(word.getContext().getDrawable(app.R.drawable.guide_box_inactive));
        assertTrue(word.getText() + " row not shown as chosen", fill(((View) word.getParent()).getBackground()) != inactive);
        assertEquals(other.getText() + " row still shown as chosen", inactive, fill(((View) other.getParent()).getBackground()));
        for (android.widget.TextView text : new android.widget.TextView[] {word, other}) {
            // 4.5 is the WCAG AA contrast ratio for normal text; calculateContrast returns a ratio
            // between 1 and 21 for the text color over its row's fill.
            assertTrue(text.getText() + " unreadable on its row", androidx.core.graphics.ColorUtils.calculateContrast(
                    text.getCurrentTextColor(), fill(((View) text.getParent()).getBackground())) >= 4.5);
        }
    }

    private static int fill(android.graphics.drawable.Drawable box) {
        // Expects a GradientDrawable; any other background type makes the cast throw. The fill is
        // read as the default color of its ColorStateList.
        return ((android.graphics.drawable.GradientDrawable) box).getColor().getDefaultColor();
    }

    /** Confirms the gender page and its warning. */
    private static void confirmGenderPage(GuideActivity guide, Guide1Fragment first) {
        click(first.getView(), first.getViewModel().genderPickerListener);
        ChoiceDialog choice = waitFor(guide, ChoiceDialog.class);
        // leftText is the dialog's accepting side here. The 200 ms pause lets the save start
        // before callers poll the pager.
        tap(choice.getMBinding().leftText);
        waitUntil(() -> false, 200);
    }

    private static com.google.gson.JsonObject serverUser() throws Exception {
        // The server's getInfo answer holds the profile under "user"; both tests read gender,
        // birthday and name from it.
        return ProfileTest.server("GET", "getInfo", null, null).getAsJsonObject().getAsJsonObject("user");
    }

    @Test
    public void newFacebookAccountFillsGuideAndServerKeepsProfile() throws Exception {
        // Each test uses its own Facebook id, so each signs in a fresh account that opens the
        // guide.
        GuideActivity guide = newFacebookAccountGuide("400000000000041");
        // page 0: gender and birthday
        Guide1Fragment first = waitFor(guide, Guide1Fragment.class);
        // Female is chosen first and then male, so the highlight is checked moving in both
        // directions. Male stays chosen, which is why the server must later hold 1.
        chooseGender(first, app.R.id.tv_female, app.R.id.tv_male);
        chooseGender(first, app.R.id.tv_male, app.R.id.tv_female);
        pickBirthday(guide, first);
        confirmGenderPage(guide, first);
        // Confirming saves and moves on; the wait allows up to 10 s for the server round trip.
        assertTrue("gender step did not move on", waitUntil(() -> page(guide) == 1, 10000));
        // page 1: nickname
        Guide2Fragment second = waitFor(guide, Guide2Fragment.class);
        NicknamePresenter nickname = second.getViewModel();
        EditText edit = findEdit(second.getView());
        // "Guide Nick" is 10 characters, so the counter label must read 10/16 once the text
        // watcher has run during the pause.
        edit.setText("Guide Nick");
        app.databinding.EditTextBinding nameViews = (app.databinding.EditTextBinding) second.getBinding();
        waitUntil(() -> false, 50);
        assertEquals("10/16", nameViews.label.getText().toString());
        assertTrue("save enabled for a valid nickname", nameViews.titleText.isEnabled());
        click(second.getView(), nickname.saveClickListener);
        assertTrue("nickname step did not move on", waitUntil(() -> page(guide) == 2, 10000));
        // page 2: avatar
        Guide3Fragment third = waitFor(guide, Guide3Fragment.class);
        AvatarPresenter avatar = third.getViewModel();
        // The pick listener starts MediaPickActivity, which Robolectric only records. The test
        // checks that intent and does not drive that screen.
        click(third.getView(), avatar.avatarPickListener);
        Intent pick = nextStartedActivity(5000);
        assertEquals(MediaPickActivity.class.getName(), pick.getComponent().getClassName());
        // Only a short byte file is needed, since the test needs a real path to upload.
        File image = File.createTempFile("avatar", ".jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        PickMediaEvent picked = new PickMediaEvent();
        picked.getListMediaPath().add(image.getPath());
        // The event goes to the default EventBus, where the avatar page is expected to receive the
        // path and upload the file.
        EventBus.getDefault().post(picked);
        // Uploading is complete once the presenter's data holds a phone value that starts with the
        // test server's URL; that value is later compared with the server's avatar.
        assertTrue("avatar not uploaded", waitUntil(() -> avatar.getData() != null
                && String.valueOf(avatar.getData().phone).startsWith(serverUrl()), 10000));
        click(third.getView(), avatar.saveAvatarClickListener);
        assertTrue("avatar step did not move on", waitUntil(() -> page(guide) == 3, 10000));
        // page 3: interests and status label
        Guide4Fragment fourth = waitFor(guide, Guide4Fragment.class);
        TagSelectPresenter tags = fourth.getViewModel();
        app.databinding.RecyclerTextBinding lists = fourth.getBinding();
        // Status labels come from the server, so the second list may be empty at first. Tapping
        // before it fills would find no view holder.
        assertTrue("status labels not loaded", waitUntil(() -> lists.secondList.getChildCount() > 0, 10000));
        // Two interests from the first list and one status label are chosen. The two interests are
        // the ones the tag check below joins.
        clickItem(lists.firstList, 0);
        clickItem(lists.firstList, 1);
        clickItem(lists.secondList, 0);
        click(fourth.getView(), tags.submitTagsClickListener);
        // Submitting the tags ends the guide; the next recorded start must be MainActivity.
        Intent main = nextStartedActivity(10000);
        assertNotNull("the guide opened no screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The guide flag must now be false. LaunchRoutingTest shows the launcher routing on this
        // flag, so the user is not sent back into the guide.
        assertFalse(prefs().getBoolean("sp_need_set_tag", true));
        com.google.gson.JsonObject user = serverUser();
        assertEquals(1, user.get("gender").getAsInt());
        // The birthday is stored as epoch milliseconds. Parsing with SimpleDateFormat uses the
        // default time zone, so it matches local midnight of that day.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("1995-05-20").getTime(), user.get("birthday").getAsLong());
        assertEquals("Guide Nick", user.get("name").getAsString());
        assertEquals(avatar.getData().phone, user.get("avatar").getAsString());
        // The server joins the chosen tag names with ";": the first two entries of the tag list,
        // which are the two items tapped in the first list.
        assertEquals(tags.getTagListLive().getValue().get(0).getName() + ";" + tags.getTagListLive().getValue().get(1).getName(),
                user.get("tag").getAsString());
    }

    @Test
    public void guideRefusesMissingGenderAndLongNickname() throws Exception {
        GuideActivity guide = newFacebookAccountGuide("400000000000042");
        Guide1Fragment first = waitFor(guide, Guide1Fragment.class);
        // The gender is recorded before any tap, so the test can show that a refused confirm
        // writes nothing.
        int genderBefore = serverUser().get("gender").getAsInt();
        pickBirthday(guide, first);
        // Found by listener identity so the confirm view itself can be checked for its enabled
        // state.
        View confirm = viewWithListener(first.getView(), first.getViewModel().genderPickerListener);
        assertFalse("confirm can't be pressed without a gender", confirm.isEnabled());
        // The tap is made even though the view is disabled, to prove it neither saves nor turns
        // the page.
        tap(confirm);
        assertEquals(0, page(guide));
        assertEquals(genderBefore, serverUser().get("gender").getAsInt());
        // Picking a date alone stores nothing; the birthday stays 0 until the page is confirmed.
        assertEquals(0L, serverUser().get("birthday").getAsLong());
        // Choosing a gender through its own listener is what enables confirm.
        click(first.getView(), first.getViewModel().femaleClickListener);
        assertTrue(confirm.isEnabled());
        confirmGenderPage(guide, first);
        assertTrue("gender step did not move on", waitUntil(() -> page(guide) == 1, 10000));
        Guide2Fragment second = waitFor(guide, Guide2Fragment.class);
        // "Seventeen chars!!" is 9 + 1 + 5 + 2 = 17 characters, one over the 16 allowed, so saving
        // must be refused.
        findEdit(second.getView()).setText("Seventeen chars!!");
        click(second.getView(), second.getViewModel().saveClickListener);
        // The pause lets the toast post before its text is read.
        waitUntil(() -> false, 300);
        assertEquals("Max length 16 char", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, page(guide));
        // The refused save keeps the name the account was given at sign-in.
        assertEquals("Fb User", serverUser().get("name").getAsString());
    }

    /** Signs a returning user in by token and starts the app up to MainActivity. */
    private static MainActivity startSignedIn(String id, boolean coachMarksSeen) throws Exception {
        // Writes a valid token, the login type and the guide flag set to false, so start-up goes
        // straight to MainActivity. LABLE_STORE is set to 1 only when the coach marks should count
        // as already seen.
        prefs().edit().putString("sp_token", serverToken(id, "User" + id)).putInt("sp_login_type", 1)
                .putBoolean("sp_need_set_tag", false).putInt("LABLE_STORE", coachMarksSeen ? 1 : 0).commit();
        return startUntil(MainActivity.class);
    }

    /** The next started activity of the given class, skipping others; null if none came. */
    private static Intent nextOf(Class<?> type) {
        Intent next;
        // Each poll waits up to 5 s. Intents without a component or aimed at other classes are
        // dropped, and null ends the loop when nothing more arrives.
        while ((next = nextStartedActivity(5000)) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void mineTabShowsCoachMarksOnceAndTapsThroughThem() throws Exception {
        // The coach marks are marked unseen, so the first tap on the Mine tab should open them.
        MainActivity main = startSignedIn("j8-coach", false);
        tap(main.findViewById(R.id.btnMine));
        Intent coach = nextOf(MinePageGuideActivity.class);
        assertNotNull("the mine tab opened no coach marks", coach);
        // The flag is set as soon as the coach screen is requested, which is what keeps it from
        // opening a second time.
        assertEquals(1, prefs().getInt("LABLE_STORE", 0));
        MinePageGuideActivity marks = org.robolectric.Robolectric.buildActivity(MinePageGuideActivity.class, coach).setup().get();
        // Each page has its own singleton listener, in page order, so the index into this array is
        // also the expected pager item.
        View.OnClickListener[] taps = {GuidePage1ClickListener.instance, GuidePage2ClickListener.instance,
                GuidePage3ClickListener.instance, GuidePage4ClickListener.instance};
        for (int i = 0; i < taps.length; i++) {
            // A copy of i that is effectively final, so the lambdas can capture it.
            int expected = i;
            assertTrue("coach mark page " + i + " not shown", waitUntil(() -> pageOf(marks) == expected, 5000));
            // The page's views may attach after the pager turns, so the test waits for a view with
            // this listener. The result is ignored because click asserts on it anyway.
            waitUntil(() -> viewWithListener(marks.getWindow().getDecorView(), taps[expected]) != null, 5000);
            click(marks.getWindow().getDecorView(), taps[i]);
        }
        // Tapping the fourth page's listener must finish the activity, not turn the pager.
        assertTrue("the last coach mark did not close the screen", waitUntil(marks::isFinishing, 5000));
    }

    @Test
    public void languageSwitchFromSettingsSavesFilipino() throws Exception {
        // The coach marks are marked seen, so the Mine tab shows its fragment without the coach
        // screen getting in the way.
        MainActivity main = startSignedIn("j7-language", true);
        tap(main.findViewById(R.id.btnMine));
        // The pause lets the tab switch attach the Mine fragment before polling for it.
        waitUntil(() -> false, 200);
        app.found.home.MinePageFragment mine = waitFor(main, app.found.home.MinePageFragment.class);
        click(mine.getView(), mine.getViewModel().getSettingClick());
        Intent settings = nextOf(net.mirinor.ui.system.SettingActivity.class);
        assertNotNull("no settings screen", settings);
        Activity settingScreen = org.robolectric.Robolectric.buildActivity(net.mirinor.ui.system.SettingActivity.class, settings).setup().get();
        app.mine.settings.MineSettingsPresenter handler = ((net.mirinor.ui.system.SettingActivity) settingScreen).getViewModel();
        // The settings screen is built from its intent first; its presenter's listener is then
        // found among the window's views.
        click(settingScreen.getWindow().getDecorView(), handler.switchLanguageClick);
        Intent switchIntent = nextOf(net.mirinor.ui.system.SwitchLanguageActivity.class);
        assertNotNull("no language screen", switchIntent);
        net.mirinor.ui.system.SwitchLanguageActivity language = org.robolectric.Robolectric
                .buildActivity(net.mirinor.ui.system.SwitchLanguageActivity.class, switchIntent).setup().get();
        RecyclerView list = ((app.databinding.RecyclerActionBarBinding) language.getBinding()).recyclerView;
        // Waits for item 1 to be laid out before tapping it, since there is no view holder until
        // then.
        waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 5000);
        tap(list.findViewHolderForAdapterPosition(1).itemView);
        waitUntil(() -> false, 50);
        // Tapping item 1 must make it the selected index before rightTv confirms the choice.
        assertEquals(Integer.valueOf(1), language.getViewModel().getSelectedIndex().getValue());
        tap(language.findViewById(R.id.rightTv));
        // The stored index 1 must agree with the locale below: "fil" is the ISO 639 code for
        // Filipino.
        assertTrue("language not saved", waitUntil(() -> prefs().getInt("sp_tag_language", 0) == 1, 5000));
        assertEquals("fil", app.global.AppGlobals.logger.getLocale(main).getLanguage());
    }

    private static int pageOf(MinePageGuideActivity marks) {
        // Same pager reading as page, applied to the coach-mark screen's binding.
        return ((app.databinding.ViewPagerBinding) marks.getBinding()).pager.getCurrentItem();
    }

    /**
     * Depth-first with the root checked first; returns the first EditText found, or null when the
     * tree holds none.
     */
    private static EditText findEdit(View root) {
        if (root instanceof EditText) {
            return (EditText) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                EditText e = findEdit(((ViewGroup) root).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }

    private static void clickItem(RecyclerView list, int position) {
        // Returns only a holder for an item that is already laid out. A missing one fails with its
        // position rather than a null pointer.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        // The tap goes to the item's R.id.button child rather than to itemView, where the
        // selection handler is expected.
        tap(holder.itemView.findViewById(R.id.button));
        waitUntil(() -> false, 50);
    }
}
