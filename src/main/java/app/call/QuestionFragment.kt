/*
 * Shows one two-choice question of a six-page quiz. The pager adapter passes the question and its
 * page index as arguments, getBundle stores them, and initView uses those stored values, so
 * getBundle must run first. Tapping an answer row posts a sticky QuestionSwitchEvent with the page
 * index, the question's which value and that answer's type, so a subscriber that registers later
 * still receives the last choice.
 */
package app.call

import android.view.View
import app.common.config.BaseBindingFragment
import app.databinding.RelativeBinding
import app.measure.MeasureViewModel
import app.media2.ForbidClickListener
import net.mirinor.R
import net.mirinor.common.bean.event.QuestionSwitchEvent
import net.mirinor.common.bean.result.QuestionInfoRt
import org.greenrobot.eventbus.EventBus

class QuestionFragment : BaseBindingFragment<RelativeBinding, MeasureViewModel>() {
    /**
     * The question stays null without arguments, and the title and both answer rows then keep
     * their layout text.
     */
    private var questionInfo: QuestionInfoRt? = null
    /**
     * This is a zero-based page index, and it stays 0 when no arguments are set.
     */
    private var position: Int = 0
    override fun getLayoutResId(): Int {
        return R.layout.page_relative
    }

    /**
     * Wraps a lambda in ForbidClickListener so that both answer rows share its click handling.
     */
    private fun ClickListener(action: (View?) -> Unit) = object : ForbidClickListener() {
        override fun forbidClick(v: View?) {
            action(v)
        }
    }

    override fun getBundle() {
        argumentsBundle?.let {
            questionInfo = it.getParcelable("info")
            position = it.getInt("position")
        }
    }

    override fun initView() {
        val binding = this.binding!!
        questionInfo?.apply {
            binding.titleView.text = question
        }
        questionInfo?.answers?.apply {
            // With fewer than two answers the rows get no text and no click handlers, so the
            // question cannot be answered on this page.
            if (size > 1) {
                binding.subtitleView.text = get(0)!!.content
                binding.priceView.text = get(1)!!.content
                // The handler reads questionInfo again at click time instead of capturing the
                // answer when the page is built.
                binding.topLayout.setOnClickListener(ClickListener {
                    // 点击后进行切换
                    EventBus.getDefault().postSticky(QuestionSwitchEvent(position, questionInfo?.which, questionInfo?.answers?.get(0)?.type))
                })
                binding.bottomLayout.setOnClickListener(ClickListener {
                    // 点击后进行切换
                    EventBus.getDefault().postSticky(QuestionSwitchEvent(position, questionInfo?.which, questionInfo?.answers?.get(1)?.type))
                })
            }
        }

        // Shows a 1-based counter against a fixed total; page index 2 shows 3/6 whatever the
        // length of the list.
        binding.countView.text = "${position + 1}/6"
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(MeasureViewModel::class.java)
        binding?.setViewModel(viewModel)
    }

    override fun loadData() {
    }
}
