/*
 * Mutable shadow settings with defaults: clipping and shadow on, radius 32, 150 animation
 * duration, no side.
 */
package shadow;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class ShadowConfig {
    /**
     * Fields are public, so changes to DEFAULT are seen wherever that shared instance is read.
     */
    public static final ShadowConfig DEFAULT = new ShadowConfig();
    public boolean clipEnabled = true;
    /**
     * Black with alpha 50 out of 255.
     */
    public int shadowColor = ColorUtils.setAlphaComponent(Color.BLACK, 50);
    public boolean shadowEnabled = true;
    public int shadowRadius = 32;
    public int animDuration = 150;

    public ShadowSide shadowSide = ShadowSide.NONE;
}
