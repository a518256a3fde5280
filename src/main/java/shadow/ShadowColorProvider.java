/*
 * Declares one method returning a shadow color as an int.
 */
package shadow;

public interface ShadowColorProvider {

    int getShadowColor();
}
