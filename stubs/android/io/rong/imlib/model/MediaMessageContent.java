// Stand-in for RongCloud IMLib 5.x io.rong.imlib.model.MediaMessageContent: a body with a local file
// (uploaded to the local server when sent) and the URL it is served at.
package io.rong.imlib.model;

import android.net.Uri;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;
    private String name;

    protected MediaMessageContent() {
    }

    protected MediaMessageContent(byte[] data) {
        super(data);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** MIME type used for the upload. */
    public abstract String mediaType();
}
