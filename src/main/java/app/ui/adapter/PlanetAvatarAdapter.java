/*
 * Supplies avatar views for planets: one styled PlanetStarView per list entry, sized in dp and
 * filled with that planet's avatar URL.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.planet.PlanetStarView;
import app.media2.DisplayUtils;
import java.util.List;
import net.mirinor.common.bean.result.PlanetRt;

/**
 * 自定义Item  星球头相adapter
 **/
public class PlanetAvatarAdapter extends ItemAdapterBase {

    /**
     * Must be non-null before getCount is called, because getCount reads its size directly.
     */
    public List<PlanetRt.Planet> planets;

    public PlanetAvatarAdapter(List<PlanetRt.Planet> planets) {
        this.planets = planets;
    }

    @Override
    public int getCount() {
        return planets.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Splits positions into ten type keys; for example, position 23 gives type 3.
        return position % 10;
    }

    @Override
    public View createView(Context context, int position, ViewGroup root) {

        //avatar
        String avatar = planets != null && planets.get(position) != null ? planets.get(position).getAvatar() : "";
        PlanetStarView starView = new PlanetStarView(context);
        starView.setSign("");
        starView.setAvatarUrl(avatar);
        // Alternates the star color by parity; for example, position 3 is odd and gets the second
        // color.
        starView.setStarColor(position % 2 == 0 ? 0xFBD8D8 : 0xC1F1F2);//16505048 : 12710386
        starView.setHasShadow(false);
        starView.nickname = "";
        starView.subtitle = "";
        starView.setMatchColor(0xFFFFFF);

        // Converted from dp so the view has the same physical size on every screen density: 50 dp
        // wide, 85 dp tall, with 20 dp of top padding.
        int size1 = DisplayUtils.dp2px(context, 50f);
        int size2 = DisplayUtils.dp2px(context, 85f);
        int measuredSpec = DisplayUtils.dp2px(context, 20f);
        starView.setLayoutParams(new ViewGroup.LayoutParams(size1, size2));
        starView.setPadding(0, measuredSpec, 0, 0);
        return starView;
    }

    /**
     * Left empty: all of the view's content is set once in createView.
     */
    @Override
    public void bindView(View view, int position) {

    }
}
