package shadow;

import android.graphics.Path;

/**
 * Outline of the swipe-back shadow for a content of the given size; the shadow is drawn only
 * inside it.
 */
public interface ShadowShape {
    Path getPath(int width, int height);
}
