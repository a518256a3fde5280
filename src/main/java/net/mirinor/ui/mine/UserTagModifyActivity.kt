package net.mirinor.ui.mine

import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.Observer
import app.util2.AppUtils
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import app.ui.adapter.PersonalStatusAdapter
import app.ui.adapter.TagAdapter2
import app.common.config.BaseTrackingFragment
import app.common.config.InterestTags
import net.mirinor.common.bean.result.TagRepositoryRt
import app.databinding.CommonListBinding
import app.api.InstantApi
import net.mirinor.model.vo.UserTagModifyModel
import app.profile.UserTagModifyBackListener
import app.profile2.TagSelectViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * Screen for editing the user's interest tags and single status label. Selection lives in the view
 * model's LiveData lists, which are changed in place and then re-posted.
 */
class UserTagModifyActivity() : BaseTrackingFragment<CommonListBinding?, TagSelectViewModel?>() {
    var stateTag = -1
    var userTag: String = ""

    lateinit var adapter: TagAdapter2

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
            userTag = bundle.getString("userTag", "")
            stateTag = bundle.getInt("stateTag", -1)
        }
    }

    override fun getLayoutResId(): Int {
        return 2131492932
    }

    override fun initData() {
        viewModel = getViewModel2(TagSelectViewModel::class.java)
        binding?.viewModel = viewModel
        binding?.let {
            // Created only once, so the model survives re-creation. liveData is seeded with the
            // same object, so the layout's model is the instance later changed through data.
            if (viewModel!!.data == null) {
                viewModel!!.data = UserTagModifyModel()
            }
            if (viewModel!!.liveData.value == null) {
                viewModel!!.liveData.value = viewModel!!.data
            }
            it.model = viewModel!!.liveData.value as UserTagModifyModel
        }
    }

    override fun initListeners() {
        // Lists are made non-null before observing because later code clears and fills them in
        // place rather than replacing them.
        if (viewModel!!.tagList.value == null) {
            viewModel!!.tagList.value = ArrayList()
        }
        viewModel!!.tagList.observe(this, Observer<List<TagRepositoryRt?>?> { tagList: List<TagRepositoryRt?>? ->
            if (tagList != null) {
                // adapter is lateinit; it must be assigned before the first dispatch or the access
                // throws.
                adapter.notifyDataSetChanged()
            }
        })
        if (viewModel!!.selectedIds.value == null) {
            viewModel!!.selectedIds.value = ArrayList()
        }
        viewModel!!.selectedIds.observe(this, Observer<List<Int>?> { selectedIds: List<Int>? ->
            if (selectedIds != null) {
                // The adapter gets the view model's list itself, not a copy.
                adapter.selectedPositions = selectedIds
                adapter.notifyDataSetChanged()
                val intialState: UserTagModifyModel? = viewModel?.data as UserTagModifyModel?
                if (intialState != null) {
                    // The model is visible as soon as at least one interest tag is selected.
                    intialState.visible = !selectedIds.isEmpty()
                    // 20: data binding id of the changed property
                    intialState.notifyPropertyChanged(20)
                }
                //第二行
                val secondText = binding?.secondText
                if (secondText != null) {
                    // The formatted text must contain the count. The first occurrence of its
                    // digits gets the colour: with 3 selected, the first "3" in the text is
                    // coloured.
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
        viewModel!!.statusList.observe(this, Observer<List<TagRepositoryRt?>?> { statusList: List<TagRepositoryRt?>? ->
            if (statusList != null) {
                userStatusAdapter.notifyDataSetChanged()
                // Each status update rebuilds the tag list in place from InterestTags names.
                // Entries get only a name here.
                viewModel!!.tagList.value?.clear()
                for (i in 0..InterestTags.interestNames.size - 1) {
                    val tagRepositoryRt = TagRepositoryRt()
                    tagRepositoryRt.setName(InterestTags.interestNames[i])
                    viewModel!!.tagList.value?.add(tagRepositoryRt)
                }
                val tagListData = viewModel!!.tagList
                // Re-posting the same list instance is what makes the tagList observer refresh the
                // adapter.
                tagListData.postValue(tagListData.value)
            }
        })

        // Any status choice sets the count text to 1 and marks the model visible.
        viewModel!!.statusLabelId.observe(this, Observer<Int> { labelId: Int ->
            userStatusAdapter.selectedLabelId = labelId
            userStatusAdapter.notifyDataSetChanged()
            binding?.thirdText?.setText(
                AppUtils.getFormattedString(
                    2131887104,
                    1
                )
            )
            val intialState: UserTagModifyModel? = viewModel?.data as UserTagModifyModel?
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
        // statusList was made non-null first so the adapter is backed by the same list the view
        // model fills.
        userStatusAdapter = PersonalStatusAdapter(mContext, viewModel?.statusList?.value)
        var layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.v(1)
        layoutManager.u(0)
        layoutManager.w(0)
        val statusBinding = binding
        if (statusBinding != null) {
            statusBinding.secondRecyclerView.setLayoutManager(layoutManager)
            /*设置间距*/
            statusBinding.secondRecyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(
                        mContext,
                        4f
                    ), 0, DisplayUtils.dp2px(
                        mContext,
                        7f
                    ), DisplayUtils.dp2px(mContext, 10f)
                )
            )
            statusBinding.secondRecyclerView.setAdapter(userStatusAdapter)
        }
        // stateTag comes from the extras; -1 when absent.
        userStatusAdapter.selectedLabelId = stateTag
        userStatusAdapter.notifyDataSetChanged()
        // Only a positive stateTag triggers the status observer, which then replaces
        // selectedLabelId with the posted value.
        if (stateTag > 0) {
            viewModel?.statusLabelId?.postValue(1)
        }

        //设置兴趣标签
        viewModel?.let {
            if (it.tagList.value == null) {
                it.tagList.value = ArrayList()
            }
        }
        // Shares the tagList instance, so the in-place rebuild in the status observer reaches this
        // adapter.
        adapter = TagAdapter2(mContext, viewModel?.tagList?.value)
        layoutManager = FlexboxLayoutManager(mContext)
        layoutManager.v(1)
        layoutManager.u(0)
        layoutManager.w(0)
        val tagBinding = binding
        if (tagBinding != null) {
            tagBinding.recyclerView.setLayoutManager(layoutManager)
            /*设置间距*/
            tagBinding.recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(
                        mContext,
                        4f
                    ), 0, DisplayUtils.dp2px(
                        mContext,
                        4f
                    ), DisplayUtils.dp2px(mContext, 10f)
                )
            )
            tagBinding.recyclerView.setAdapter(adapter)
        }
        // userTag holds tag names separated by ";", e.g. "a;b" gives ["a", "b"].
        if (AppUtils.isValidString(userTag)) {
            var stringList = ArrayList<String>()
            if (userTag.contains(";")) {
                stringList = userTag.split(";") as ArrayList<String>
            } else {
                stringList.add(userTag)
            }
            // Names are matched against InterestTags.interestNames and the index of the first
            // match is kept. Unknown names are dropped; a repeated name adds its index again.
            viewModel?.selectedIds?.value?.clear()
            for (item in stringList) {
                for (i in 0..InterestTags.interestNames.size - 1) {
                    if (TextUtils.equals(
                            item,
                            InterestTags.interestNames[i]
                        )
                    ) {
                        val bean = TagRepositoryRt()
                        bean.setName(item)
                        bean.setIconRes(InterestTags.iconResIds[i])
                        viewModel?.selectedIds?.value?.add(i)
                        break
                    }
                }
            }
            // Re-posting the filled list runs the selectedIds observer, which updates the adapter
            // and the count text.
            viewModel?.selectedIds?.postValue(viewModel!!.selectedIds!!.value)
        }
        val callBack = viewModel!!
        val params = HashMap<String, Any>()
        // The view model is the callback for the interest tag result; no parameters are sent.
        InstantApi.instance!!.userApi.getInterestTags(params, callBack)
    }

    companion object {
        const val DEFAULT_TAG_STATE_FLAG = 0
    }
}
