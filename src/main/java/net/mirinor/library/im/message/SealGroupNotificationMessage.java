/*
 * Reuses the library's group notification message under its own tag. Both constructors pass
 * decoding straight to the parent.
 */
package net.mirinor.library.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.GroupNotificationMessage;

@MessageTag(value = "ST:GrpNtf", flag = 1)
public class SealGroupNotificationMessage
  extends GroupNotificationMessage
{
  
  public SealGroupNotificationMessage(Parcel parcel)
  {
    super(parcel);
  }
  
  public SealGroupNotificationMessage(byte[] data)
  {
    super(data);
  }
}
