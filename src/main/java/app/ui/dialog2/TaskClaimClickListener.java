/*
 * Handles the claim click in a TaskRewardDialog. It reveals the completion text and plays the
 * reward animation on it. If the dialog holds a task, it then asks InstantApi's friend request to
 * claim that task by id, with the dialog as callback.
 */
package app.ui.dialog2;

import android.view.View;
import android.widget.TextView;

import app.api.InstantApi;
import app.databinding.ProfileInfoBindingBase;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.common.bean.adapter.TaskBean;

public final class TaskClaimClickListener implements View.OnClickListener {
    public final TaskRewardDialog dialog;

    public TaskClaimClickListener(TaskRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TaskRewardDialog taskRewardDialog = this.dialog;
        int i = TaskRewardDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(taskRewardDialog, "this$0");
        ProfileInfoBindingBase mBinding = taskRewardDialog.getMBinding();
        // The binding is required; if it is null, this throws before anything is shown or sent.
        Intrinsics.checkNotNull(mBinding);
        mBinding.completionText.setVisibility(View.VISIBLE);
        ProfileInfoBindingBase mBinding2 = taskRewardDialog.getMBinding();
        Intrinsics.checkNotNull(mBinding2);
        TextView textView = mBinding2.completionText;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding!!.completionText");
        // The animation starts before the request is sent and does not wait for its reply.
        taskRewardDialog.playRewardAnimation(textView);
        TaskBean taskBean = taskRewardDialog.task;
        // With no task set, the text still appears and animates, but no claim is sent.
        if (taskBean != null) {
            long id = taskBean.getId();
            HashMap hashMap = new HashMap();
            hashMap.put("taskId", Long.valueOf(id));
            if (InstantApi.instance == null) {
                InstantApi.instance = new InstantApi();
            }
            InstantApi instantApi = InstantApi.instance;
            Intrinsics.checkNotNull(instantApi);
            instantApi.friendRequest.getTaskObtain(hashMap, taskRewardDialog);
        }
    }
}
