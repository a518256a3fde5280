/*
 * Declares one method reporting whether an implementer's shadow is visible.
 */
package shadow;

public interface ShadowVisibleProvider {

    boolean isShadowVisible();
}
