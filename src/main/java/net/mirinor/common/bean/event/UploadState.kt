/*
 * Holds one mutable success flag, which starts as true until a caller sets it.
 */
package net.mirinor.common.bean.event

class UploadState{
    var success=true
}
