/*
 * Rotates a list of planets as points on a 3D sphere and derives the values used to draw them in
 * 2D. applyRotation turns angleX and angleY into sines and cosines via setRotation.
 * updatePositions then rotates every point about X, Y and Z, writes it back, sets scale and
 * depth-based alpha and sorts the list by scale. applyColor blends startColor and endColor by a
 * planet's popularity within minPopularity..maxPopularity.
 */
package app.resource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.mirinor.common.bean.adapter.PlanetModel;

public class PlanetSphere {

    // 星球列表
    public List<PlanetModel> planets = new ArrayList<PlanetModel>();

    // 选中的星球
    public PlanetModel selectedPlanet;
    // 最小/最大人气
    public int minPopularity, maxPopularity;
    // 渲染最大/最小深度
    public float maxDepth = Float.MIN_VALUE, minDepth = Float.MAX_VALUE;
    // 深度因子
    public int depthFactor = 3;
    // 旋转角度
    public float angleX = 0, angleY = 0;
    //colors
    public final static float[] HIGH_COLOR = new float[] {0.886f, 0.725f, 0.188f, 1f}, LOW_COLOR = new float[] {.3f, .3f, .3f, 1f};
    /**
     * A ratio of 0 (minPopularity) gives startColor and a ratio of 1 gives endColor.
     */
    public float[] startColor = HIGH_COLOR, endColor = LOW_COLOR;

    public float cosX, cosY, cosZ;
    public float sinX, sinY, sinZ;

    public static class DepthComparator implements Comparator<PlanetModel>
    {
        @Override
        public int compare(PlanetModel i1, PlanetModel i2)
        {
            return Float.compare(i1.getScale(), i2.getScale());
        }
    }


    public final void applyColor(PlanetModel node) {
        // Equal bounds give ratio 1 instead of dividing by zero; e.g. bounds 10..50 and popularity
        // 30 give 0.5.
        float ratio = minPopularity == maxPopularity ?
                1 : (node.getPopularity() - minPopularity) / (float) (maxPopularity - minPopularity);
        float[] color = new float[4];
        // Index 0 is fixed at 1f and the three blended channels go in 1..3, so index 3 of the
        // color constants is not read.
        color[0] = 1f;
        color[1] = endColor[0] * (ratio) + (startColor[0] * (1 - ratio));
        color[2] = endColor[1] * (ratio) + (startColor[1] * (1 - ratio));
        color[3] = endColor[2] * (ratio) + (startColor[2] * (1 - ratio));
        node.setColorByArray(color);
    }

    public final void setRotation(float x, float y, float z) {
        double degToRad = Math.PI / 180.0;
        sinX = (float)Math.sin(x * degToRad);
        cosX = (float)Math.cos(x * degToRad);
        sinY = (float)Math.sin(y * degToRad);
        cosY = (float)Math.cos(y * degToRad);
        sinZ = (float)Math.sin(z * degToRad);
        cosZ = (float)Math.cos(z * degToRad);
    }

    public void applyRotation() {
        if(Math.abs(angleX) > 0.1 || Math.abs(angleY) > 0.1) {
            setRotation(angleX, angleY, 0f);
            updatePositions();
        }
    }

    public final void updatePositions() {
        int len = planets.size();
        for (int i = 0; i < len; i++) {
            PlanetModel planet = planets.get(i);
            float rx1 = planet.getLocX();
            float ry1 = planet.getLocY() * cosX + planet.getLocZ() * -sinX;
            float rz1 = planet.getLocY() * sinX + planet.getLocZ() * cosX;

            float rx2 = rx1 * cosY + rz1 * sinY;
            float ry2 = ry1;
            float rz2 = rx1 * -sinY + rz1 * cosY;

            float rx3 = rx2 * cosZ + ry2 * -sinZ;
            float ry3 = rx2 * sinZ + ry2 * cosZ;
            float rz3 = rz2;

            // Rotated coordinates replace the stored ones, so each call rotates further from the
            // last position.
            planet.setLocX(rx3);
            planet.setLocY(ry3);
            planet.setLocZ(rz3);

            // With the default depthFactor 3, perspective is 6: z 0 gives scale 1, z 6 gives 0.5.
            float perspective = depthFactor * 2;
            float scale2D = perspective / (perspective + planet.getLocZ());

            planet.setLoc2DX(rx3);
            planet.setLoc2DY(ry3);

            planet.setScale(scale2D);
            float viewPortDepth = rz3 + perspective;
            // The depth range only widens across calls; alpha is 1 at minDepth and 0 at maxDepth.
            maxDepth = Math.max(maxDepth, viewPortDepth);
            minDepth = Math.min(minDepth, viewPortDepth);
            planet.setAlpha(maxDepth == minDepth ? 1f : 1f - (viewPortDepth - minDepth) / (maxDepth - minDepth));
        }
        // Ascending scale puts the nearest planets, which have the largest scale, at the end of
        // the list.
        Collections.sort(planets, new DepthComparator());
    }

}
