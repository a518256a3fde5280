/*
 * Drives the planet screen. It binds a view model and a CounterState data model to the layout,
 * shows the online-user list in the planet view, and updates the match-count labels from the view
 * model's live data. onVisible posts the planet view to its own handler, and onInvisible clears
 * that handler. Sticky EventBus events trigger reloads, dialogs, a floating SVGA banner and a
 * delayed tab task, and each handler removes its sticky event once it has acted on it. The
 * observers and onVisible dereference viewModel with !!, so they rely on initViewModelBinding
 * having set it.
 */
package app.found.home

import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.api.InstantApi
import app.common.config.BaseBindingFragment
import app.common.config.GlobalState
import app.databinding.PlanetBinding
import app.feature.match.MatchFragment
import app.media2.SpUtils
import app.model.ToggleState
import app.ui.adapter.PlanetAvatarAdapter
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog2.DailySignDialog
import app.ui.state.CounterState
import app.util2.AppUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import java.net.URL
import net.mirinor.R
import net.mirinor.common.bean.event.FloatBannerEvent
import net.mirinor.common.bean.event.RefreshPlanetEvent
import net.mirinor.common.bean.event.ShowDialogEvent
import net.mirinor.common.bean.event.StartVoiceMatchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlanetFragment : BaseBindingFragment<PlanetBinding,MatchFragment>() {



    /**
     * Created on the first floating-banner event and reused for later decodes.
     */
    var svgaParser: SVGAParser? = null

    override fun getLayoutResId(): Int {
        return 2131493061
    }

    override fun loadData() {

    }

    /**
     * Requires a non-null view model: if it is null, the let block yields null and the !! throws.
     * The binding gets the live data's current value cast to CounterState, which is the data
     * object unless live data already held another value.
     */
    override fun initViewModelBinding() {
        viewModel = getViewModel(MatchFragment::class.java)
        binding?.setPlanetViewModel(viewModel)
        // create the page data model on first use and publish it through the view model's live data
        binding?.setPlanetDataModel(viewModel.let { model ->
            if (model == null) {
                null
            } else {
                if (model.data == null) {
                    model.data = CounterState()
                }
                if (model.liveData.value == null) {
                    model.liveData.value = model.data
                }
                model.liveData
            }
        }!!.value as CounterState)
    }

    override fun doDestroy() {
        super.doDestroy()
    }

    override fun initView() {
    }

    override fun initView2() {
        // Loads the list once on view setup. onVisible loads again only while the list is still
        // empty.
        viewModel?.loadPlanetList()
    }

    override fun onVisible() {
        if (viewModel!!.onlineUsersData!!.value.isNullOrEmpty()) {
            viewModel?.loadPlanetList()
        }
        viewModel?.let {
            val params = HashMap<String, Any>()
            // Creates the shared InstantApi instance lazily, then sends a request with an empty
            // parameter map and the view model.
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            InstantApi.instance!!.service.request(params, it)
        }

        //开启声音检测颜色的消息提示
        if (SpUtils.getBoolean("sp_color_test_guide")) {
            // The flag is read on every onVisible, so a change to it takes effect the next time
            // the fragment becomes visible.
            var colorState = viewModel?.data as CounterState?
            colorState?.show = 0
            colorState?.setChange(66)
        } else {
            var colorState = viewModel?.data as CounterState?
            colorState?.show = 8
            colorState?.setChange(66)
        }

        // Posts the planet view itself to its handler only when the adapter has at least one item.
        // onInvisible clears that handler under the same check.
        if (binding != null && binding?.planetsView?.planetHandler != null) {
            if (binding != null && binding?.planetsView?.tagAdapter != null && binding?.planetsView?.tagAdapter!!.count > 0) {
                binding?.planetsView?.planetHandler?.post(binding!!.planetsView)
            }
        }
    }

    var planetAdapter: PlanetAvatarAdapter? = null

    override fun observeForRefreshUI() {
        // Seeds an empty list and starts a load when no value exists yet, so the observer below
        // starts from a non-null value.
        viewModel!!.onlineUsersData!!.let {
            if (it.value == null) {
                it.value = mutableListOf()
                viewModel?.loadPlanetList()
            }
            // Each emission builds a fresh adapter and click listener from the new list, replacing
            // the previous ones. A null emission leaves the current adapter in place.
            it.observe(this@PlanetFragment, Observer { value ->
                run {
                    value?.let { results ->
                        PlanetAvatarAdapter(results).let { adapter ->
                            planetAdapter = adapter
                            binding?.planetsView?.setAdapter(planetAdapter)
                        }
                        binding?.planetsView?.setOnTagClickListener(PlanetsViewListener(this@PlanetFragment, results, results));
                    }
                }

            })
        }
        viewModel!!.matchOpportunityData!!.let {
            if (it.value == null) {
                // Seeds the count with pageSize when it is unset, so the observer has an initial
                // value to apply.
                it.setValue(viewModel!!.pageSize)
            }
            it.observe(this@PlanetFragment, object : Observer<Int> {
                override fun onChanged(value: Int?) {
                    // A positive count such as 3 sets maxWidth 0, total 8 and countText "3 times".
                    // Zero or a negative count sets maxWidth 8 and total 0 and leaves countText
                    // unchanged. Each assignment is followed by its own setChange call.
                    value?.let { results ->
                        if (results > 0) {  //表示显示次数标签
                            (viewModel?.data as CounterState?)?.maxWidth = 0
                            (viewModel?.data as CounterState?)?.setChange(46)
                            (viewModel?.data as CounterState?)?.total = 8
                            (viewModel?.data as CounterState?)?.setChange(14)
                            (viewModel?.data as CounterState?)?.countText = "$results times"
                            (viewModel?.data as CounterState?)?.setChange(45)
                        } else {
                            (viewModel?.data as CounterState?)?.maxWidth = 8
                            (viewModel?.data as CounterState?)?.setChange(46)
                            (viewModel?.data as CounterState?)?.total = 0
                            (viewModel?.data as CounterState?)?.setChange(14)
                        }


                    }

                }

            })
        }
    }


    companion object {
        @JvmField
        val defaultTagIndex = 0
    }


    /**
     * Reloads only when the toggle reports enabled. A disabled state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivedNetWorkState(event: ToggleState) {
        if (event.enabled) {
            viewModel?.loadPlanetList()
        }
    }

    /**
     * The sticky copy is removed first, so the reload runs once per post rather than again on a
     * later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onRefreshPlanetEvent(event: RefreshPlanetEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        viewModel?.loadPlanetList()
    }

    /**
     * Every ShowDialogEvent reaches all five ShowDialogEvent subscribers here, and each one acts
     * only on its own tag. While the fragment is hidden, this one returns before removing the
     * sticky event, so the event stays stored for a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDailySignDialogEvent(event: ShowDialogEvent) {
        if (!isFragmentVisible) run {
            return
        }
        if (event.tag == ShowDialogEvent.TAG.DAILY_SIGN_DIALOG) {
            DailySignDialog().show(childFragmentManager)
            //clear the event
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCharacterTestDialogEvent(event: ShowDialogEvent) {
        // Unlike the daily-sign handler, this one has no visibility check.
        if (event.tag == ShowDialogEvent.TAG.CHARACTER_TEST_DIALOG) {
            viewModel?.showColorTestDialog(mContext)
            //clear the event
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onFloatBannerEvent(event: FloatBannerEvent) {
        // The banner is set up only while the fragment is visible, but the sticky event is removed
        // at the end either way. A banner event received while hidden is therefore dropped.
        if (isFragmentVisible) {
            if (GlobalState.cachedBanner != null && GlobalState.cachedBanner?.starFloat != null && GlobalState.cachedBanner?.starFloat!!.size > 0 && binding != null) {
                // Only the first starFloat entry is used.
                val bannerRt = GlobalState.cachedBanner!!.starFloat!![0]

                if (AppUtils.isValidString(bannerRt.floatImgUrl)) {
                    run {
                        if (svgaParser == null) {
                            svgaParser = SVGAParser(mContext)
                        }
                        // The listener shows and starts the banner only if parsing succeeds. The
                        // click and close setup below does not wait for that result.
                        svgaParser!!.decodeFromURL(URL(bannerRt.floatImgUrl), CircleBannerLoadListener(this@PlanetFragment))
                    }
                }

                view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)?.setOnClickListener(
                    PlanetBannerClickListener(
                        this@PlanetFragment,
                        bannerRt
                    )
                )
                //配置：展示关闭按钮
                var rl_banner_close = view?.findViewById<RelativeLayout>(R.id.rl_banner_close)
                rl_banner_close?.let {
                    // Only a closeIcon of 1 shows the close button. Any other value hides it.
                    if (bannerRt.closeIcon == 1) {
                        it.visibility = View.VISIBLE
                        it.setOnClickListener(FragmentBannerHideListener(this@PlanetFragment))
                    } else {
                        it.visibility = View.GONE
                    }
                }
            }
        }


        //clear the event
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onInvisible() {
        // Undoes what onVisible posted by clearing every callback and message on the planet view's
        // handler, under the same adapter check.
        if (binding?.planetsView?.planetHandler != null) {
            if (binding?.planetsView?.tagAdapter != null && binding?.planetsView?.tagAdapter!!.count > 0) {
                binding?.planetsView?.planetHandler?.removeCallbacksAndMessages(null)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShowMatchAwardEvent(event: ShowDialogEvent) {
        if (event.tag == ShowDialogEvent.TAG.VOICEMATCH_DAILY_AWARD_DIALOG) {
            // The dialog task runs 200 ms later, while the sticky event is removed at once.
            handler.postDelayed(ShowDialogTask(this@PlanetFragment, event), 200)
            //clear the event
            EventBus.getDefault().removeStickyEvent(event)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onShowMatchFinishEvent(event: ShowDialogEvent) {
        if (event.tag == ShowDialogEvent.TAG.VOICEMATCH_FINISH_DIALOG) {
            // The tips task is delayed by 1000 ms, and this handler has no visibility check.
            handler.postDelayed(ShowTipsTask(this@PlanetFragment), 1000)
            //清空event消息
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMatchLimitDialogEvent(event: ShowDialogEvent) {
        if (!isFragmentVisible) run {
            return
        }
        if (event.tag == ShowDialogEvent.TAG.MATCH_LIMIT_DIALOG) {
            // Uses the view model's matchTags as the message, so viewModel must be non-null here.
            CommonDialogBuilder(mContext, null).run {
                message = viewModel!!.matchTags
                negativeText = "know it"
                cancelable = true
                build().show()
            }

            //clear the event
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onStartVoiceMatchEvent(event: StartVoiceMatchEvent) {
        // Acts on every StartVoiceMatchEvent with no tag or visibility check, posting ClickTabTask
        // with a 200 ms delay.
        handler.postDelayed(ClickTabTask(this@PlanetFragment), 200)

        //clear the event
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

}
