/*
 * Runs a question-by-question test in a pager. observeData requests the question list, with the
 * presenter as the response callback. initListeners observes the presenter's LiveData to fill the
 * pager through AdapterSetupTask and to show the result dialog. onMainEvent records each answer
 * under its dimension key, moves to the next page, and on the last page submits the four-part
 * answer string behind a non-cancelable loading dialog. That dialog is dismissed when a measure
 * result emission arrives. initListeners and observeData both dereference viewModel with !!, and
 * initData assigns it.
 */
package net.mirinor.ui.match

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.core.BaseActivity
import app.model.event.BaseEvent
import app.net2.RequestBuilder
import app.media2.SpUtils
import com.example.baselibrary.widget.nav.CommonActionBar
import java.util.HashMap
import kotlin.jvm.internal.Ref
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import net.mirinor.common.bean.event.QuestionSwitchEvent
import net.mirinor.common.bean.result.QuestionInfoRt
import net.mirinor.common.bean.result.QuestionMeasultResultRt
import app.databinding.PagerBinding
import app.ui.dialog2.MeasureResultDialog
import app.api.InstantApi
import app.api.PlainResultCallbackA
import app.api.RequestTag
import app.ui.state.GroupState
import app.measure.MeasureResultPresenter
import app.call.AdapterSetupTask
import app.call.CharacterTestDialogListener
import app.call.CharacterTestQaClickListener
import app.call.QuestionPagerAdapter
import app.call.TestBackListener

/**
 * 性格测试（MBTI）页。
 *
 * - 初始化 [MeasureResultPresenter]：加载问题列表
 * - 监听切题事件 [QuestionSwitchEvent]，累计 EI/SN/TF/PJ 四个维度答案缓存到 [answers]
 * - 最后一题回答完后提交测试结果
 * - 收到结果后由 [MeasureResultDialog] 展示性格类型
 */
class CharacterTestActivity : BaseTrackingFragment<PagerBinding, MeasureResultPresenter>() {

    /**
     * Read in onMainEvent through mAdapter.count. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: QuestionPagerAdapter
    private var loadingDialog: Dialog? = null
    /**
     * Keyed by dimension ("EI", "SN", "TF" or "PJ"). A later answer for the same key overwrites
     * the earlier one, so only the last answer per dimension is submitted.
     */
    private val answers = HashMap<String, String>()
    /**
     * Reused for each submission; it is cleared before the answer string is rebuilt.
     */
    val sbAnswer = StringBuilder()

