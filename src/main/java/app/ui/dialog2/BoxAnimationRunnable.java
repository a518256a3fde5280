/*
 * Picks the box animation a GiftAnimationDialog plays from its type, stores the asset name in the
 * dialog's extra field, then has the dialog's SVGA parser decode it from assets with an
 * SvgaCallback bound to the same dialog.
 */
package app.ui.dialog2;

import app.databinding.FrameTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BoxAnimationRunnable implements Runnable {
    public final GiftAnimationDialog dialog;

    public BoxAnimationRunnable(GiftAnimationDialog giftAnimationDialog) {
        this.dialog = giftAnimationDialog;
    }

    @Override
    public final void run() {
        GiftAnimationDialog dialog = this.dialog;
        int i = GiftAnimationDialog.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Types 0, 1 and 2 map to the blue, purple and red box files; any other type leaves extra
        // unchanged, so its earlier value is decoded.
        int i2 = dialog.type;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 == 2) {
                    dialog.extra = "openRedBox.svga";
                }
            } else {
                dialog.extra = "openPurpleBox.svga";
            }
        } else {
            dialog.extra = "openBlueBox.svga";
        }
        String str = dialog.extra;
        FrameTextBinding frameTextBinding = (FrameTextBinding) dialog.getMBinding();
        // Decoding only starts while the dialog still has a binding.
        if (frameTextBinding != null) {
            dialog.svgaParser.decodeFromAssets(str, new SvgaCallback(dialog));
        }
    }
}
