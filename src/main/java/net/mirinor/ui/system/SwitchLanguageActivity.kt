/*
 * Lists the languages from LanguageSelectViewModel in a RecyclerView and marks the selected one.
 * initData sets up the view model and a HeaderState for the binding, and observeData builds the
 * LanguageAdapter from the current value of loadLanguages and attaches it. initListeners observes
 * both the language list and a selectedIndex LiveData, and refreshes the adapter on every change.
 * The selection observer dereferences adapter with !!, so observeData must have created the
 * adapter before a non-null index is delivered.
 */
package net.mirinor.ui.system

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.global.AppGlobals
import lib.core.common.locale.LocaleManager
import app.ui.adapter.decoration.SpaceItemDecoration
import app.common.config.BaseTrackingFragment
import net.mirinor.common.bean.adapter.LanguageAdt
import app.ui.adapter.LanguageAdapter
import app.databinding.RecyclerActionBarBinding
import app.ui.state.HeaderState
import app.ui.system.SwitchLanguageNavListener
import app.mine.settings.LanguageSelectViewModel

class SwitchLanguageActivity : BaseTrackingFragment<RecyclerActionBarBinding, LanguageSelectViewModel>() {
    var adapter: LanguageAdapter? = null
    override fun getLayoutResId(): Int {
        return 2131492931
    }

    override fun initData() {
        viewModel = getViewModel2(LanguageSelectViewModel::class.java)
        binding?.setListModel(viewModel)
        binding?.let {
            val model = viewModel!!
            // Create the page model once and publish it through the view model's live data
            if (model.data == null) {
                model.data = HeaderState()
            }
            if (model.liveData.value == null) {
                model.liveData.value = model.data
            }
            it.setListInfo(model.liveData.value as HeaderState)
        }
    }

    override fun initListeners() {
        viewModel!!.loadLanguages()
            .observe(this, object : Observer<List<*>?> {
                override fun onChanged(languageAdts: List<*>?) {
                    adapter?.notifyDataSetChanged()
                }
            })
        val model = viewModel!!
        // selectedIndex is created only once and is seeded with the current locale's position in
        // AppGlobals.languages. indexOf gives -1 when the locale is absent, and the safe call
        // gives null when the list itself is null.
        if (model.selectedIndex == null) {
            model.selectedIndex = MutableLiveData()
            model.selectedIndex!!.value = AppGlobals.languages?.indexOf(LocaleManager.getInstance().getLocale())
        }
        val selectedIndex: LiveData<Int> = model.selectedIndex!!
        selectedIndex.observe(this, object : Observer<Int?> {
            override fun onChanged(index: Int?) {
                // A null index is ignored, so the adapter keeps its previous selection.
                if (index != null) {
                    adapter!!.selectedIndex = index
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
    }

    override fun observeData() {
        // This reads the value of loadLanguages at this moment, so the adapter starts from a
        // snapshot that may be null.
        val data: List<LanguageAdt>? = viewModel!!.loadLanguages().value
        adapter = LanguageAdapter(activityContext, data as MutableList<*>?)
        binding?.let {
            it.recyclerView.setLayoutManager(LinearLayoutManager(activityContext))
            it.recyclerView.addItemDecoration(SpaceItemDecoration(4, 4, 4, 4))
            it.recyclerView.setAdapter(adapter)
        }
        binding?.let {
            // The nav listener receives both this screen and the binding.
            it.actionBar.setOnItemClickListener(SwitchLanguageNavListener(this, it))
        }
    }

    /**
     * This override is empty, so calling recreate on this screen does nothing.
     */
    override fun recreate() {}

    companion object {
        const val INITIAL_VALUE = 0
    }
}
