/*
 * Opens the OthersInfoActivity profile for one planet of a SoulPlanetsView: each instance keeps
 * its planet's index and, on click, reads the view's PlanetsViewListener for the data lists and
 * the fragment context.
 */
package app.ui.planet;

import android.view.View;

import app.core.LazyFragment;
import app.found.home.PlanetFragment;
import app.found.home.PlanetsViewListener;

import java.util.List;

import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Reflection;

import net.mirinor.common.bean.result.PlanetRt;
import net.mirinor.common.widget.planet.SoulPlanetsView;
import net.mirinor.ui.mine.OthersInfoActivity;

public class PlanetClickListener implements View.OnClickListener {
    public final SoulPlanetsView planetsView;
    public final int index;

    public PlanetClickListener(SoulPlanetsView planetsView, int index) {
        this.planetsView = planetsView;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        PlanetsViewListener listener = (PlanetsViewListener) planetsView.clickListener;
        LazyFragment planet = listener.planet;
        List items = listener.$items;
        List colors = listener.colors;
        // The id comes from $items and the name from colors at this same index, so both lists need
        // more than index entries; the source tag is PlanetFragment's simple class name.
        ActivityNavigator.startActivity(planet.context, OthersInfoActivity.class,
                OthersInfoActivity.buildDefaultArgs("" + ((PlanetRt.Planet) items.get(index)).getId(),
                        ((PlanetRt.Planet) colors.get(index)).getName(), Reflection.getOrCreateKotlinClass(PlanetFragment.class).getSimpleName()));
    }
}
