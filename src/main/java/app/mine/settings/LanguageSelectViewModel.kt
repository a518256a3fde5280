/*
 * Supplies a fixed two-entry language list to an adapter and records which row the user taps.
 * loadLanguages builds the list only once and publishes it only while the LiveData is still empty,
 * so later calls return the same LiveData untouched. The item listener writes the tapped position
 * into selectedIndex. forbidClickListener then reads that position when switching the language.
 */
package app.mine.settings

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.core.BaseActivity
import app.global.AppGlobals
import app.media.ActivityStack
import app.media2.ForbidClickListener
import app.mvvm.BaseViewModel
import app.ui.adapter2.BaseAdapter
import app.ui.state.HeaderState
import app.util2.AppUtils
import net.mirinor.common.bean.adapter.LanguageAdt

class LanguageSelectViewModel : BaseViewModel<HeaderState>() {

    var languages: MutableList<LanguageAdt>? = null
    val languageLiveData = MutableLiveData<List<LanguageAdt>>()
    /**
     * This starts as null and nothing here assigns it. It must be set, and must hold a value,
     * before forbidClickListener fires.
     */
    var selectedIndex: MutableLiveData<Int>? = null

    fun loadLanguages(): MutableLiveData<List<LanguageAdt>> {
        // The list is created once per view model, so repeated calls do not add duplicate entries.
        if (languages == null) {
            languages = mutableListOf()

            languages!!.add(LanguageAdt(AppUtils.getString(2131886410)))
            languages!!.add(LanguageAdt(AppUtils.getString(2131886411)))
        }
        if (languageLiveData.value == null) {
            languageLiveData.value = languages
        }
        return languageLiveData
    }

    val languageClickListener = object : BaseAdapter.OnItemClickListener {
        override fun onItemClick(viewType: Int, position: Int, view: View) {
            // The position is stored as given; while selectedIndex is null, the tap is ignored.
            selectedIndex?.value = position
        }
    }

    // applies the selected language, then posts a delayed task on the current activity's handler
    val forbidClickListener = object : ForbidClickListener() {
        override fun forbidClick(v: View?) {
            AppGlobals.logger?.switchLanguage(ActivityStack.getInstance().currentActivity, selectedIndex!!.value!!)

            // The current activity is cast to BaseActivity to reach its handler.
            ActivityStack.getInstance().currentActivity.run { (this as BaseActivity).handler.postDelayed(Runnable {
            }, 500) }
        }
    }

    override fun clearResources() {
    }
}
