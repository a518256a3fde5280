package net.mirinor;

import net.mirinor.ui.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w411dp-h891dp")
public class DbgT2 extends AppTestBase {
    @Test
    public void dbg() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        String author = serverToken("300000000000000000951", "Author951");
        FeedTest.publishAt(author, "in Lyon 951", "Lyon951", "");
        MainActivity main = FeedTest.feedWith("300000000000000000952", "in Lyon 951");
        FeedTest.row(main, "in Lyon 951").findViewById(R.id.locationLL).performClick();
        androidx.fragment.app.FragmentActivity city = FeedTest.nextScreen(net.mirinor.ui.found.CityInstantActivity.class);
        waitUntil(() -> false, 3000);
        for (androidx.fragment.app.Fragment f : city.getSupportFragmentManager().getFragments()) {
            System.out.println("FRAG " + f + " vis=" + f.isVisible() + " resumed=" + f.isResumed());
            if (f instanceof app.message.view.SquareFragment) {
                app.instant.action.InstantListPresenter p = ((app.message.view.SquareFragment) f).getViewModel();
                System.out.println("  shown=" + ((app.message.view.SquareFragment) f).isVisibleToUser + " refreshing=" + p.getRefreshing().getValue() + " type=" + p.getListType() + " query=" + p.getQuery() + " instants=" + p.getInstants() + " result=" + p.getListResult().getValue());
            }
        }
        System.out.println("ROWS " + FeedTest.squareRows(city));
    }
}
