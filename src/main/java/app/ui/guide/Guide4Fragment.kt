/*
 * The tag list and status-label list live in the presenter's LiveData, and the two adapters are
 * built in initView from whatever list objects those LiveData hold at that moment. onStart
 * rebuilds the tag list in place from InterestTags.interestNames, posts it, and requests status
 * labels through InstantApi, passing the presenter along. The observers in observeForRefreshUI
 * repaint the adapters, update the two count texts and toggle PinState.visible. initView and
 * observeForRefreshUI both need viewModel already set by initViewModelBinding, because they take
 * the presenter's lists with !!.
 */
package app.ui.guide

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import app.R
import app.api.InstantApi
import app.common.config.BaseBindingFragment
import app.common.config.InterestTags
import app.databinding.RecyclerTextBinding
import app.media2.DisplayUtils
import app.profile2.TagSelectPresenter
import app.ui.adapter.PersonalStatusAdapter
import app.ui.adapter.TagAdapter2
import app.ui.adapter.decoration.SpaceItemDecoration
import app.ui.state.PinState
import app.util2.AppUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import net.mirinor.common.bean.result.PersonalStatusRt
import net.mirinor.common.bean.result.TagRepositoryRt

/**
 * Shows two flexbox lists: interest tags in firstList and status labels in secondList, each backed
 * by a presenter LiveData list.
 */
class Guide4Fragment : BaseBindingFragment<RecyclerTextBinding, TagSelectPresenter>() {
    /**
     * Built in initView from the list object taken out of tagListLive. onStart later fills that
     * same object in place before posting it.
     */
    lateinit var adapter: TagAdapter2
    /**
     * Built in initView from statusLabelsLive's list. It is repainted with notifyDataSetChanged
     * when that LiveData changes or when a label is picked.
     */
    lateinit var userStatusAdapter: PersonalStatusAdapter

    /**
     * The "type" argument, which stays 0 until getBundle reads it. initViewModelBinding copies it
     * into the presenter's tagType.
     */
    var guideType: Int = 0
    /**
     * Turns true on the first status-label emission and is never reset. The tag observer shows
     * PinState only when this is true and at least one tag is selected.
     */
    var selectionMade = false

    override fun getLayoutResId(): Int {
        return R.layout.recycler_text
    }

    override fun getBundle() {
        val arguments: Bundle? = argumentsBundle
        if (arguments != null) {
            guideType =
                arguments.getInt("type", 0)
            // 拼接结果未使用
            "传过来的type" + guideType
        }
    }

    override fun initView() {
        val appFragment: Context = mContext

        val viewModel: TagSelectPresenter? = viewModel

        var tagList: MutableList<TagRepositoryRt>? = null

        if (viewModel != null) {
            // An empty list is stored first, so the adapter and later code share one non-null list
            // object instead of a null value.
            if (viewModel.tagListLive.value == null) {
                viewModel.tagListLive.value = ArrayList()
            }
            if (viewModel.tagListLive != null) {
                tagList = viewModel.tagListLive.value
            }
        }
        // Throws NullPointerException when viewModel was null above. Otherwise tagList cannot be
        // null, since an empty list was just stored.
        this.adapter =
            TagAdapter2(appFragment, tagList!!)


        // Items wrap onto new rows and start at the left, so tags flow like words in a paragraph.
        val layoutManager = FlexboxLayoutManager(appFragment)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START

        // Spacings are converted from dp to pixels so the gaps scale with screen density. The
        // status list below uses 4dp where this list uses 7dp.
        if (binding != null) {
            binding!!.firstList.setLayoutManager(layoutManager)

            (binding!!.firstList)
                .addItemDecoration(
                    SpaceItemDecoration(
                        DisplayUtils.dp2px(
                            appFragment,
                            4f
                        ),
                        0,
                        DisplayUtils.dp2px(
                            appFragment,
                            7f
                        ),
                        DisplayUtils.dp2px(appFragment, 10f)
                    )
                )

            (binding!!.firstList).setAdapter(
                this.adapter
            )
        }

        val context: Context = mContext

        val viewModel2: TagSelectPresenter? = viewModel

        var avatarStatuses: MutableList<PersonalStatusRt>? = null

        if (viewModel2 != null) {
            if (viewModel2.statusLabelsLive.value == null) {
                viewModel2.statusLabelsLive.value = ArrayList()
            }
            if (viewModel2.statusLabelsLive != null) {
                avatarStatuses = viewModel2.statusLabelsLive.value
            }
        }

        // Same rule as the tag adapter: a null presenter leaves avatarStatuses null and the !!
        // throws.
        userStatusAdapter = PersonalStatusAdapter(context, avatarStatuses!!)


        // A second layout manager is needed because a RecyclerView layout manager can be attached
        // to only one RecyclerView at a time.
        val layoutManager2 = FlexboxLayoutManager(appFragment)
        layoutManager2.flexWrap = FlexWrap.WRAP
        layoutManager2.flexDirection = FlexDirection.ROW
        layoutManager2.justifyContent = JustifyContent.FLEX_START

        if (binding != null) {
            binding!!.secondList.setLayoutManager(layoutManager2)

            (binding!!.secondList).addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(
                        appFragment,
                        4f
                    ),
                    0,
                    DisplayUtils.dp2px(
                        appFragment,
                        4f
                    ),
                    DisplayUtils.dp2px(appFragment, 10f)
                )
            )