    /**
     * Back closes the page directly instead of stepping back through the questions.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getLayoutResId(): Int = R.layout.pager


    override fun initData() {
        viewModel = getViewModel2(MeasureResultPresenter::class.java)
        if (null != binding) {
            binding!!.setViewModel(viewModel)
        }
        if (null != binding) {
            val presenter = viewModel!!
            // A model is created only if missing and pushed into modelLiveData only when it holds
            // no value, so an existing value survives. The binding then receives that value cast
            // to GroupState.
            if (presenter.model == null) {
                presenter.model = GroupState()
            }
            if (presenter.modelLiveData.value == null) {
                presenter.modelLiveData.setValue(presenter.model)
            }
            binding!!.setPresenter(presenter.modelLiveData.value as GroupState)
        }
    }

    override fun initListeners() {
        viewModel!!.questionListLoadState.observe(this, CharacterTestObserver())
        val presenter = viewModel!!
        // Seeding questionListState with the presenter's list means the observer below receives it
        // on attach. It acts on that list only if it is non-null and non-empty.
        if (presenter.questionListState.value == null) {
            presenter.questionListState.setValue(presenter.questionList)
        }
        presenter.questionListState.observe(
            this,
            Observer<Any?> { rt: Any? ->
                if (rt == null) {
                    return@Observer
                }
                if ((rt as List<*>).isEmpty()) {
                    return@Observer
                }

                // Adapter setup is posted to the handler rather than run inside the observer.
                handler.post(AdapterSetupTask(this, rt))
            })

        viewModel!!.measureResultState.observe(
            this,
            Observer<Any?> { measureResult: Any? ->
                if (loadingDialog != null) {
                    // The loading dialog is dismissed before any early return, so it closes even
                    // for a null result or a finishing page.
                    loadingDialog!!.dismiss()
                }
                if (measureResult == null) {
                    return@Observer
                }
                if (isFinishing) {
                    return@Observer
                }

                if (binding == null) {
                    return@Observer
                }

                // 结果弹窗以引用形式交给点击回调
                val resultDialogRef = Ref.ObjectRef<MeasureResultDialog>()
                val resultDialog: MeasureResultDialog = MeasureResultDialog()
                resultDialogRef.element = resultDialog
                val bundle: Bundle = Bundle()
                // The emission must be a QuestionMeasultResultRt for this cast to succeed. It is
                // passed to the dialog as a Parcelable under "result".
                bundle.putParcelable("result", measureResult as QuestionMeasultResultRt)
                resultDialog.arguments = bundle
                resultDialogRef.element.itemClickListener =
                    CharacterTestDialogListener(resultDialogRef, this, binding!!)
                // activityContext must be an BaseActivity for the fragment manager.
                resultDialogRef.element.show((activityContext as BaseActivity).supportFragmentManager)
            })
    }


    override fun observeData() {

        // Stores false for the guide flag every time this page's data is observed.
        SpUtils.putBoolean("sp_color_test_guide", false)

        if (null != binding) {
            binding!!.actionBar.setOnItemClickListener(TestBackListener(this))
            // Adds a menu item with the ic_qa icon, whose clicks go to
            // CharacterTestQaClickListener.
            binding!!.actionBar.addMenuItem(CommonActionBar.MenuItem2(R.drawable.ic_qa, CharacterTestQaClickListener(this)))
        }

        val presenter = viewModel!!
        val params = HashMap<String, Any>()
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api = InstantApi.instance!!
        val requestTag = Ref.ObjectRef<RequestTag>()
        requestTag.element = RequestTag.getQuestionList
        val requestBuilder =
            RequestBuilder(PlainResultCallbackA(presenter, requestTag))
        requestBuilder.url = "api/v1/hipo/test/get_test_question"
        requestBuilder.modelClass = QuestionInfoRt::class.java
        requestBuilder.addParams(params)
        requestBuilder.headers = api.buildFormHeaders()
        requestBuilder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = RequestBuilder.CacheStrategy.No_CACHE_LIST
        api.client.add(api.sharedInstance.load(requestBuilder))
    }


    override fun onMainEvent(event: BaseEvent) {
        if (event is QuestionSwitchEvent) {
            // An answer is stored only when both the option and its dimension key are valid
            // strings. Navigation below runs either way.
            if (AppUtils.isValidString(event.option) && AppUtils.isValidString(event.which)) {
                answers[event.which!!] = event.option!!
            }
            if (null != binding) {
                // This tests for the last page. For example, with 20 pages, an event at position
                // 19 submits, while one at position 5 smooth-scrolls to page 6.
                if (event.position == mAdapter.count - 1) {
                    sbAnswer.setLength(0)
                    // The answer is the four options joined in EI, SN, TF, PJ order, so options
                    // "A", "B", "C", "D" give "ABCD". A dimension with no stored answer appends
                    // the text "null".
                    sbAnswer.append(answers["EI"])
                    sbAnswer.append(answers["SN"])
                    sbAnswer.append(answers["TF"])
                    sbAnswer.append(answers["PJ"])
                    // A new loading dialog is built for each submission. It has a transparent
                    // window background, cannot be cancelled by the user, and is closed by the
                    // measureResultState observer.
                    loadingDialog = Dialog(activityContext)
                    loadingDialog!!.setContentView(
                        LayoutInflater.from(activityContext).inflate(R.layout.loading_dialog_view, null)
                    )
                    loadingDialog!!.setCancelable(false)
                    loadingDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    loadingDialog!!.show()

                    val presenter = viewModel!!
                    val answer = sbAnswer.toString()
                    val params = HashMap<String, Any>()
                    // The joined string is the only parameter and is sent as the "result" form
                    // field of a POST.
                    params["result"] = answer
                    if (InstantApi.instance == null) {
                        InstantApi.instance = InstantApi()
                    }
                    val api = InstantApi.instance!!
                    val requestTag = Ref.ObjectRef<RequestTag>()
                    requestTag.element = RequestTag.postAnswerForMeasureReult
                    // The presenter, not this page, receives the result response, tagged
                    // postAnswerForMeasureReult.
                    val requestBuilder = RequestBuilder(
                        PlainResultCallbackA(presenter, requestTag)
                    )
                    requestBuilder.url = "api/v1/hipo/test/result"
                    requestBuilder.modelClass = QuestionMeasultResultRt::class.java
                    requestBuilder.addParams(params)
                    requestBuilder.headers = api.buildFormHeaders()
                    requestBuilder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
                    requestBuilder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                    api.client.add(api.sharedInstance.load(requestBuilder))
                } else {
                    // Any page before the last one smooth-scrolls the pager to the next question.
                    binding!!.viewPager.setCurrentItem(event.position + 1, true)
                }
            }
        }
    }
}
