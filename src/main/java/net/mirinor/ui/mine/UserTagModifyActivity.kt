/*
 * Lets the user pick interest tags and one status label, and shows how many are selected. The
 * screen's extras seed the state: stateTag preselects a status label, and userTag names are
 * matched against InterestTags.interestNames to fill selectedIds. observeData creates two flexbox
 * lists whose adapters hold the very list objects stored in the view model, so the observers from
 * initListeners change those lists in place and only ask for a redraw. When the server's status
 * labels arrive, the statusList observer rebuilds the interest tag list from the local names and
 * posts it again.
 */
package net.mirinor.ui.mine

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.ui.adapter.PersonalStatusAdapter
import app.ui.adapter.TagAdapter2
import app.common.config.BaseTrackingFragment
import app.common.config.InterestTags
import net.mirinor.common.bean.result.TagRepositoryRt
import app.databinding.CommonListBinding
import app.api.InstantApi
import app.ui.state.PasswordState
import net.mirinor.common.bean.result.PersonalStatusRt
import app.profile.UserTagModifyBackListener
import app.profile2.TagSelectViewModel
import java.util.ArrayList
import java.util.HashMap

class UserTagModifyActivity() : BaseTrackingFragment<CommonListBinding, TagSelectViewModel>() {
    /**
     * Status label id from the extras; -1 when absent, and only a positive value is posted as a
     * selection.
     */
    var stateTag = -1
    /**
     * Interest tag names from the extras, joined by ";"; an invalid string leaves the selection as
     * it is.
     */
    var userTag: String = ""

    /**
     * Holds the same list object as viewModel.tagList, so updates to that list reach the adapter
     * once notifyDataSetChanged runs.
     */
    lateinit var adapter: TagAdapter2

    /**
     * Holds the same list object as viewModel.statusList, in the same way as adapter.
     */
    lateinit var userStatusAdapter: PersonalStatusAdapter

    override fun applyEnterTransition() {
        overridePendingTransition(2130771981, 2130772019)
    }

    override fun applyExitTransition() {
        overridePendingTransition(2130772018, 2130771982)
    }

    override fun onInitData() {
        val bundle = intent.extras
        if (bundle != null) {
            // Missing keys fall back to "" and -1, which match the field defaults.
            userTag = bundle.getString("userTag", "")
            stateTag = bundle.getInt("stateTag", -1)
        }
    }

    override fun getLayoutResId(): Int {
        return 2131492932
    }

    override fun initData() {
        viewModel = getViewModel2(TagSelectViewModel::class.java)
        binding?.setViewModel(viewModel)
        binding?.let {
            // The PasswordState is created only once; the observers below later change the visible
            // flag on this same object.
            if (viewModel!!.data == null) {
                viewModel!!.data = PasswordState()
            }
            if (viewModel!!.liveData.value == null) {
                viewModel!!.liveData.value = viewModel!!.data
            }
            // The binding's model is the object in viewModel.data, so notifyPropertyChanged on
            // data refreshes the bound views.
            it.setModel(viewModel!!.liveData.value as PasswordState)
        }
    }

    override fun initListeners() {
        if (viewModel!!.tagList.value == null) {
            viewModel!!.tagList.value = ArrayList()
        }
        // The adapter already shares this list, so the observer only redraws it.
        viewModel!!.tagList.observe(this, Observer<MutableList<TagRepositoryRt>> { tagList: MutableList<TagRepositoryRt>? ->
            if (tagList != null) {
                adapter.notifyDataSetChanged()
            }
        })
        if (viewModel!!.selectedIds.value == null) {
            viewModel!!.selectedIds.value = ArrayList()
        }
        viewModel!!.selectedIds.observe(this, Observer<MutableList<Int>> { selectedIds: MutableList<Int>? ->
            if (selectedIds != null) {
                // The positions are indexes into InterestTags.interestNames, as stored by the
                // userTag parsing in observeData.
                adapter.selectedPositions = selectedIds
                adapter.notifyDataSetChanged()
                val intialState: PasswordState? = viewModel?.data
                if (intialState != null) {
                    // The visible flag follows the selection: with 0 items selected it turns
                    // false.
                    intialState.visible = !selectedIds.isEmpty()
                    // 20: data binding id of the changed property
                    intialState.notifyPropertyChanged(20)
                }
                //第二行
                val secondText = binding?.secondText
                if (secondText != null) {
                    // The count in the text is coloured where the digits first occur; for 12
                    // selections, end is "12" and the span covers the first "12" in content.
                    val content: String = AppUtils.getFormattedString(2131887103, selectedIds.size)
                    val end = "" + selectedIds.size
                    val index = content.indexOf(end)
                    val span = SpannableString(content)
                    span.setSpan(
                        ForegroundColorSpan(Color.parseColor("#95909e")),
                        index,
                        index + end.length,
                        33
                    )
                    secondText.setText(span)
                }
            }
        })

        if (viewModel!!.statusList.value == null) {
            viewModel!!.statusList.value = ArrayList()
        }
        viewModel!!.statusList.observe(this, Observer<MutableList<PersonalStatusRt>> { statusList: MutableList<PersonalStatusRt>? ->
            if (statusList != null) {
                // Each list of status labels that arrives also resets the interest tags: the tag
                // list is cleared and refilled in interestNames order, so positions match the
                // indexes in selectedIds.
                userStatusAdapter.notifyDataSetChanged()
                viewModel!!.tagList.value?.clear()
                for (i in 0..InterestTags.interestNames.size - 1) {
                    val tagRepositoryRt = TagRepositoryRt()
                    tagRepositoryRt.name = InterestTags.interestNames[i]
                    viewModel!!.tagList.value?.add(tagRepositoryRt)
                }
                val tagListData = viewModel!!.tagList
                // Posting the same list again fires the tagList observer, which redraws the tag
                // adapter.
                tagListData.postValue(tagListData.value)
            }
        })

        viewModel!!.statusLabelId.observe(this, Observer<Int?> { labelId: Int? ->
            userStatusAdapter.selectedLabelId = labelId ?: -1
            userStatusAdapter.notifyDataSetChanged()
            binding?.thirdText?.setText(
                AppUtils.getFormattedString(
                    2131887104,
                    1
                )
            )
            val intialState: PasswordState? = viewModel?.data
            if (intialState != null) {
                intialState.visible = true
                intialState.notifyPropertyChanged(20)
            }
        })
    }