            (binding!!.secondList).setAdapter(
                this.userStatusAdapter
            )
        }
    }

    override fun loadData() {}

    override fun initViewModelBinding() {
        viewModel = getViewModel(TagSelectPresenter::class.java)
        if (binding != null) {
            binding!!.setPresenter(viewModel)
        }
        if (binding != null) {
            val presenter = viewModel!!
            // 模型为空时先创建, 再放入 LiveData
            if (presenter.model == null) {
                presenter.model = PinState()
            }
            if (presenter.modelLiveData.value == null) {
                presenter.modelLiveData.value = presenter.model
            }
            binding!!.setList(presenter.modelLiveData.value as PinState)
        }

        // Passes guideType on to the presenter. If getBundle has not run yet, tagType gets 0.
        val ss = viewModel
        if (ss != null) {
            ss.tagType = this.guideType
        }

        // 拼接结果未使用
        "传过来的type" + this.guideType
    }

    override fun observeForRefreshUI() {
        val ss = viewModel!!
        // Seeding an empty list makes the first delivery non-null, so the repaint path runs once
        // on observe.
        if (ss.tagListLive.value == null) {
            ss.tagListLive.value = ArrayList()
        }
        ss.tagListLive
            .observe(this,
                object : Observer<MutableList<TagRepositoryRt>?> {
                    // The new list is not handed to the adapter; only notifyDataSetChanged is
                    // called. Changes show only if they were made to the list object the adapter
                    // received in initView.
                    override fun onChanged(tagRepositoryRts: MutableList<TagRepositoryRt>?) {
                        if (tagRepositoryRts != null) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                })

        val ss2 = viewModel!!
        if (ss2.selectedTagIndices.value == null) {
            ss2.selectedTagIndices.value = ArrayList()
        }
        ss2.selectedTagIndices
            .observe(this, object : Observer<MutableList<Int>?> {
                // Positions are handed to the adapter and repainted. PinState.visible becomes true
                // only when a status label was already chosen and at least one tag is selected;
                // for example, two tags but no label leaves it false. The secondText count uses
                // positions.size, so three selections format title_gift with 3.
                override fun onChanged(positions: MutableList<Int>?) {
                    if (positions != null) {
                        adapter.selectedPositions = positions
                        adapter.notifyDataSetChanged()

                        val pinState: PinState? = viewModel?.model
                        if (pinState != null) {
                            pinState.visible = selectionMade && !positions.isEmpty()
                            pinState.notifyPropertyChanged(20)
                        }
                        var textView: TextView? = null
                        if (binding != null) {
                            textView = binding!!.secondText
                        }
                        if (textView != null) {
                            textView.setText(
                                AppUtils.getFormattedString(
                                    R.string.title_gift,
                                    positions.size
                                )
                            )
                        }
                    }
                }
            })

        val ss3 = viewModel!!
        if (ss3.statusLabelsLive.value == null) {
            ss3.statusLabelsLive.value = ArrayList()
        }
        ss3.statusLabelsLive
            .observe(this,
                object : Observer<MutableList<PersonalStatusRt>?> {
                    // As with tags, only a repaint happens, which relies on the adapter holding
                    // the list object it received in initView.
                    override fun onChanged(statuses: MutableList<PersonalStatusRt>?) {
                        if (statuses != null) {
                            userStatusAdapter.notifyDataSetChanged()
                        }
                    }
                })

        viewModel!!.selectedStatusLabelId
            .observe(
                this,
                object : Observer<Int> {
                    // Every emission, including a repeat of the same id, sets selectionMade and
                    // writes fourthText with a fixed count of 1, because a single Int means at
                    // most one label is selected.
                    override fun onChanged(labelId: Int) {
                        val intValue = labelId
                        userStatusAdapter.selectedLabelId = intValue
                        userStatusAdapter.notifyDataSetChanged()

                        if (binding != null) {
                            (binding!!.fourthText).setText(
                                AppUtils.getFormattedString(
                                    R.string.title_status,
                                    1
                                )
                            )
                        }

                        selectionMade = true

                        // Reads the current tag selection, seeding an empty list if it is absent.
                        // visible is only switched on here, never off, so with no tags selected it
                        // keeps its previous value.
                        val ss2 = viewModel!!
                        if (ss2.selectedTagIndices.value == null) {
                            ss2.selectedTagIndices.value = ArrayList()
                        }
                        val tags = ss2.selectedTagIndices.value

                        if (!(tags == null || tags.isEmpty())) {
                            var state: PinState? = null
                            if (viewModel != null) {
                                state = viewModel?.model
                            }
                            if (state != null) {
                                state.visible = true
                                state.notifyPropertyChanged(20)
                            }
                        }
                    }
                })
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the tag list is cleared first. Without the clear, each return to
        // the fragment would append another copy of every name.
        val ss = viewModel!!
        val tagList = ss.tagListLive.value
        if (tagList != null) tagList.clear()

        // Creates one TagRepositoryRt per entry of InterestTags.interestNames, in order, with only
        // name set; for example, three names give three tags. Nothing is added if tagListLive
        // holds null.
        var i = 0
        val length = InterestTags.interestNames.size
        while (i < length) {
            val tagRepository = TagRepositoryRt()
            tagRepository.name = InterestTags.interestNames[i]

            val tagList2 = ss.tagListLive.value
            if (tagList2 != null) {
                tagList2.add(tagRepository)
            }

            i++
        }

        // postValue hands the same list object back to the main thread later, and the tag observer
        // then calls notifyDataSetChanged.
        ss.tagListLive.postValue(ss.tagListLive.value)


        val presenter = viewModel!!
        // The status-label request is sent with an empty parameter map, and the presenter is
        // passed along with it.
        val searchParams = HashMap<String, Any>()
        val instr = InstantApi.instance!!
        instr.giftRequest.getStatusLabelList(
            searchParams,
            presenter
        )
    }
}
