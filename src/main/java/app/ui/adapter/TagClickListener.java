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

/**
 * Tag-click handler for a ShareBlockAdapter3. Unlike ShareTagClickListener, it reads the share
 * block from the adapter at click time, so it uses whichever block the adapter holds when the tag
 * is tapped.
 */
public final class TagClickListener implements TagFlowLayout.OnTagClickListener {
    public final ShareBlockAdapter3 owner;

    @Override
    public final boolean onTagClick(View v, int pos, FlowLayout p) {
        ShareBlockAdapter3 shareBlockAdapter3 = owner;
        Intrinsics.checkNotNullParameter(shareBlockAdapter3, "this$0");
        Context context = v.getContext();
        ShareBlockEntity shareBlockEntity = ((ShareBlockAdapter3) shareBlockAdapter3).shareBlock;
        // Throws if the adapter has no share block yet, and again if that block has no tag list.
        Intrinsics.checkNotNull(shareBlockEntity);
        List<String> targs = shareBlockEntity.getTargs();
        Intrinsics.checkNotNull(targs);
        String str = targs.get(pos);
        ActivityNavigator.startActivity(context, ViewTagActivity.class, ViewTagActivity.createArguments(str));
        // Always true once a tag's activity has been started.
        return true;
    }

    public TagClickListener(ShareBlockAdapter3 owner) {
        this.owner = owner;
    }
}
