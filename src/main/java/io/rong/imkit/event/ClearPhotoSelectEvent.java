package io.rong.imkit.event;

/**
 * Posted after a picked photo was sent, so the album grid drops its selection.
 */
public class ClearPhotoSelectEvent {
}
