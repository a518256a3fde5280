// Stand-in for RongCloud IMLib 5.x io.rong.message.ImageMessage ("RC:ImgMsg"): the local image is
// uploaded to the local server when sent; the receiver gets its URL.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private Uri thumUri;
    private boolean full;

    public static final Parcelable.Creator<ImageMessage> CREATOR = new Parcelable.Creator<ImageMessage>() {
        public ImageMessage createFromParcel(Parcel in) {
            ImageMessage message = new ImageMessage();
            message.setLocalPath(uri(ParcelUtils.readFromParcel(in)));
            message.setMediaUrl(uri(ParcelUtils.readFromParcel(in)));
            message.thumUri = uri(ParcelUtils.readFromParcel(in));
            message.full = in.readInt() == 1;
            return message;
        }

        public ImageMessage[] newArray(int size) {
            return new ImageMessage[size];
        }
    };

    protected ImageMessage() {
    }

    public ImageMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        setMediaUrl(uri(json.optString("imageUri", null)));
        // Unlike IMLib, whose image message body carries a Base64 thumbnail that the receiver gets
        // as its thumbnail, this stub sends none, so on receipt the thumbnail URI is just the
        // remote image URL.
        thumUri = getMediaUrl();
        full = json.optBoolean("full");
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri) {
        return obtain(thumUri, localUri, false);
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.setLocalPath(localUri);
        message.full = isFull;
        return message;
    }

    @Override
    public byte[] encode() {
        try {
            return Json.bytes(new JSONObject().put("imageUri", Json.opt(getMediaUrl())).put("full", full));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String mediaType() {
        return "image/jpeg";
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getRemoteUri() {
        return getMediaUrl();
    }

    public boolean isFull() {
        return full;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, str(getLocalPath()));
        ParcelUtils.writeToParcel(dest, str(getMediaUrl()));
        ParcelUtils.writeToParcel(dest, str(thumUri));
        dest.writeInt(full ? 1 : 0);
    }

    static Uri uri(String s) {
        return s == null || s.isEmpty() ? null : Uri.parse(s);
    }

    static String str(Uri uri) {
        return uri == null ? null : uri.toString();
    }
}
