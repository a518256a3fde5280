// Stand-in for FaceUnity's com.faceunity.core.media.video.OnVideoRecordingListener (not the vendor's
// code): the recording's progress and result.
package com.faceunity.core.media.video;

import java.io.File;

public interface OnVideoRecordingListener {
    void onPrepared();

    void onProcess(Long time);

    void onFinish(File file);
}
