/*
 * Declares one method returning a shadow offset as an int.
 */
package shadow;

public interface ShadowOffsetProvider {

    int getShadowOffset();
}
