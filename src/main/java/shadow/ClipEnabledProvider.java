/*
 * Declares one method reporting whether clipping is enabled for an implementer.
 */
package shadow;

public interface ClipEnabledProvider {

    boolean isClipEnabled();
}
