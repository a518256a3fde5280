/*
 * Declares one method returning a ShadowShape for an implementer.
 */
package shadow;

public interface ShadowShapeProvider {

    ShadowShape getShadowShape();
}
