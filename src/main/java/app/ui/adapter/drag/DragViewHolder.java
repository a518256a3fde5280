/*
 * Notified when its row is picked up for dragging and again when it is released.
 */
package app.ui.adapter.drag;

public interface DragViewHolder {
    void onItemSelected();
    void onItemClear();
}
