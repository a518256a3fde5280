/*
 * Tag-click handler that uses the tapped position to pick a tag string from the share block's
 * list, then starts ViewTagActivity with arguments created from that string.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import app.navigation.ActivityNavigator;
import kotlin.jvm.internal.Intrinsics;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;
import net.mirinor.ui.mine.ViewTagActivity;

public final class ShareTagListener implements TagFlowLayout.OnTagClickListener {
    public final ShareBlockEntity shareBlock;

    @Override
    public final boolean onTagClick(View v, int pos, FlowLayout p) {
        ShareBlockEntity shareBlockEntity = shareBlock;
        Context context = v.getContext();
        // A null tag list fails the non-null check, and an index past the end makes get throw.
        List<String> targs = ((ShareBlockEntity) shareBlockEntity).getTargs();
        Intrinsics.checkNotNull(targs);
        String str = targs.get(pos);
        ActivityNavigator.startActivity(context, ViewTagActivity.class, ViewTagActivity.createArguments(str));
        // The result is true for every tag tap.
        return true;
    }

    public ShareTagListener(ShareBlockEntity shareBlockEntity) {
        this.shareBlock = shareBlockEntity;
    }
}
