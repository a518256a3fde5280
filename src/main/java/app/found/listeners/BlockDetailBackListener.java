/*
 * Action-bar item listener for the block detail screen that closes the activity on any item click,
 * whatever view and index are passed.
 */
package app.found.listeners;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.BlockDetailActivity;

public final class BlockDetailBackListener implements CommonActionBar.OnItemClickListener {
    public final BlockDetailActivity activity;

    public BlockDetailBackListener(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onItemClick(View view, int i) {
        BlockDetailActivity blockDetailActivity = this.activity;
        int i2 = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        // The screen is closed at once, and no result is set on the activity before finishing.
        blockDetailActivity.finish();
    }
}
