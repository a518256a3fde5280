/*
 * Lets the user pick several tags: each tap toggles its position in selectedPositions, and confirm
 * posts a TagEvent built from the tags at those positions on the default EventBus and closes the
 * top activity. onCallBack fills tagList from a successful getContentTagList response, copying
 * each TopicRt's topic into a new TagRepositoryRt's name.
 */
package app.publish.view

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.RequestHeaders
import app.api.RequestTag
import app.media.ActivityStack
import app.mvvm.BaseViewModel
import app.ui.adapter2.BaseAdapter
import app.ui.state.ContactState
import com.example.baselibrary.widget.nav.CommonActionBar
import net.mirinor.common.bean.event.TagEvent
import net.mirinor.common.bean.result.TagRepositoryRt
import net.mirinor.common.bean.result.TopicRt
import org.greenrobot.eventbus.EventBus

class TagSelectFragment : BaseViewModel<ContactState>(), RequestHeaders.ResponseCallback {
    var tagList = MutableLiveData<MutableList<TagRepositoryRt>>()
    /**
     * Positions are kept in tap order, and confirm adds tags in that order.
     */
    var selectedPositions = MutableLiveData<MutableList<Int>>()
    @JvmField var actionBarListener: CommonActionBar.OnItemClickListener = NavBackListener()
    @JvmField var confirmClickListener = View.OnClickListener {
        val items = TagEvent()
        if (selectedPositions != null) {
            val positions = selectedPositions.getValue()
            if (positions != null) {
                // Each stored position indexes tagList as it stands at confirm time; a null tag
                // list skips every position.
                for (position in positions) {
                    val tags = tagList.getValue() ?: continue
                    items.tagData?.add(tags.get(position))!!
                }
            }
        }
        EventBus.getDefault().post(items)
        ActivityStack.getInstance().finishTopActivity()
    }

    @JvmField var tagItemClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(itemViewType: Int, itemPosition: Int, view: View) {
            "点中第几项" + itemPosition
            // remove takes the element here, as Kotlin names the index form removeAt: with [2, 5],
            // tapping 2 leaves [5] and tapping 7 gives [5, 7].
            if (selectedPositions!!.getValue()!!.contains(itemPosition)) {
                //反选
                selectedPositions!!.getValue()!!.remove(itemPosition)
            } else {
                //正选
                selectedPositions!!.getValue()!!.add(itemPosition)
            }
            // The same list is set back so observers rerun after the in-place change.
            selectedPositions!!.setValue(selectedPositions!!.getValue())
        }
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getContentTagList -> if (success) {
                if (data != null) {
                    val tempList = ArrayList<TagRepositoryRt>()
                    val topicList = data as MutableList<TopicRt>
                    for (topicRt in topicList) {
                        val tagRepositoryRt = TagRepositoryRt()
                        tagRepositoryRt.name = topicRt.topic
                        tempList.add(tagRepositoryRt)
                    }
                    //显示标签
                    if (!tempList.isEmpty()) {
                        this.tagList!!.getValue()!!.clear()
                        this.tagList!!.getValue()!!.addAll(tempList)
                    }
                    this.tagList!!.setValue(this.tagList!!.getValue())
                }
            }
            else -> {
            }
        }
    }

    override fun clearResources() {

    }

    /**
     * Every action bar item closes the top activity, whatever its position.
     */
    class NavBackListener : CommonActionBar.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            ActivityStack.getInstance().finishTopActivity()
        }

    }
}
