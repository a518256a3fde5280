// Stand-in for Agora RTM 1.4.x io.agora.rtm.RtmImageMessage (an image uploaded to the local server).
package io.agora.rtm;

public class RtmImageMessage extends RtmMessage {
    private String mediaId;
    private String fileName;
    private long size;

    RtmImageMessage(String mediaId, String fileName, long size) {
        this.mediaId = mediaId;
        this.fileName = fileName;
        this.size = size;
    }

    /** Here the media id is the URL the local server serves the image under. */
    public String getMediaId() {
        return mediaId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getSize() {
        return size;
    }
}
