/*
 * A gift chat message for the Rong IM library that carries four strings: text content, a gift
 * image, a preview image and a rebate value. A sender builds it with obtain, and encode turns it
 * into UTF-8 JSON. The receiving side rebuilds it through the byte-array constructor, which reads
 * the same four keys. Inside the app it travels as a Parcel, written by writeToParcel and read
 * back by CREATOR through the Parcel constructor, so both must keep one field order.
 */
package net.mirinor.library.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "ST:GifMsg", flag = 3)
public class GiftMessage
  extends MessageContent
{
    private String content;
    private String imgGift;
    private String imgPreview;
    private String rebateGift;
    /**
     * Android uses this creator to rebuild instances from a Parcel; it only forwards to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator()
    {
        public GiftMessage createFromParcel(Parcel parcel)
        {
            return new GiftMessage(parcel);
        }

        public GiftMessage[] newArray(int size)
        {
            return new GiftMessage[size];
        }
    };

    private GiftMessage()
    {
    }
    /**
     * The arguments come in a different order from the field declarations, so callers must pass
     * the preview image before the gift image.
     */
    public static GiftMessage obtain(String content, String imgPreview, String imgGift, String rebateGift)
    {
        GiftMessage item = new GiftMessage();
        item.content = content;
        item.imgPreview=imgPreview;
        item.imgGift=imgGift;
        item.rebateGift=rebateGift;
        return item;
    }

    /**
     * The keys must match those the byte-array constructor reads. With org.json, putting a null
     * value removes the key, so a null field is simply left out of the payload. Returns null if a
     * put throws.
     */
    public byte[] encode()
    {
        JSONObject jsonObj = new JSONObject();
      try
      {
        jsonObj.put("content", this.content);
        jsonObj.put("imgGift", this.imgGift);
        jsonObj.put("imgPreview", this.imgPreview);
        jsonObj.put("rebateGift", this.rebateGift);
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
      } catch (JSONException e) {
        e.printStackTrace();
        e.toString();
        return null;
      }
    }

    public String getContent()
  {
        return this.content;
  }

    public String getImgGift()
    {
        return this.imgGift;
    }

    public String getImgPreview()
  {
      return this.imgPreview;
  }

    public String getRebateGift()
  {
      return this.rebateGift;
  }

    public void setContent(String content)
  {
        this.content = content;
  }

    public void setImgGift(String imgGift)
    {
        this.imgGift = imgGift;
    }

    public void setImgPreview(String imgPreview)
  {
        this.imgPreview = imgPreview;
  }

    public void setRebateGift(String rebateGift)
      {
        this.rebateGift = rebateGift;
      }

    /**
     * The write order is content, imgPreview, imgGift, rebateGift. The Parcel constructor reads in
     * exactly this order, so changing either side alone would swap field values.
     */
    public void writeToParcel(Parcel dest, int flags)
  {
        ParcelUtils.writeToParcel(dest, this.content);
        ParcelUtils.writeToParcel(dest, this.imgPreview);
        ParcelUtils.writeToParcel(dest, this.imgGift);
        ParcelUtils.writeToParcel(dest, this.rebateGift);
  }

    /**
     * optString returns an empty string for a missing key, so a field that was null when encoded
     * arrives as "". If the bytes fail to parse, the exception is swallowed and all four fields
     * stay null.
     */
    public GiftMessage(byte[] data)
  {
    try
    {
        JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
        this.setContent(jsonObj.optString("content"));
        this.setImgGift(jsonObj.optString("imgGift"));
        this.setImgPreview(jsonObj.optString("imgPreview"));
        this.setRebateGift(jsonObj.optString("rebateGift"));
    }catch (Exception e){
      e.toString();
    }
  }

    public GiftMessage(Parcel parcel)
    {
        this.content = ParcelUtils.readFromParcel(parcel);
        this.imgPreview = ParcelUtils.readFromParcel(parcel);
        this.imgGift = ParcelUtils.readFromParcel(parcel);
        this.rebateGift = ParcelUtils.readFromParcel(parcel);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  public int describeContents()
  {
    return 0;
  }
}
