/*
 * Starts a recording on the owning RecordBtn. It sets longPressed to true before calling
 * onStartRecord, so code that reads longPressed during that call already sees true. A null
 * listener throws.
 */
package app.beauty.ui;

import net.mirinor.faceunity.widget.RecordBtn;

import kotlin.jvm.internal.Intrinsics;

public final class RecordRunnable implements Runnable {
	public final RecordBtn owner;

	@Override
	public final void run() {
		RecordBtn this$0 = owner;
		int i = RecordBtn.DEFAULT_STATE;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.longPressed = true;
		RecordBtn.OnRecordListener listener = this$0.onRecordListener;
		Intrinsics.checkNotNull(listener);
		listener.onStartRecord();
	}

	public RecordRunnable(RecordBtn owner) {
		this.owner = owner;
	}
}
