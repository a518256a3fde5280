/*
 * Holds the display state of the three week-task slots for data binding: an image URL and two
 * visibility flags per slot, plus the task list, likes text and threshold fields. Setters of the
 * URL and visibility properties store the value and then call notifyPropertyChanged, so bound
 * views refresh. The remaining properties have no such setter, so changes to them are not
 * announced by this class.
 */
package app.redeem.ui

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import net.mirinor.common.bean.result.WeekTaskRt

class WeekTaskViewState : BaseObservable() {
    /**
     * Items 0, 1 and 2 feed slots one to three in WeekTaskFragment. A shorter list leaves the
     * later slots untouched.
     */
    var taskList: List<WeekTaskRt.WeekTask>? = null
    @get:Bindable
    var stateUrl1: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    @get:Bindable
    var firstVisibilityA: Int = View.VISIBLE
        set(d) {
            field = d
            notifyPropertyChanged(7)
        }
    @get:Bindable
    var firstVisibilityB: Int = View.VISIBLE
        set(e) {
            field = e
            notifyPropertyChanged(5)
        }
    @get:Bindable
    var stateUrl2: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(9)
        }

    @get:Bindable
    var secondVisibilityA: Int = View.VISIBLE
        set(g) {
            field = g
            notifyPropertyChanged(10)
        }
    @get:Bindable
    var secondVisibilityB: Int = View.VISIBLE
        set(h1) {
            field = h1
            notifyPropertyChanged(8)
        }
    @get:Bindable
    var stateUrl3: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    @get:Bindable
    var thirdVisibilityA: Int = View.VISIBLE
        set(j) {
            field = j
            notifyPropertyChanged(13) }
    @get:Bindable
    var thirdVisibilityB: Int = View.VISIBLE
        set(k) {
            field = k
            notifyPropertyChanged(11) }
    /**
     * Not bindable and never notified, unlike the three slot visibility pairs.
     */
    var fourthVisibility: Int = View.VISIBLE
    @get:Bindable
    var likesText: String = "0 Likes"
    @get:Bindable
    @JvmField var threshold0: Int = 100
    @get:Bindable
    @JvmField var threshold1: String = "100"
    @get:Bindable
    @JvmField var threshold2: String = "500"
    @get:Bindable
    @JvmField var threshold3: String = "1000"
}
