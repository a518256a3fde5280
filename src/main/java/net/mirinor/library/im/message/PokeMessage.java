/*
 * A "poke" chat message for the Rong IM library that carries a single text content string. obtain
 * builds it for sending, and encode writes it as a UTF-8 JSON object with one "content" key. The
 * byte-array constructor decodes that key on receipt, and the Parcel constructor and writeToParcel
 * pass the string within the app.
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

@MessageTag(value = "ST:PokeMsg", flag = 3)
public class PokeMessage
  extends MessageContent
{
    private String content;
    public static final Parcelable.Creator<PokeMessage> CREATOR = new Parcelable.Creator()
    {
        public PokeMessage createFromParcel(Parcel parcel)
        {
            return new PokeMessage(parcel);
        }

        public PokeMessage[] newArray(int size)
        {
            return new PokeMessage[size];
        }
    };

    private PokeMessage()
    {
    }
    public static PokeMessage obtain(String content)
    {
        PokeMessage item = new PokeMessage();
        item.content = content;
        return item;
    }

    /**
     * A null content is dropped by put, so the payload becomes an empty object. Returns null on
     * JSONException.
     */
    public byte[] encode()
    {
        JSONObject jsonObj = new JSONObject();
      try
      {
        jsonObj.put("content", this.content);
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

    public void writeToParcel(Parcel dest, int flags)
  {
        ParcelUtils.writeToParcel(dest, this.content);
  }

    /**
     * A missing "content" key yields an empty string. A parse failure is swallowed and leaves
     * content null.
     */
    public PokeMessage(byte[] data)
  {
    try
    {
        JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
        this.content = jsonObj.optString("content");
    }catch (Exception e){
      e.toString();
    }
  }

    public PokeMessage(Parcel parcel)
    {
        this.content = ParcelUtils.readFromParcel(parcel);
  }

  public int describeContents()
  {
    return 0;
  }
}
