/*
 * Runs a search screen that only records and broadcasts queries: typed text is mirrored into the
 * bound TextState. A search click stores the text in the shared SearchHistoryCache and the
 * database, swaps the history block for the results area, and posts the text on EventBus as a
 * SearchInstantEvent. No request is sent from here, and onCallBack ignores every reply. The bound
 * state must be set before any listener runs, since each handler dereferences data with !!.
 */
package app.friend.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.MutableLiveData

import app.cache.SearchHistoryCache
import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.ui.state.TextState

import app.util2.AppUtils
import app.media.ActivityStack
import app.mvvm.BaseViewModel

import net.mirinor.common.bean.event.SearchInstantEvent
import net.mirinor.model.repository.db.AppDatabase
import net.mirinor.model.repository.db.entity.SearchHistory

import org.greenrobot.eventbus.EventBus

class SearchViewModel : BaseViewModel<TextState>(), ResponseCallback {
    var historyData: MutableLiveData<MutableList<SearchHistory>> =
        MutableLiveData<MutableList<SearchHistory>>()

    init {
        // Created but never stored
        MutableLiveData<Any>()
        ArrayList<Any>()
    }

    @JvmField var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // Mirrors each edit into label, the only place saveHistoryAndSearch reads the query
            // from.
            data!!.label = s.toString()
        }
    }

    fun saveHistoryAndSearch() {
        if (AppUtils.isValidString(data!!.label)) {
            val entity = SearchHistory()
            entity.str = data!!.label

            // Checks the shared cache for the same text so a repeated query is not added to the
            // in-memory list twice.
            var has: Boolean = false
            if (SearchHistoryCache.list != null && SearchHistoryCache.list!!.size > 0) {
                for (history in SearchHistoryCache.list!!) {
                    if (TextUtils.equals(entity.str, history.str)) {
                        has = true
                        break
                    }
                }
            }
            if (!has) {
                SearchHistoryCache.getCache().add(entity)
            }

            val database: AppDatabase = AppDatabase.getInstance()
            val dao = database.searchHistoryDao()
            // replace writes the entity whether or not its text was already in the cache.
            dao.replace(entity)
            historyData.setValue(SearchHistoryCache.getCache())

            // 4 and 0 are the values of View.INVISIBLE and View.VISIBLE.
            // index is the history block's visibility, spanCount the result list's.
            data!!.index = 4
            data!!.notifyPropertyChanged(28)
            data!!.spanCount = 0
            data!!.notifyPropertyChanged(63)
            // The label reaches subscribers through SearchInstantEvent; this view model receives
            // no search result itself.
            EventBus.getDefault().post(SearchInstantEvent(data!!.label))

            AppUtils.hideKeyboard(ActivityStack.getInstance().getTopActivity())
        }
    }

    @JvmField var searchClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            saveHistoryAndSearch()
        }
    }

    @JvmField var clearHistoryListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // Memory and database are emptied only when the cache holds a list; historyData is
            // re-posted in both cases.
            if (SearchHistoryCache.list != null) {
                SearchHistoryCache.list!!.clear()
                val database: AppDatabase = AppDatabase.getInstance()
                database.searchHistoryDao().deleteAll()
            }
            historyData.setValue(SearchHistoryCache.getCache())
        }
    }

    fun getHistory(): MutableLiveData<MutableList<SearchHistory>> {
        // Set at once (callers are on the main thread), so the history adapter built right after
        // holds the same list the later updates change.
        if (historyData.value == null) {
            historyData.value = SearchHistoryCache.getCache()
        }
        return historyData
    }

    override fun clearResources() {
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, response: Any?) {
    }
}
