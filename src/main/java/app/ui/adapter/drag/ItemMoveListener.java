/*
 * Receives the adapter positions of each accepted drag move from DragCallback.
 */
package app.ui.adapter.drag;

public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
