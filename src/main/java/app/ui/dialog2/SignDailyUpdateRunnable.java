/*
 * Applies a finished sign-in result to a DailySignDialog. While the dialog is showing, it toasts
 * the result message, disables the subtitle text, clears the adapter's selected position, marks
 * the selected day as received and refreshes the list. A RefreshPlanetEvent is posted on the
 * default EventBus in every case, so subscribers are told even when the dialog has already closed.
 */
package app.ui.dialog2;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseRecyclerBinding;
import app.media2.ToastUtils;
import app.ui.adapter.DailySignAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.common.bean.LocalResult;
import net.mirinor.common.bean.adapter.DailySignBean;
import net.mirinor.common.bean.event.RefreshPlanetEvent;

import org.greenrobot.eventbus.EventBus;

public final class SignDailyUpdateRunnable implements Runnable {
    public final DailySignDialog dialog;
    public final LocalResult result;

    public SignDailyUpdateRunnable(DailySignDialog dailySignDialog, LocalResult localResult) {
        this.dialog = dailySignDialog;
        this.result = localResult;
    }

    @Override
    public final void run() {
        DailySignDialog dialog = this.dialog;
        LocalResult result = this.result;
        int i = DailySignDialog.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(result, "$it");
        // When isShow is false, all toast, view and list updates are skipped and only the event at
        // the end is posted.
        if (dialog.isShow) {
            ToastUtils.getInstance().show(result.getMsg());
            BaseRecyclerBinding mBinding = dialog.getMBinding();
            TextView textView;
            if (mBinding == null) {
                textView = null;
            } else {
                textView = mBinding.subtitleText;
            }
            if (textView != null) {
                textView.setEnabled(false);
            }
            DailySignAdapter dailySignAdapter = dialog.adapter;
            if (dailySignAdapter != null) {
                // Setting the adapter's position to -1 leaves it with no selected item; the
                // dialog's own selectedPosition is unchanged and is used just below.
                dailySignAdapter.selectedPosition = -1;
            }
            // The index is checked against both ends: for a 7-day list, position 6 is marked,
            // while 7 or -1 is ignored.
            int i2 = dialog.selectedPosition;
            if (i2 >= 0) {
                List<DailySignBean> list = dialog.signList;
                if (list != null) {
                    Intrinsics.checkNotNull(list);
                    if (i2 < list.size()) {
                        List<DailySignBean> list2 = dialog.signList;
                        DailySignBean dailySignBean = list2 == null ? null : list2.get(dialog.selectedPosition);
                        if (dailySignBean != null) {
                            dailySignBean.setReceived(1);
                        }
                    }
                }
            }
            RecyclerView.Adapter<?> adapter = dialog.adapter;
            if (adapter != null) {
                // notifyDataSetChanged redraws every row, so both the received mark and the
                // cleared selection appear.
                adapter.notifyDataSetChanged();
            }
        }
        EventBus.getDefault().post(new RefreshPlanetEvent());
    }
}
