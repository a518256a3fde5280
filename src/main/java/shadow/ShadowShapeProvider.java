package shadow;

public interface ShadowShapeProvider {

    /**
     * The shape is returned as a SwipeBackHelper, not a separate shape type.
     */
    SwipeBackHelper getShadowShape();
}
