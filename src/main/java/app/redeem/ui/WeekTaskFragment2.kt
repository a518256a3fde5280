/*
 * View model for a three-step weekly task screen. The request callback copies the step count,
 * totals, per-step thresholds and statuses from the weekly task response into the bound state
 * object. It also keeps the task list for the three click listeners. Each listener opens a gift
 * dialog for its task, and a pick in that dialog sets that step's status to 2. The listeners read
 * only the task list stored by onCallBack, so they do nothing until a successful getWeekTask
 * response has filled it.
 */
package app.redeem.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.RequestHeaders
import app.api.RequestTag
import app.ui.dialog2.GiftAnimationDialog
import app.core.BaseActivity
import app.mvvm.BaseViewModel
import net.mirinor.common.bean.result.WeekTaskRt

class WeekTaskFragment2 : BaseViewModel<WeekTaskViewState>(), RequestHeaders.ResponseCallback {

    /**
     * Status of step one. It is loaded from the response's stepStatus and set to 2 after a gift is
     * picked in the dialog.
     */
    var stepStatusOne = MutableLiveData<Int>()
    /**
     * Status of step two, updated the same way from the second task.
     */
    var stepStatusTwo = MutableLiveData<Int>()
    /**
     * Status of step three, updated the same way from the third task.
     */
    var stepStatusThree = MutableLiveData<Int>()

    /**
     * Opens the gift dialog for the first task, index 0. The click is ignored unless the view has
     * a context, the state object exists and the task list has at least one entry.
     */
    @JvmField val firstTaskClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            if ((v != null) && (v.context != null)) {
                    if ((data != null)) {
                        val list = (data!!.taskList ?: null)
                            if((list != null) && (list.size > 0) ) {
                                val bottomSheetGiftPickFragment = GiftAnimationDialog()
                                bottomSheetGiftPickFragment.listener = object: GiftAnimationDialog.GiftClickListener {
                                    override fun onItemClick(view: View?, position: Int, date: String?) {
                                        // Assigning value must happen on the main thread. The
                                        // postValue that follows dispatches the same value to
                                        // observers once more.
                                        stepStatusOne.value = 2
                                        stepStatusOne.postValue(stepStatusOne.value)
                                    }
                                }

                                // Passes the task id, its third state image URL, its description
                                // and the step index 0. The string concatenation turns a null URL
                                // or description into the text "null".
                                bottomSheetGiftPickFragment.setArguments(GiftAnimationDialog.newArguments(list[0].id.toLong(), ""+list[0].stateImgUrl3, ""+list[0].describe, 0))
                                // The view's context must be a BaseActivity, or the cast throws.
                                bottomSheetGiftPickFragment.show((v.context as BaseActivity).supportFragmentManager)
                            }
                    }
            }
        }
    }

    /**
     * Same flow as the first listener, but for the task at index 1, so the list needs at least two
     * entries.
     */
    @JvmField val secondTaskClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            if ((v != null) && (v.context != null)) {
                if ((data != null)) {
                    val list = (data!!.taskList ?: null)
                    if((list != null) && (list.size > 1) ) {
                            val bottomSheetGiftPickFragment = GiftAnimationDialog()
                            bottomSheetGiftPickFragment.listener = object: GiftAnimationDialog.GiftClickListener {
                                override fun onItemClick(view: View?, position: Int, date: String?) {
                                    stepStatusTwo.value = 2
                                    stepStatusTwo.postValue(stepStatusTwo.value)
                                }
                            }

                            bottomSheetGiftPickFragment.setArguments(GiftAnimationDialog.newArguments(list[1].id.toLong(), ""+list[1].stateImgUrl3, ""+list[1].describe, 1))
                            bottomSheetGiftPickFragment.show((v.context as BaseActivity).supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Same flow for the task at index 2, so the list needs at least three entries.
     */
    @JvmField val thirdTaskClickListener = object: View.OnClickListener {
        override fun onClick(v: View?) {
            if ((v != null) && (v.context != null)) {
                if ((data != null)) {
                    val list = (data!!.taskList ?: null)
                    if((list != null) && (list.size > 2) ) {
                            val bottomSheetGiftPickFragment = GiftAnimationDialog()
                            bottomSheetGiftPickFragment.listener = object: GiftAnimationDialog.GiftClickListener {
                                override fun onItemClick(view: View?, position: Int, date: String?) {
                                    stepStatusThree.value = 2
                                    stepStatusThree.postValue(stepStatusThree.value)
                                }
                            }

                            bottomSheetGiftPickFragment.setArguments(GiftAnimationDialog.newArguments(list[2].id.toLong(), ""+list[2].stateImgUrl3, ""+list[2].describe, 2))
                            bottomSheetGiftPickFragment.show((v.context as BaseActivity).supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * Only getWeekTask is handled. Other tags and failed responses are dropped without any change.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, response: Any?) {
        when(tag) {
            RequestTag.getWeekTask -> {
                if (success) {
                    // A successful response must be a non-null WeekTaskRt, or the assertion or
                    // cast throws. If the state object is null, every write to it below is
                    // skipped, but the three status LiveData values are still set.
                    val rt = response!! as WeekTaskRt

                    // 数字为数据绑定的字段 id
                    data?.taskList = rt.list
                    data?.threshold0 = rt.total
                    data?.notifyPropertyChanged(58)
                    data?.fourthVisibility = rt.step
                    data?.notifyPropertyChanged(57)
                    data?.also {
                        // For example, an rt.step of 5 gives the text "5 Likes".
                        it.likesText = StringBuilder("").append(rt.step).append(" Likes").toString()
                        it.notifyPropertyChanged(39)
                     }

                    // A missing or null entry in rt.list skips only that step's threshold and
                    // status.
                    val task1 = rt.list.getOrNull(0)
                    if (!(task1 == null)) {
                        data?.also {
                            // A null stepTime becomes the text "null".
                            it.threshold1 = ""+task1.stepTime
                            it.notifyPropertyChanged(36)
                        }
                        // The response's status overwrites any 2 set earlier by a dialog pick.
                        stepStatusOne.value = task1.stepStatus
                        stepStatusOne.postValue(stepStatusOne.value)
                    }
                    val task2 = rt.list.getOrNull(1)
                    if (!(task2 == null)) {
                        data?.also {
                            it.threshold2 = ""+task2.stepTime
                            it.notifyPropertyChanged(37)
                        }
                        stepStatusTwo.value = task2.stepStatus
                        stepStatusTwo.postValue(stepStatusTwo.value)
                    }

                    val task3 = rt.list.getOrNull(2)
                    if (!(task3 == null)) {
                        data?.also {
                            it.threshold3 = ""+task3.stepTime
                            it.notifyPropertyChanged(38)
                        }
                        stepStatusThree.value = task3.stepStatus
                        stepStatusThree.postValue(stepStatusThree.value)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * No resources are held, so nothing is released here.
     */
    override fun clearResources() {

    }
}
