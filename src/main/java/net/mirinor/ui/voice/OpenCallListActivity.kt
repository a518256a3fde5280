/*
 * Shows a vertical list of two menu entries through MenuAdapter and routes clicks to
 * OpenCallListClickListener. observeData builds the adapter over menuItems and configures the
 * RecyclerView. It then appends the entries and calls notifyDataSetChanged.
 */
package net.mirinor.ui.voice

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvvm.BaseViewModel
import app.ui.voice.OpenCallListClickListener
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import app.common.config.BaseTrackingFragment
import net.mirinor.common.bean.adapter.MenuBean
import app.ui.adapter.MenuAdapter
import app.databinding.RecyclerPageBinding
import java.util.ArrayList

class OpenCallListActivity : BaseTrackingFragment<RecyclerPageBinding, BaseViewModel<Any?>>() {
    lateinit var adapter: MenuAdapter
    var menuItems: MutableList<MenuBean>? = ArrayList()
    var extras = Bundle()
    override fun getLayoutResId(): Int = 2131492921

    override fun initData() {}
    override fun observeData() {
        adapter = MenuAdapter(activityContext, menuItems!!)
        adapter.itemClickListener = OpenCallListClickListener(this)
        if(binding!=null){
            binding!!.recyclerView.layoutManager = LinearLayoutManager(activityContext)
            // Only the first decoration value is set, as 8dp converted to pixels for this device;
            // the other three are 0.
            binding!!.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(
                        activityContext,
                        8f
                    ),
                    0,
                    0,
                    0
                )
            )
            binding?.recyclerView?.adapter = adapter
        }
        // Nothing clears menuItems first, so each call to observeData appends two more entries.
        menuItems?.add(MenuBean("一对一聊天"))
        menuItems?.add(MenuBean("群聊"))
        adapter.notifyDataSetChanged()
    }
}