    override fun observeData() {
        binding?.actionBar?.setOnItemClickListener(UserTagModifyBackListener(this@UserTagModifyActivity))
        //设置状态标签
        viewModel?.let {
            if (it.statusList.value == null) {
                it.statusList.value = ArrayList()
            }
        }
        // The !! is safe only because statusList was seeded with an empty list just above.
        userStatusAdapter = PersonalStatusAdapter(activityContext, viewModel!!.statusList.value!!)
        var layoutManager = FlexboxLayoutManager(activityContext)
        // Items run left to right and wrap onto new lines.
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        val statusBinding = binding
        if (statusBinding != null) {
            statusBinding.secondRecyclerView.setLayoutManager(layoutManager)
            /*设置间距*/
            statusBinding.secondRecyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(
                        activityContext,
                        4f
                    ), 0, DisplayUtils.dp2px(
                        activityContext,
                        7f
                    ), DisplayUtils.dp2px(activityContext, 10f)
                )
            )
            statusBinding.secondRecyclerView.setAdapter(userStatusAdapter)
        }
        // Highlights the incoming label at once, before the posted statusLabelId reaches its
        // observer.
        userStatusAdapter.selectedLabelId = stateTag
        userStatusAdapter.notifyDataSetChanged()
        // Only a positive stateTag triggers the status observer, which then keeps it as the
        // selected label.
        if (stateTag > 0) {
            viewModel?.statusLabelId?.postValue(stateTag)
        }

        //设置兴趣标签
        viewModel?.let {
            if (it.tagList.value == null) {
                it.tagList.value = ArrayList()
            }
        }
        // The !! is safe only because tagList was seeded with an empty list just above.
        adapter = TagAdapter2(activityContext, viewModel!!.tagList.value!!)
        layoutManager = FlexboxLayoutManager(activityContext)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        val tagBinding = binding
        if (tagBinding != null) {
            tagBinding.recyclerView.setLayoutManager(layoutManager)
            /*设置间距*/
            tagBinding.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(
                        activityContext,
                        4f
                    ), 0, DisplayUtils.dp2px(
                        activityContext,
                        4f
                    ), DisplayUtils.dp2px(activityContext, 10f)
                )
            )
            tagBinding.recyclerView.setAdapter(adapter)
        }
        if (AppUtils.isValidString(userTag)) {
            var stringList = ArrayList<String>()
            // For example, "a;b" gives ["a", "b"], and a string without ";" becomes a single item.
            if (userTag.contains(";")) {
                stringList = userTag.split(";") as ArrayList<String>
            } else {
                stringList.add(userTag)
            }
            // Clearing first means the posted list holds only the indexes parsed here.
            viewModel?.selectedIds?.value?.clear()
            for (item in stringList) {
                // Each name takes the index of the first equal entry in interestNames, and
                // unmatched names are skipped; a name given twice adds its index twice.
                for (i in 0..InterestTags.interestNames.size - 1) {
                    if (TextUtils.equals(
                            item,
                            InterestTags.interestNames[i]
                        )
                    ) {
                        val bean = TagRepositoryRt()
                        bean.name = item
                        bean.iconRes = InterestTags.iconResIds[i]
                        viewModel?.selectedIds?.value?.add(i)
                        break
                    }
                }
            }
            // Posting fires the selectedIds observer, which updates the adapter, the visible flag
            // and the count text.
            viewModel?.selectedIds?.postValue(viewModel!!.selectedIds!!.value)
        }
        val callBack = viewModel!!
        val params = HashMap<String, Any>()
        // The interest tags are local (InterestTags); the status labels come from the server, and
        // their arrival rebuilds the tag list. No parameters are sent.
        InstantApi.getInstance().giftRequest.getStatusLabelList(params, callBack)
    }

    companion object {
        const val DEFAULT_TAG_STATE_FLAG = 0
    }
}
