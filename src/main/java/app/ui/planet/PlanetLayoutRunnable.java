/*
 * Lays out a SoulPlanetsView's planets from its current bounds: it sizes the sphere from the view,
 * builds one PlanetModel per adapter item with its child view and click handler, and spreads them
 * evenly over the sphere. It then colours each planet against the popularity range and copies the
 * view's rotation angles in before updating positions.
 */
package app.ui.planet;

import android.view.View;

import app.resource.PlanetSphere;

import net.mirinor.common.bean.adapter.PlanetModel;
import net.mirinor.common.widget.planet.SoulPlanetsView;

public class PlanetLayoutRunnable implements Runnable {
    public final SoulPlanetsView view;

    public PlanetLayoutRunnable(SoulPlanetsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        SoulPlanetsView view = this.view;
        view.halfWidth = (view.getRight() - this.view.getLeft()) / 2.0f;
        view.halfHeight = (view.getBottom() - this.view.getTop()) / 2.0f;
        // For example, a 400 by 300 view with radiusRatio 0.5 gives halfWidth 200, halfHeight 150
        // and radius 75, which depthFactor truncates to an int.
        view.radius = Math.min(view.halfWidth, view.halfHeight) * view.radiusRatio;
        view.sphere.depthFactor = (int) view.radius;
        view.sphere.startColor = view.startColor;
        view.sphere.endColor = view.endColor;
        // Cleared first so that rerunning the layout rebuilds the list instead of appending
        // duplicates.
        view.sphere.planets.clear();
        for (int i = 0; i < view.adapter.getCount(); i++) {
            PlanetModel m = new PlanetModel(view.adapter.getItem(i));
            final View child = view.adapter.getView(view.getContext(), i, view);
            m.setView(child);

            PlanetSphere sphere1 = view.sphere;
            sphere1.applyColor(m);
            //Random 位置。
            double lineLoc = Math.random() * Math.PI;
            double pointLoc = Math.random() * 2 * Math.PI;
            // This random placement is replaced for every planet by the even spread after the
            // loop.
            m.setLocX((int) (sphere1.depthFactor * Math.cos(pointLoc) * Math.sin(lineLoc)));
            m.setLocY((int) (sphere1.depthFactor * Math.sin(pointLoc) * Math.sin(lineLoc)));
            m.setLocZ((int) (sphere1.depthFactor * Math.cos(lineLoc)));
            sphere1.planets.add(m);
            sphere1.updatePositions();
            // A handler is added only when the view has a clickListener and the child has none of
            // its own.
            if (!child.hasOnClickListeners() && view.clickListener != null) {
                child.setOnClickListener(new PlanetClickListener(view, i));
            }
        }
        // Spread all planets evenly over the sphere.
        PlanetSphere sphere = view.sphere;
        int total = sphere.planets.size();
        for (int i = 1; i < total + 1; i++) {
            // Cos of the polar angle steps evenly between the poles: with total 4 it takes -0.75,
            // -0.25, 0.25 and 0.75, and the azimuth grows with the polar angle.
            double lineLoc = Math.acos(((2.0 * i) - 1.0) / total + -1);
            double pointLoc = Math.sqrt(total * Math.PI) * lineLoc;
            sphere.planets.get(i - 1).setLocX((float) (sphere.depthFactor * Math.cos(pointLoc) * Math.sin(lineLoc)));
            sphere.planets.get(i - 1).setLocY((float) (sphere.depthFactor * Math.sin(pointLoc) * Math.sin(lineLoc)));
            sphere.planets.get(i - 1).setLocZ((float) (sphere.depthFactor * Math.cos(lineLoc)));
        }
        sphere.setRotation(sphere.angleX, sphere.angleY, 0);
        sphere.updatePositions();
        // 找到极值。
        sphere.minPopularity = 9999;
        sphere.maxPopularity = 0;
        for (int i = 0; i < sphere.planets.size(); i++) {
            PlanetModel m = sphere.planets.get(i);
            int popularity = m.getPopularity();
            sphere.maxPopularity = Math.max(sphere.maxPopularity, popularity);
            sphere.minPopularity = Math.min(sphere.minPopularity, popularity);
        }
        // 给每个planet都上色
        for (int i = 0; i < sphere.planets.size(); i++) {
            PlanetModel m = sphere.planets.get(i);
            sphere.applyColor(m);
        }
        view.sphere.angleX = view.angleX;
        view.sphere.angleY = view.angleY;
        view.sphere.applyRotation();
        view.updatePositions();
    }
}
