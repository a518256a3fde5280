/*
 * Drives a tag-selection page where the user picks up to three tags and optionally one status
 * label, then submits or skips. onCallBack fills tagListLive and statusLabelsLive in place from
 * server responses. The click listeners keep the selected indices into tagListLive and the chosen
 * label id. Submitting joins the picked tag names and calls setTags. A successful submit and the
 * skip button both set sp_need_set_tag to false, open MainActivity when tagType is 0 and finish
 * the top activity. The LiveData values are read with !!, so they must be set before any click or
 * response.
 */
package app.profile2

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.RequestHeaders
import app.api.RequestTag
import app.api.InstantApi
import app.ui.adapter2.BaseAdapter
import app.media.ActivityStack
import app.media2.SpUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.ui.state.PinState
import app.util2.AppUtils.isValidString
import net.mirinor.common.bean.result.PersonalStatusRt
import net.mirinor.common.bean.result.TagPage
import net.mirinor.common.bean.result.TagRepositoryRt
import net.mirinor.ui.main.MainActivity

class TagSelectPresenter : BaseViewModel<PinState>(), RequestHeaders.ResponseCallback {
    var tagType = 0

    var tagListLive = MutableLiveData<MutableList<TagRepositoryRt>>()
    var selectedTagIndices = MutableLiveData<MutableList<Int>>()

    var selectedStatusLabelId = MutableLiveData<Int>()
    var statusLabelsLive = MutableLiveData<MutableList<PersonalStatusRt>>()


    @JvmField var skipClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            SpUtils.put("sp_need_set_tag", false)
            "传过来的type$tagType"
            // tagType 0 opens MainActivity before finishing the current screen, and any other
            // value only finishes it.
            if (tagType == 0) {
                ActivityNavigator.open(MainActivity::class.java)
            }
            ActivityStack.getInstance().finishTopActivity()
        }
    }

    @JvmField var submitTagsClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Example: with tag names A, B, C and selected indices [2, 0], the loop builds C;A.
            // Names keep their selection order, and the separator goes only between them.
            var tagString = ""
            if (selectedTagIndices.value!!.size > 0) {
                for (i in 0 until selectedTagIndices.value!!.size) {
                    if (i == selectedTagIndices.value!!.size - 1) {
                        tagString += tagListLive.value!![selectedTagIndices.value!![i]].name
                    } else {
                        tagString += "${tagListLive.value!![selectedTagIndices.value!![i]].name};"
                    }
                }
            }

            // With nothing selected the string stays empty and no request is sent. statusLabelId
            // is added only if a label was chosen.
            if (isValidString(tagString)) {
                val form = hashMapOf<String, Any>(Pair("tags", tagString))
                selectedStatusLabelId.value?.let {
                    form["statusLabelId"] = it
                }
                InstantApi.getInstance().matchQueue.setTags(form, this@TagSelectPresenter)
            }
        }
    }

    @JvmField var statusLabelClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(index1: Int, index2: Int, view: View) {
            "点中第几项${index2}"
            statusLabelsLive.value!![index2].also {
                // Sets the value at once and then posts the same id again, so observers may be
                // notified twice. Setting value directly needs the main thread.
                selectedStatusLabelId.value = it.statusLabelId
                selectedStatusLabelId.postValue(selectedStatusLabelId.value)
            }
        }
    }

    @JvmField var tagClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(index1: Int, index2: Int, view: View) {

            "点中第几项${index2}"
            // A tap toggles the index. Because the check is size > 2, a new index is refused once
            // three are held.
            if (selectedTagIndices.value!!.contains(index2)) {
                selectedTagIndices.value!!.remove(index2)
            } else {
                if (selectedTagIndices.value!!.size > 2) {
                    return
                }
                selectedTagIndices.value!!.add(index2)
            }
            selectedTagIndices.postValue(selectedTagIndices.value)
        }
    }

    override fun clearResources() {

    }


    override fun onCallBack(tag: RequestTag, success: Boolean, t: Any?) {
        // Matches on the enum's ordinal, so the cases depend on the declaration order in
        // RequestTag. Inserting or moving a constant changes which response each branch handles.
        when (tag.ordinal) {
            4 -> {
                if (success && t != null) {
                    val tagPage = t as TagPage
                    tagPage.rows?.let {
                        // The same list object is cleared and refilled in place. It is then
                        // reposted even when rows is null, so observers always receive that one
                        // instance.
                        tagListLive.value!!.clear()
                        tagListLive.value!!.addAll(it)
                    }

                    tagListLive.postValue(tagListLive.value)
                }
            }
            7 -> {
                if (success) {
                    SpUtils.put("sp_need_set_tag", false)
                    "传过来的type$tagType"

                    if (tagType == 0) {
                        ActivityNavigator.open(MainActivity::class.java)
                    }
                    ActivityStack.getInstance().finishTopActivity()
                }
            }
            105 -> {
                if (success) {
                    val rows = t!! as MutableCollection<PersonalStatusRt>
                    // An empty result keeps the labels already shown.
                    if (rows.isNotEmpty()) {
                        statusLabelsLive.value!!.clear()
                        statusLabelsLive.value!!.addAll(rows)

                        statusLabelsLive.postValue(statusLabelsLive.value)
                    }
                }
            }
        }
    }
}
