/*
 * Handles a click for MinePageFragment. If the view model holds no colour test result yet, it asks
 * the view model to fetch one; otherwise it shows a MeasureResultDialog for the stored result. In
 * both cases a PersonalPlanet_click event is sent through MobclickAgent afterwards.
 */
package app.found.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.analytics2.AnalyticsHolder;
import app.analytics2.EventTracker;
import app.analytics2.UmengEventTracker;
import app.core.BaseActivity;
import app.mine.home.MineFragment;
import app.ui.dialog2.MeasureResultDialog;

import com.umeng.analytics.MobclickAgent;

import java.util.Objects;

import kotlin.jvm.internal.Ref;
import net.mirinor.common.bean.result.QuestionMeasultResultRt;

public final class PersonalPlanetClickListener implements View.OnClickListener {
    public final MinePageFragment host;

    public PersonalPlanetClickListener(MinePageFragment minePageFragment) {
        this.host = minePageFragment;
    }

    @Override
    public final void onClick(View view) {
        MinePageFragment host = this.host;
        MineFragment mineFragment = host.getViewModel();
        // A null LiveData value means no result is held yet, so this click only requests one. The
        // dialog can appear on a later click, once the value has been set.
        if (mineFragment.getColorTestResult().getValue() == null) {
            host.getViewModel().requestTestResult();
        } else {
            // The value is read from the LiveData a second time and null-checked before it is
            // used.
            QuestionMeasultResultRt result = host.getViewModel().getColorTestResult().getValue();
            if (result != null) {
                Context context = host.getMContext();
                // Held in a Ref so DialogItemClickListener reaches this same dialog instance.
                Ref.ObjectRef<MeasureResultDialog> dialogRef = new Ref.ObjectRef<>();
                MeasureResultDialog fragment = new MeasureResultDialog();
                dialogRef.element = fragment;
                // The result reaches the dialog as a Parcelable under the key result.
                Bundle bundle = new Bundle();
                bundle.putParcelable("result", result);
                fragment.setArguments(bundle);
                MeasureResultDialog dialog = dialogRef.element;
                dialog.itemClickListener = new DialogItemClickListener(dialogRef);
                // getMContext() must be a BaseActivity here. The dialog is shown on that
                // activity's support fragment manager, not on the fragment's child manager.
                dialog.show(((BaseActivity) context).getSupportFragmentManager());
            }
        }
        EventTracker tracker = AnalyticsHolder.get();
        Context context = host.getMContext();
        // As in the other click listeners, the tracker must be a non-null UmengEventTracker, or
        // this line throws before the event is sent.
        Objects.requireNonNull((UmengEventTracker) tracker);
        MobclickAgent.onEvent(context, "PersonalPlanet_click");
    }
}
