/*
 * Reuses the library's contact notification message under its own tag. Both constructors pass
 * decoding straight to the parent.
 */
package net.mirinor.library.im.message;

import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.message.ContactNotificationMessage;

@MessageTag(value = "ST:ContactNtf", flag = 1)
public class SealContactNotificationMessage
  extends ContactNotificationMessage
{
  
  public SealContactNotificationMessage(Parcel parcel)
  {
    super(parcel);
  }
  
  public SealContactNotificationMessage(byte[] data)
  {
    super(data);
  }
}
