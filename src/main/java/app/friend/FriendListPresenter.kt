/*
 * Handles row clicks on a friend screen that can hold two paged lists. One shared listener reads
 * the row at index2 from primaryList and then from secondaryList. For each list that has loaded
 * rows, index1 0 opens that user's profile and index1 1 starts a private chat. secondaryList is
 * built lazily, and every click reads it, so pageCursor must be set before the first click at the
 * latest.
 */
package app.friend

import android.view.View
import app.cache.FriendPageViewModel
import app.chat.im.RongImManager
import app.ui.adapter2.BaseAdapter
import app.media.ActivityStack
import app.media2.NetworkUtils
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.ui.state.MenuState
import io.rong.imkit.conversation.RongConversationActivity
import net.mirinor.ui.mine.OthersInfoActivity

class FriendListPresenter:BaseViewModel<MenuState>() {

    //分页信息
    var pageCursor = 0
    /**
     * The constructor argument is the only thing that tells this list apart from secondaryList:
     * the primary list holds the friends, the secondary one the list pageCursor names (1 the
     * users followed, 2 the followers).
     */
    var primaryList = FriendPageViewModel(0)
    /**
     * Built on first access with the pageCursor value at that moment, and later changes to
     * pageCursor do not reach it. itemClickListener touches this on every click, so the first
     * click fixes the cursor if nothing read it before.
     */
    val secondaryList by lazy { FriendPageViewModel(pageCursor) }
    var pageNum=1
    var pageSize=10

    @JvmField var itemClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(index1: Int, index2: Int, view: View) {
            // Rows are null until a page has loaded, and the branch is then skipped. On a click
            // both this block and the secondaryList block run, and each indexes its own rows with
            // the same index2.
            primaryList.pageData.rows?.let {
                when (index1) {
                    0 -> {
                        ActivityNavigator.openWithExtras(
                            view.context, OthersInfoActivity::class.java, OthersInfoActivity.buildDefaultArgs(
                                "${it[index2].id}",
                                "${it[index2].name}",
                                "Friend"
                            )
                        )
                    }
                    1 -> {
                        // The early return leaves onItemClick entirely, so with no network the
                        // secondaryList block below is skipped as well.
                        if (!NetworkUtils.isNetworkAvailable(view.context)) {
                            ToastUtils.getInstance().show("Network unavailable,please check");
                            return
                        }

                        RongImManager.getInstance().openPrivateChat(
                            view.context,
                            it[index2].id,
                            it[index2].name,
                            it[index2].avatar,
                            RongConversationActivity.EnterType.PROFILE
                        )
                    }
                }
            }

            secondaryList.pageData.rows?.let {
                when (index1) {
                    0 -> {
                        // Unlike the primary branch, this opens the profile from the activity on
                        // top of the stack rather than from the clicked view's context.
                        ActivityNavigator.openWithExtras(
                            ActivityStack.getInstance().topActivity,
                            OthersInfoActivity::class.java,
                            OthersInfoActivity.buildDefaultArgs(
                                "${it[index2].id}",
                                "${it[index2].name}",
                                "Friend"
                            )
                        )
                    }
                    1 -> {
                        RongImManager.getInstance().openPrivateChat(
                            view.context,
                            it[index2].id,
                            it[index2].name,
                            it[index2].avatar,
                            RongConversationActivity.EnterType.PROFILE
                        )
                    }
                }
            }
        }

    }

    override fun clearResources() {

    }
}
