/*
 * Drives a tag picker where the user chooses up to three tags from tagList and at most one
 * personal status from statusList, then submits both with matchQueue.setTags. selectedIds holds
 * positions in tagList rather than tag ids, and the submit listener turns them into names joined
 * by ';'. onCallBack fills the two lists for their respective tags. On postSetTags success it
 * stores false under "sp_need_set_tag" and finishes the top activity. Every list LiveData is
 * dereferenced with !!, so each must be given a list before any click or response arrives.
 */
package app.profile2

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.media.ActivityStack
import app.media2.SpUtils
import app.mvvm.BaseViewModel
import app.ui.adapter2.BaseAdapter
import app.ui.state.PasswordState
import app.util2.AppUtils
import net.mirinor.common.bean.result.PersonalStatusRt
import net.mirinor.common.bean.result.TagPage
import net.mirinor.common.bean.result.TagRepositoryRt

class TagSelectViewModel : BaseViewModel<PasswordState>(), RequestHeaders.ResponseCallback {
    val tagList = MutableLiveData<MutableList<TagRepositoryRt>>()
    /**
     * Stores indices into tagList in the order they were clicked.
     */
    val selectedIds = MutableLiveData<MutableList<Int>>()
    /**
     * Null means no status has been chosen; a chosen status can be replaced but never cleared by
     * these listeners.
     */
    val statusLabelId =MutableLiveData<Int?>()
    val statusList = MutableLiveData<MutableList<PersonalStatusRt>>()

    @JvmField val tagClickListener = object : BaseAdapter.OnItemClickListener{
        override fun onItemClick(
            clickType: Int,
            position: Int,
            view: View
        ) {
            "点中第几项$position"
            // A second click on a selected position removes it; otherwise the position is added
            // unless three are already selected.
            if (selectedIds.value!!.contains(position)){
                selectedIds.value!!.remove(position)
            }else{
                // At most three tags can be selected
                if (selectedIds.value!!.size > 2){
                    return
                }
                selectedIds.value!!.add(position)
            }
            // Reposts the same mutated list instance so observers redraw the selection.
            selectedIds.postValue(selectedIds.value)
        }
    }

    @JvmField val submitClickListener = View.OnClickListener {
        var tags = ""
        // Names follow click order: with tags ["a","b","c"] and selectedIds [2,0], tags becomes
        // "c;a", with no trailing separator.
        if (selectedIds.value!!.size>0){
            for (i in 0 until selectedIds.value!!.size){
                tags = if (i==selectedIds.value!!.size-1){
                    tags + tagList.value!!.get(selectedIds.value!!.get(i)).name
                }else{
                    "$tags${tagList.value!!.get(selectedIds.value!!.get(i)).name};"
                }
            }
        }
        // Nothing is sent when neither a tag nor a status has been chosen.
        if (!AppUtils.isValidString(tags) && statusLabelId.value == null){
            return@OnClickListener
        }
        // Each key is included only when it has a value, so a status-only submit omits "tags".
        val param = hashMapOf<String,Any>()
        if (AppUtils.isValidString(tags)){
            param.put("tags",tags)
        }
        if (statusLabelId.value != null){
            param.put("statusLabelId",statusLabelId.value!!)
        }
        // user/tag/update, answered under postSetTags.
        InstantApi.getInstance().matchQueue.setTags(param, this)
    }

    @JvmField val personalStatusClickListener = object : BaseAdapter.OnItemClickListener{
        override fun onItemClick(
            clickType: Int,
            position: Int,
            view: View
        ) {
            "点中第几项$position"
            // Takes the status at the clicked position; statusList must already hold the loaded
            // items.
            val rt = statusList.value!![position]
            statusLabelId.value = rt.statusLabelId
            statusLabelId.postValue(statusLabelId.value)
            (AnalyticsHolder.getInstance() as UmengEventTracker).trackEvent(
                view.context,
                "Personal_status_tag_click",
                "statusLabelId", "" + rt.statusLabelId
            )
        }
    }

    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, responseObj: Any?) {
        when(tag){
            RequestTag.getTagList ->{
                if (isSuccess && responseObj!=null){
                    var tagData = responseObj as TagPage
                    if (tagData.rows!=null){
                        // A page whose rows are null keeps the old items, but the list is reposted
                        // anyway.
                        tagList.value!!.clear()
                        tagList.value!!.addAll(tagData.rows!!)
                    }
                    tagList.postValue(tagList.value)
                }
            }
            RequestTag.postSetTags -> {
                if (isSuccess){
                    // The flag is written only on success; a failed update leaves the screen open
                    // and the flag untouched.
                    SpUtils.putBoolean("sp_need_set_tag",false)
                    ActivityStack.getInstance().finishTopActivity()
                }
            }
            RequestTag.getStatusLabelList -> {
                if (!isSuccess){return}
                // The body is taken as a collection of PersonalStatusRt; an empty result keeps the
                // previous list and posts nothing.
                val statusData = responseObj!! as MutableCollection<PersonalStatusRt>
                if (statusData.isNotEmpty()) {
                    statusList.value!!.clear()
                    statusList.value!!.addAll(statusData)
                    statusList.postValue(statusList.value)
                }
            }
            else -> {}
        }
    }

    /**
     * This view model holds no resources of its own to release.
     */
    override fun clearResources() {
    }
}
