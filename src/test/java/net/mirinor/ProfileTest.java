package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.MainActivityBinding;
import app.found.home.MinePageFragment;

import net.mirinor.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J16–J22: publishing, own and other profiles, user info, tags, relation lists, search. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ProfileTest extends AppTestBase {

    /** Creates the account on the server, then signs in through the login screen: a known account opens MainActivity. */
    static MainActivity signedIn(String googleId) throws Exception {
        serverToken(googleId, "User " + googleId);
        Activity next = signInWithGoogle(googleId);
        assertEquals(MainActivity.class, next.getClass());
        return (MainActivity) next;
    }

    /** Opens the Mine tab and answers its fragment. */
    static MinePageFragment mineTab(MainActivity main) {
        main.findViewById(R.id.btnMine).performClick();
        MinePageFragment[] found = new MinePageFragment[1];
        assertTrue(waitUntil(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MinePageFragment && f.getView() != null) found[0] = (MinePageFragment) f;
            }
            return found[0] != null;
        }, 5000));
        return found[0];
    }

    /** Clicks the view and builds the screen of the given class that the app starts then. */
    static <T extends Activity> T open(android.view.View button, Class<T> cls) throws Exception {
        button.performClick();
        for (int i = 0; i < 10; i++) {
            android.content.Intent next = nextStartedActivity(5000);
            if (next == null) break;
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return org.robolectric.Robolectric.buildActivity(cls, next).setup().get();
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not opened");
    }

    /** Calls the local server as the given session (null: the app's own session) and answers the reply's data. */
    static com.google.gson.JsonElement server(String method, String path, String token, String form) throws Exception {
        java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(serverUrl() + "api/v1/hipo/" + path).openConnection();
        conn.setRequestMethod(method);
        conn.setRequestProperty("Authorization", "Bearer " + (token != null ? token : prefs().getString("sp_token", "")));
        if (form != null) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (java.io.OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        try (java.io.InputStream in = conn.getInputStream()) {
            String body = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data");
        }
    }

    static boolean serverSays(java.util.concurrent.Callable<Boolean> check) {
        return waitUntil(() -> {
            try {
                return check.call();
            } catch (Exception e) {
                return false;
            }
        }, 8000);
    }

    static MainActivityBinding mineBinding(MinePageFragment f) {
        return (MainActivityBinding) f.getBinding();
    }

    @Test
    public void ownProfileShowsNameFromServer() throws Exception {
        MainActivity main = signedIn("200000000000000000017");
        MinePageFragment mine = mineTab(main);
        TextView name = mineBinding(mine).costText;
        assertTrue("name shown: " + name.getText(),
                waitUntil(() -> "User 200000000000000000017".contentEquals(name.getText()), 8000));
        assertTrue(mineBinding(mine).nameText.getText().toString().startsWith("ID:"));
    }

    @Test
    public void editTagsFromMineTabSavesOnServer() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("200000000000000000020")));
        net.mirinor.ui.mine.UserTagModifyActivity tags = open(b.editIcon, net.mirinor.ui.mine.UserTagModifyActivity.class);
        app.databinding.CommonListBinding lb = (app.databinding.CommonListBinding) tags.getBinding();
        androidx.recyclerview.widget.RecyclerView list = lb.recyclerView;
        assertTrue("tags listed", waitUntil(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.findViewHolderForAdapterPosition(0) != null;
        }, 5000));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button).performClick();
        lb.firstText.performClick();
        assertTrue("tag saved on the server", serverSays(() -> {
            com.google.gson.JsonElement tag = server("GET", "getInfo", null, null).getAsJsonObject().getAsJsonObject("user").get("tag");
            return tag != null && !tag.isJsonNull() && !tag.getAsString().isEmpty();
        }));
    }

    @Test
    public void relationListsAndCollectionOpenFromMineTab() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("200000000000000000021")));
        open(b.bottomBarLayout, net.mirinor.ui.mine.FollowActivity.class);
        open(b.footerLayout, net.mirinor.ui.mine.RelationActivity.class);
        open(b.levelIcon, net.mirinor.ui.mine.CollectionActivity.class);
    }

    @Test
    public void modifyUserInfoOpensFromSettings() throws Exception {
        MainActivityBinding b = mineBinding(mineTab(signedIn("200000000000000000019")));
        Activity settings = open(b.moreIcon, net.mirinor.ui.system.SettingActivity.class);
        app.databinding.ProfileBinding3 s = (app.databinding.ProfileBinding3) ((net.mirinor.ui.system.SettingActivity) settings).getBinding();
        net.mirinor.ui.mine.ModifyUserInfoActivity modify = open(s.container, net.mirinor.ui.mine.ModifyUserInfoActivity.class);
        app.databinding.BaseFormBinding form = (app.databinding.BaseFormBinding) modify.getBinding();
        form.mInput.setText("Renamed19");
        form.mTitle.performClick();
        assertTrue("name saved on the server", serverSays(() ->
                "Renamed19".equals(server("GET", "getInfo", null, null).getAsJsonObject().getAsJsonObject("user").get("name").getAsString())));
        assertTrue("page closes", waitUntil(modify::isFinishing, 5000));
    }

    @Test
    public void followOtherUserFromTheirProfile() throws Exception {
        String other = serverToken("200000000000000000118", "Other118");
        String otherId = server("GET", "getInfo", other, null).getAsJsonObject().getAsJsonObject("user").get("id").getAsString();
        signedIn("200000000000000000018");
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), net.mirinor.ui.mine.OthersInfoActivity.class)
                .putExtras(net.mirinor.ui.mine.OthersInfoActivity.buildArgs(0, otherId, "Other118", "Search"));
        net.mirinor.ui.mine.OthersInfoActivity profile = org.robolectric.Robolectric.buildActivity(net.mirinor.ui.mine.OthersInfoActivity.class, intent).setup().get();
        app.mine.home.UserProfileViewModel vm = (app.mine.home.UserProfileViewModel) profile.getViewModel();
        assertTrue("profile loaded", waitUntil(() -> vm.getFocusState() >= 0, 8000));
        ((app.databinding.MainPageBinding) profile.getBinding()).footerText.performClick();
        assertTrue("followed on the server", serverSays(() -> server("GET", "star/getUserInfo?userId=" + otherId, null, null)
                .getAsJsonObject().getAsJsonObject("user").get("isFocus").getAsInt() == 1));
    }

    @Test
    public void searchFindsUserByName() throws Exception {
        serverToken("200000000000000000122", "Findme122");
        signedIn("200000000000000000022");
        net.mirinor.ui.search.AddFriendActivity search = org.robolectric.Robolectric.buildActivity(net.mirinor.ui.search.AddFriendActivity.class).setup().get();
        app.databinding.FeedbackActivityBinding b = (app.databinding.FeedbackActivityBinding) search.getBinding();
        b.inputEdit.setText("findme122");
        b.clearButton.performClick();
        app.friend.search.AddFriendViewModel vm = (app.friend.search.AddFriendViewModel) search.getViewModel();
        assertTrue("result shown", waitUntil(() -> vm.getFriendsData().getValue() != null && !vm.getFriendsData().getValue().isEmpty()
                && "Findme122".equals(((net.mirinor.common.bean.adapter.FriendBean) vm.getFriendsData().getValue().get(0)).getName()), 8000));
    }
}
