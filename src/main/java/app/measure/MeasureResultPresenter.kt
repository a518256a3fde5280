/*
 * Handles two request results for a question flow. A loaded question list is appended to
 * questionList and published through questionListState. A posted answer set yields a result
 * published through measureResultState. Failures show as toasts, and a failed answer post also
 * publishes null.
 */
package app.measure

import app.api.RequestHeaders
import app.api.RequestTag
import app.mvvm.BaseViewModel
import app.media2.ToastUtils
import app.resource.Resource
import app.ui.state.GroupState
import androidx.lifecycle.MutableLiveData
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.result.QuestionInfoRt
import net.mirinor.common.bean.result.QuestionMeasultResultRt

class MeasureResultPresenter : BaseViewModel<GroupState>(),
    RequestHeaders.ResponseCallback {
    val questionListLoadState = MutableLiveData<Resource<List<QuestionInfoRt>>>()
    var questionListState = MutableLiveData<List<QuestionInfoRt>>()
    /**
     * Grows across loads: each non-empty successful list is appended without clearing, so two
     * loads of five questions leave ten.
     */
    var questionList: MutableList<QuestionInfoRt> = mutableListOf()
    var measureResultState = MutableLiveData<QuestionMeasultResultRt?>()


    override fun onCallBack(requestTag: RequestTag, success: Boolean, model: Any?) {
        when (requestTag) {
            RequestTag.getQuestionList -> {
                if (success) {
                    var current = model as MutableList<QuestionInfoRt>
                    if (current.isNotEmpty()) {
                        questionList.addAll(current)
                        // Posts the same list instance each time, not only the newly received
                        // page.
                        questionListState.value = questionList
                    } else {
                        ToastUtils.getInstance().showToast(R.string.err_question_data)
                    }
                } else {
                    ToastUtils.getInstance().showToast(R.string.err_question_data)
                }
            }

            RequestTag.postAnswerForMeasureReult -> {
                if (success) {
                    measureResultState.value = model as QuestionMeasultResultRt
                } else {
                    // On failure the model is read as a LocalResult, and its message is shown only
                    // if it is a valid string.
                    var current = model as LocalResult<Any>
                    if (AppUtils.isValidString(current.msg)) {
                        ToastUtils.getInstance().showToast(current.msg)
                    }

                    // Null is published after a failed post whether or not a message was shown, so
                    // observers are notified of the failure too.
                    measureResultState.value = null
                }
            }

            else -> {

            }
        }
    }



    override fun clearResources() {

    }
}
