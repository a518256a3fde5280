// Stand-in for RongCloud IMLib 5.x io.rong.message.HQVoiceMessage ("RC:HQVCMsg"): the recorded file
// is uploaded to the local server when sent; the receiver gets its URL and the duration.
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MediaMessageContent;

import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public static final Parcelable.Creator<HQVoiceMessage> CREATOR = new Parcelable.Creator<HQVoiceMessage>() {
        public HQVoiceMessage createFromParcel(Parcel in) {
            HQVoiceMessage message = new HQVoiceMessage();
            message.setLocalPath(ImageMessage.uri(ParcelUtils.readFromParcel(in)));
            message.setMediaUrl(ImageMessage.uri(ParcelUtils.readFromParcel(in)));
            message.duration = in.readInt();
            return message;
        }

        public HQVoiceMessage[] newArray(int size) {
            return new HQVoiceMessage[size];
        }
    };

    protected HQVoiceMessage() {
    }

    public HQVoiceMessage(byte[] data) {
        JSONObject json = Json.parse(data);
        setMediaUrl(ImageMessage.uri(json.optString("remoteUrl", null)));
        duration = json.optInt("duration");
    }

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.setLocalPath(localUri);
        message.duration = duration;
        return message;
    }

    @Override
    public byte[] encode() {
        try {
            // The body holds only remoteUrl and duration, unlike IMLib's HQVoiceMessage, whose
            // encode also writes sender user info when one is set.
            return Json.bytes(new JSONObject().put("remoteUrl", Json.opt(getMediaUrl())).put("duration", duration));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public String mediaType() {
        return "audio/mpeg";
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, ImageMessage.str(getLocalPath()));
        ParcelUtils.writeToParcel(dest, ImageMessage.str(getMediaUrl()));
        dest.writeInt(duration);
    }
}
