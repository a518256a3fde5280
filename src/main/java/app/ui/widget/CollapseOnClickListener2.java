/*
 * Collapses the photo picker on click through PhotoPickView.collapsed, exactly as
 * CollapseOnClickListener does. A null picker throws in checkNotNullParameter first.
 */
package app.ui.widget;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import net.mirinor.common.widget.PhotoPickView;

public final class CollapseOnClickListener2 implements View.OnClickListener {
    public final PhotoPickView pickView;

    @Override
    public final void onClick(android.view.View it) {
        PhotoPickView pickView = this.pickView;
        int flag = PhotoPickView.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(pickView, "this$0");
        pickView.collapsed();
    }

    public CollapseOnClickListener2(PhotoPickView pickView) {
        this.pickView = pickView;
    }
}
