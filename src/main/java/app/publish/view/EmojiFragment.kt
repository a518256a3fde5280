/*
 * Tapping an item in the emoji list reads the string at that position from the state's tags and
 * sets it on selectedEmoji, so observers of that LiveData get the chosen emoji.
 */
package app.publish.view

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.mvvm.BaseViewModel
import app.ui.adapter2.BaseAdapter
import app.ui.state.TagListState

class EmojiFragment : BaseViewModel<TagListState>() {
    var selectedEmoji = MutableLiveData<String>()


    @JvmField var emojiItemClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(itemViewType: Int, itemPosition: Int, view: View) {
            "获得的表情是" + data!!.tags[itemPosition]
            selectedEmoji!!.setValue(data!!.tags[itemPosition])
        }
    }

    override fun clearResources() {

    }
}
