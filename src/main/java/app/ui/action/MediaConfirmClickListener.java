/*
 * On confirm, publishes the media picker's first selected path on the default EventBus as a
 * PickMediaEvent, then finishes the picker.
 */
package app.ui.action;

import android.view.View;

import java.util.List;

import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import net.mirinor.common.bean.event.PickMediaEvent;
import net.mirinor.ui.common.MediaPickActivity;
import org.greenrobot.eventbus.EventBus;

public final class MediaConfirmClickListener implements View.OnClickListener {
    public final MediaPickActivity activity;

    public MediaConfirmClickListener(MediaPickActivity mediaPickActivity) {
        this.activity = mediaPickActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only the first selection is sent, and only when its path passes AppUtils.isValidString;
        // otherwise nothing is posted, but the picker still closes.
        if (activity.selection.selectedList.size() > 0 && AppUtils.isValidString(this.activity.selection.selectedList.get(0).getSelectPath())) {
            PickMediaEvent pickMediaEvent = new PickMediaEvent();
            // The list is cleared before adding, so the event carries exactly one path.
            pickMediaEvent.getListMediaPath().clear();
            List<String> listMediaPath = pickMediaEvent.getListMediaPath();
            String selectPath = this.activity.selection.selectedList.get(0).getSelectPath();
            Intrinsics.checkNotNull(selectPath);
            listMediaPath.add(selectPath);
            EventBus.getDefault().post(pickMediaEvent);
        }
        this.activity.finish();
    }
}
