/*
 * Holds a PlanetFragment together with an items list and a colors list for a SoulPlanetsView
 * listener.
 */
package app.found.home;

import java.util.List;

import net.mirinor.common.widget.planet.SoulPlanetsView;

public final class PlanetsViewListener implements SoulPlanetsView.Listener {
    public final PlanetFragment planet;
    public final List $items;
    public final List colors;

    /**
     * Both lists are stored as references, not copied, so later changes made by the caller show
     * through here.
     */
    public PlanetsViewListener(PlanetFragment planetFragment, List items, List list) {
        this.planet = planetFragment;
        this.$items = items;
        this.colors = list;
    }
}
