/*
 * Subclasses DragCallback without overriding or adding any member.
 */
package app.publish

import app.ui.adapter.drag.DragCallback

class PublishPhotoPickAdapter : DragCallback()
