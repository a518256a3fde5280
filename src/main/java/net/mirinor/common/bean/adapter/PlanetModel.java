package net.mirinor.common.bean.adapter;

import android.view.View;

/**
 * One planet on the sphere: its view, its 3D location, its projected 2D location with scale and
 * alpha, and the popularity that picks its colour.
 */
public class PlanetModel {
    public int popularity;
    public View view;
    public float locX, locY, locZ;
    public float loc2DX, loc2DY;
    public float scale = 1f;
    public float alpha = 1f;
    // Slot 0 is alpha, then red, green and blue, each 0 to 1.
    public float[] colors = new float[4];

    public PlanetModel(int popularity) {
        this.popularity = popularity;
    }

    public int getPopularity() {
        return popularity;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public float getLocX() {
        return locX;
    }

    public void setLocX(float locX) {
        this.locX = locX;
    }

    public float getLocY() {
        return locY;
    }

    public void setLocY(float locY) {
        this.locY = locY;
    }

    public float getLocZ() {
        return locZ;
    }

    public void setLocZ(float locZ) {
        this.locZ = locZ;
    }

    public float getLoc2DX() {
        return loc2DX;
    }

    public void setLoc2DX(float loc2DX) {
        this.loc2DX = loc2DX;
    }

    public float getLoc2DY() {
        return loc2DY;
    }

    public void setLoc2DY(float loc2DY) {
        this.loc2DY = loc2DY;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setColorByArray(float[] colors) {
        System.arraycopy(colors, 0, this.colors, 0, colors.length);
    }
}
