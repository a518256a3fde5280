/*
 * Declares one method returning a shadow radius as an int.
 */
package shadow;

public interface ShadowRadiusProvider {

    int getShadowRadius();
}
