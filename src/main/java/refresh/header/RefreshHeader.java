/*
 * Marker interface with no methods, implemented by DefaultRefreshHeader.
 */
package refresh.header;

public interface RefreshHeader {
}
