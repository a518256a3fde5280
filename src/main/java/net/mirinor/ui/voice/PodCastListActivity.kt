/*
 * Shows ten numbered room entries in a four-column grid through MenuAdapter2 and routes clicks to
 * PodCastListClickListener. observeData creates the adapter over menuItems and configures the
 * RecyclerView. It then appends the entries and calls notifyDataSetChanged.
 */
package net.mirinor.ui.voice

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.mvvm.BaseViewModel
import app.ui.voice.PodCastListClickListener
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import app.common.config.BaseTrackingFragment
import net.mirinor.common.bean.adapter.MenuBean
import app.ui.adapter.MenuAdapter2
import app.databinding.ListBinding2
import java.util.ArrayList

class PodCastListActivity : BaseTrackingFragment<ListBinding2, BaseViewModel<Any?>>() {
    lateinit var adapter: MenuAdapter2
    var menuItems: MutableList<MenuBean>? = ArrayList()
    var extras = Bundle()
    override fun getLayoutResId(): Int = 2131492924

    override fun initData() {}
    override fun observeData() {
        adapter = MenuAdapter2(activityContext, menuItems!!)
        adapter.itemClickListener = PodCastListClickListener(this)
        if(binding!=null){
            // Four columns place the ten entries in three rows of 4, 4 and 2.
            binding?.recyclerView?.layoutManager = GridLayoutManager(activityContext, 4)
            // The first and fourth decoration values are 8dp converted to pixels; the middle two
            // are 0.
            binding!!.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(
                        activityContext,
                        8f
                    ),
                    0,
                    0,
                    DisplayUtils.dp2px(
                        activityContext,
                        8f
                    )
                )
            )
            binding?.recyclerView?.adapter = adapter
        }

        // menuItems is never cleared here, so a second call to observeData would list twenty
        // entries.
        menuItems?.add(MenuBean("语音房1"))
        menuItems?.add(MenuBean("语音房2"))
        menuItems?.add(MenuBean("语音房3"))
        menuItems?.add(MenuBean("语音房4"))
        menuItems?.add(MenuBean("语音房5"))
        menuItems?.add(MenuBean("语音房6"))
        menuItems?.add(MenuBean("语音房7"))
        menuItems?.add(MenuBean("语音房8"))
        menuItems?.add(MenuBean("语音房9"))
        menuItems?.add(MenuBean("语音房10"))
        // notifyDataSetChanged runs after the adds and asks the adapter to rebind with the filled
        // list.
        adapter.notifyDataSetChanged()
    }
}
