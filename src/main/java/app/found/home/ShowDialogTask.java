/*
 * Shows a TipsDialog for PlanetFragment when run, carrying the tips text from a ShowDialogEvent.
 */
package app.found.home;

import android.os.Bundle;

import app.ui.dialog2.TipsDialog;
import app.util2.AppUtils;
import net.mirinor.common.bean.event.ShowDialogEvent;

public final class ShowDialogTask implements Runnable {
    public final PlanetFragment host;
    public final ShowDialogEvent event;

    public ShowDialogTask(PlanetFragment planetFragment, ShowDialogEvent showDialogEvent) {
        this.host = planetFragment;
        this.event = showDialogEvent;
    }

    @Override
    public final void run() {
        PlanetFragment host = this.host;
        ShowDialogEvent event = this.event;
        // Visibility and text are both checked at run time. If the fragment is not visible, or the
        // tips fail isValidString, no dialog is shown and the event is dropped.
        if (host.isFragmentVisible() && AppUtils.isValidString(event.getTips())) {
            TipsDialog dialog = new TipsDialog();
            String tips = event.getTips();
            Bundle bundle = new Bundle();
            // The text reaches the dialog as the tips argument, and the dialog is shown on the
            // fragment's child fragment manager.
            bundle.putString("tips", tips);
            dialog.setArguments(bundle);
            dialog.show(host.getChildFragmentManager());
        }
    }
}
