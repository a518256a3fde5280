/*
 * Shows one topic: a header with title, round image, intro and badge, above a SquareFragment
 * listing posts for "#topicName". The topic arrives either as a parcelable TopicRt or only as a
 * name. With only a name, observeData requests the topic's details, and the topicList observer
 * takes the first result as topicBean and redraws the header through bindTopicHeader. A sticky
 * SquarePageEvent on the event bus closes the screen.
 */
package net.mirinor.ui.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.model.event.BaseEvent
import app.net2.RequestBuilder
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import com.example.baselibrary.widget.nav.CommonActionBar
import kotlin.jvm.internal.Ref
import app.common.config.BaseTrackingFragment
import net.mirinor.common.bean.event.SquarePageEvent
import net.mirinor.common.bean.result.TopicRt
import app.databinding.AppBarBinding
import app.api.InstantApi
import app.api.RequestTag
import app.api.SimpleResultObserver
import app.ui.state.JoinState
import app.message.view.SquareFragment
import app.profile.ViewTagBackListener
import app.profile.ViewTagPublishListener
import app.instant.action.TopicListPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class ViewTagActivity() : BaseTrackingFragment<AppBarBinding, TopicListPresenter>() {

    /**
     * The full topic, when passed in or fetched; while it is null, bindTopicHeader does nothing.
     */
    @JvmField var topicBean: TopicRt? = null
    /**
     * The name without "#"; the title and the fragment argument add the prefix.
     */
    var topicName: String = ""

    override fun onInitData() {
        val bundle = intent.extras
        if (bundle != null) {
            topicName = bundle.getString("hashtag", "")
            topicBean = bundle.getParcelable("hashTagBean")
            // A parcelable topic with a valid name overrides the "hashtag" string.
            if (topicBean != null && AppUtils.isValidString(topicBean!!.topic)) {
                topicName = topicBean!!.topic.toString()
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public override fun onMainEvent(event: BaseEvent) {
        // Each sticky event is removed before it is checked, so the bus does not deliver it again,
        // but only a SquarePageEvent finishes the screen.
        EventBus.getDefault().removeStickyEvent(event)
        if (event is SquarePageEvent) {
            finish()
        }
    }

    override fun getLayoutResId(): Int {
        return 2131492933
    }

    override fun initData() {
        viewModel = getViewModel2(TopicListPresenter::class.java)
        binding?.setBanner(viewModel)
        binding?.let {
            // JoinState is created only once, and the binding gets the object held in the view
            // model.
            if (viewModel!!.data == null) {
                viewModel!!.data = JoinState()
            }
            if (viewModel!!.liveData.value == null) {
                viewModel!!.liveData.value = viewModel!!.data
            }
            it.setItem(viewModel!!.liveData.value as JoinState)
        }
    }

    override fun initListeners() {
        if (viewModel!!.topicList.value == null) {
            viewModel!!.topicList.value = ArrayList()
        }
        viewModel!!.topicList.observe(this, Observer<List<TopicRt?>?> { topicRts: List<TopicRt?>? ->
            if (!(topicRts == null || topicRts.isEmpty())) {
                val binding = binding
                if (binding != null) {
                    topicBean = topicRts.first()
                    bindTopicHeader(binding)
                }
            }
        })

    }

    override fun observeData() {
        val binding = binding
        if (binding != null) {
            binding.actionBar.setOnItemClickListener(ViewTagBackListener(this@ViewTagActivity))
            // With a bean, the header is drawn at once. With only a name, the image and subtitle
            // stay hidden until the fetched topic comes through topicList. With neither, nothing
            // is requested and the title is not set.
            if (topicBean != null) {
                topicName = topicBean!!.topic.toString()
                binding.titleView.setText("#" + topicBean!!.topic)
                bindTopicHeader(binding)
            } else if (AppUtils.isValidString(topicName)) {
                binding.titleView.setText("#$topicName")
                binding.startIcon.setVisibility(View.GONE)
                binding.subtitleView.setVisibility(View.GONE)
                binding.startIcon.setVisibility(View.GONE)
                // load the topic details by its name
                val callBack = viewModel!!
                val params = HashMap<String, Any>()
                // The topic is looked up by name alone, with no "#".
                params["topicName"] = topicName
                val api = InstantApi.instance!!
                val requestTag = Ref.ObjectRef<RequestTag>()
                requestTag.element = RequestTag.getTopicInfo
                // The result goes to the view model as callback, with the getTopicInfo tag passed
                // in a Ref.ObjectRef.
                val request = RequestBuilder(SimpleResultObserver(callBack, requestTag))
                request.url = "api/v1/hipo/get_instant_topic_info"
                request.modelClass = TopicRt::class.java
                request.addParams(params)
                request.headers = api.buildFormHeaders()
                request.method = RequestBuilder.HttpMethod.DEFAULT_GET
                request.cacheStrategy = RequestBuilder.CacheStrategy.No_CACHE_LIST
                api.client.add(api.sharedInstance.load(request))
            }
            // The publish menu item is added whichever branch ran, but only while binding is
            // non-null.
            binding.actionBar.addMenuItem(CommonActionBar.MenuItem2(2131231241, ViewTagPublishListener(this@ViewTagActivity)))
        }
        // The list fragment is always attached; with an empty topicName its filter argument is
        // just "#".
        val transaction = supportFragmentManager.beginTransaction()
        val fragment: Fragment = SquareFragment()
        fragment.arguments = SquareFragment.createArguments(SquareFragment.SquareType.TOPIC, "#$topicName")
        transaction.replace(2131296690, fragment)
        transaction.commit()
    }

    /**
     * Each header part shows only when its data is present. The image needs a valid subjectImage,
     * the subtitle a valid intro, and the badge a tag of 1 or 2; a tag of 0, below 0 or above 2,
     * such as 3, hides the badge.
     */
    fun bindTopicHeader(binding: AppBarBinding) {
        if (topicBean == null) return
        if (AppUtils.isValidString(topicBean!!.subjectImage)) {
            binding.startIcon.setVisibility(View.VISIBLE)
            ImageLoaderUtils.loadCircleImageWithBorderWidth(
                activityContext, topicBean!!.subjectImage,
                binding.startIcon, DisplayUtils.dp2px(activityContext, 8f)
            )
        } else {
            binding.startIcon.setVisibility(View.GONE)
        }
        if (AppUtils.isValidString(topicBean!!.intro)) {
            binding.subtitleView.setVisibility(View.VISIBLE)
            binding.subtitleView.setText(topicBean!!.intro)
        } else {
            binding.subtitleView.setVisibility(View.GONE)
        }
        if (topicBean!!.tag > 0) {
            binding.endIcon.setVisibility(View.VISIBLE)
            if (topicBean!!.tag == 1) {
                binding.endIcon.setImageResource(2131231292)
            } else if (topicBean!!.tag == 2) {
                binding.endIcon.setImageResource(2131231293)
            } else {
                binding.endIcon.setVisibility(View.GONE)
            }
        } else {
            binding.endIcon.setVisibility(View.GONE)
        }
    }

    companion object {
        const val DEFAULT_TAG_STATE_FLAG = 0
        /**
         * Sets only the "hashtag" extra that onInitData reads, so a screen opened this way looks
         * the topic up by name.
         */
        @JvmStatic fun createArguments(tag: String): Bundle {
            Bundle().apply {
                putString("hashtag", tag)
            }.also { return it }
        }
    }
}
