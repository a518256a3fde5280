/*
 * Stateless type with one shared instance; it declares no other members.
 */
package app.media2;

public final class DefaultCallback {
    public static final DefaultCallback INSTANCE = new DefaultCallback();
}
