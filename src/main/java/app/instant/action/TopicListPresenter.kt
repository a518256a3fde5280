/*
 * Keeps the topic list for the view. A successful, non-empty getTopicInfo reply replaces the
 * list's contents and posts it again.
 */
package app.instant.action

import app.api.RequestHeaders
import app.api.RequestTag
import app.ui.state.JoinState
import androidx.lifecycle.MutableLiveData
import app.mvvm.BaseViewModel
import net.mirinor.common.bean.result.TopicRt

class TopicListPresenter : BaseViewModel<JoinState>(), RequestHeaders.ResponseCallback {

    var topicList: MutableLiveData<MutableList<TopicRt>> = MutableLiveData()

    override fun onCallBack(requestTag: RequestTag, isOk: Boolean, data: Any?) {
        when (requestTag) {
            RequestTag.getTopicInfo -> {
                if (isOk && data != null) {
                    val result = data as MutableCollection<TopicRt>
                    if (result.isNotEmpty()) {
                        // topicList must already hold a list. Its contents are replaced in place
                        // and the same instance is posted again, so observers are notified. Empty
                        // or failed replies leave the old topics in place.
                        topicList.value!!.clear()
                        topicList.value!!.addAll(result)
                        topicList.postValue(topicList.value)
                    }
                }
            }
            else -> {}
        }
    }

    override fun clearResources() {

    }
}
