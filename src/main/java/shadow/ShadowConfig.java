package shadow;

import android.graphics.Color;

public final class ShadowConfig {
    /**
     * One shared instance with public mutable fields, so changes reach every user.
     */
    public static final ShadowConfig DEFAULT = new ShadowConfig();
    public boolean clipEnabled = true;
    public int shadowColor = h.j.d.a.c(Color.BLACK, 50);
    public boolean shadowEnabled = true;
    public int shadowRadius = 32;
    public int animDuration = 150;

    public ShadowSide shadowSide = ShadowSide.NONE;
}
