/*
 * Declares one method returning which ShadowSide an implementer uses.
 */
package shadow;

public interface ShadowSideProvider {

    ShadowSide getShadowSide();
}
