/*
 * Shows a wrapping grid of gifts inside a parent layout and sends the selected gift to
 * matchUserId. initLayout must run first: it inflates and binds the layout, attaches it to the
 * parent, wires up the list and click handlers, and then requests the gift list. Both requests
 * pass this view as the callback, so their results arrive in onCallBack keyed by RequestTag. Each
 * successful response that carries gifts refills the shared list in place and refreshes the
 * adapter. curPos and curType carry the last tapped item from the adapter's click listener to the
 * send button, and a successful send resets curPos and posts a ChatSendGiftEvent.
 */
package io.rong.imkit.conversation.extension.component.gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.ListItemBinding2
import app.media2.DisplayUtils
import app.media2.ForbidClickListener
import app.media2.ToastUtils
import app.ui.adapter.GiftAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import app.ui.adapter2.BaseAdapter
import app.ui.dialog2.ConfirmDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.ChatSendGiftEvent
import net.mirinor.common.bean.result.GiftItemRt
import net.mirinor.common.bean.result.GiftListRt
import org.greenrobot.eventbus.EventBus

/**
 * Extends View only to get a Context; what appears on screen is the layout that initLayout
 * inflates and adds to the parent, since this class overrides no drawing.
 */
class GiftTabView : View, RequestHeaders.ResponseCallback {
    private var mView: View? = null
    /**
     * Both stay null until initLayout runs, so the ?.run blocks in the init methods do nothing
     * before that.
     */
    private var mBinding: ListItemBinding2? = null
    private var adapter: GiftAdapter? = null
    /**
     * The same instance is handed to GiftAdapter, and replies clear and refill it instead of
     * reassigning it; the click handlers index into it by curPos.
     */
    private var list: MutableList<GiftItemRt> = mutableListOf()
    /**
     * -1 means no gift is selected. The send button ignores clicks until a tap sets it, and a
     * successful send sets it back to -1.
     */
    private var curPos = -1
    /**
     * Type reported by the adapter for the last tap; the send button acts only when it is 0.
     */
    private var curType: Int = 0
    /**
     * Set by every constructor and used for inflation, the adapter, dp conversion and the dialog's
     * activity cast.
     */
    private lateinit var mContext: Context
    /**
     * Receiver id placed in receiveUserId when a gift is sent.
     */
    var matchUserId: String = ""

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        mContext = context
    }

    /**
     * Creates the shared InstantApi instance on first use and asks for the gift list with no
     * parameters; the reply reaches onCallBack under RequestTag.getGiftList.
     */
    private fun getGiftList() {
        val map = HashMap<String, Any>()
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance?.getGiftList(map, this)
    }

    private fun initOwnerView() {

        // The adapter is created before getGiftList is called, so it exists to be refreshed when
        // the list arrives.
        initRecyclerView()
        mBinding?.run {
            iconView.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    // Casts the context to AppCompatActivity to reach its fragment manager, so
                    // this view must be created with such an activity as its context.
                    ConfirmDialog().show((mContext as AppCompatActivity).supportFragmentManager)
                }
            })
            titleText.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(v: View?) {
                    if (v != null) {
                        // Example: after a tap on the third gift, of type 0, curPos is 2 and one
                        // unit of list[2].id is sent. With no tap yet, curPos is -1 and nothing is
                        // sent.
                        if (list.isNotEmpty() && curType == 0 && curPos >= 0) {
                            val id = list[curPos].id
                            sendGift(1, "$matchUserId", "$id")
                        }
                    }
                }
            })
        }


        getGiftList()

    }

    private fun initRecyclerView() {

        adapter = GiftAdapter(mContext, list)
        val flexboxLayoutManager =
            FlexboxLayoutManager(mContext)
        // Places the gift tiles left to right from the start edge and wraps them onto new rows.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START


        mBinding?.run {
            listView.layoutManager = flexboxLayoutManager
            listView.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(mContext, 2f),
                    0,
                    DisplayUtils.dp2px(mContext, 2f),
                    DisplayUtils.dp2px(mContext, 4f)
                )
            )
            // Records every tap. For type 0 it also enables the send button only when that gift's
            // giftNum is at least 1, so a gift with giftNum 0 cannot be sent from here.
            adapter!!.itemClickListener = object : BaseAdapter.OnItemClickListener {
                override fun onItemClick(type: Int, position: Int, view: View) {
                    curPos = position
                    curType = type
                    if (type == 0) {
                        titleText.isEnabled = list[position].giftNum >= 1
                    }
                }
            }
            listView.adapter = adapter

        }
    }

    /**
     * count is sent as giveNum. While giftBusy is set, the request is dropped and
     * a toast is shown instead.
     */
    private fun sendGift(count: Int, userId: String, id: String) {
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance?.run {
            if (giftBusy) {
                ToastUtils.getInstance().show("Please wait a moment")
                return
            }
            // The reply arrives in onCallBack under RequestTag.postSendGift, because this view is
            // passed as the callback.
            val map = HashMap<String, Any>()
            map["businessType"] = 1
            map["giveNum"] = count
            map["receiveUserId"] = userId
            map["giftId"] = id
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            InstantApi.instance?.postSendGift(map, this@GiftTabView)
        }

    }

    /**
     * Lets the host learn that a send attempt has finished; onCallBack reports it with type 1 and
     * position -1.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, type: Int, position: Int)
    }

    var itemListener: OnItemClickListener? = null


    /**
     * Must be called once before any other use. It inflates the layout without attaching it, binds
     * it, adds it to the parent filling both dimensions, and then sets up the list and loads the
     * gifts.
     */
    fun initLayout(parent: ViewGroup) {
        val view = LayoutInflater.from(mContext).inflate(2131493387, parent, false)
        mView = view
        mBinding = DataBindingUtil.bind<ListItemBinding2>(view)
        parent.addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initOwnerView()

    }

    override fun onCallBack(tag: RequestTag, success: Boolean, result: Any?) {
        when (tag) {
            RequestTag.getGiftList -> {
                if (success) {
                    // A gift-list reply with an empty or null list leaves the current list
                    // untouched.
                    val giftRt: GiftListRt = result as GiftListRt
                    val temp = giftRt.giftList
                    if (temp == null || temp.isEmpty()) {
                        return
                    }
                    list.clear()
                    list.addAll(temp)
                    adapter?.notifyDataSetChanged()
                }
            }
            RequestTag.postSendGift -> {
                if (success) {
                    // The send reply carries a fresh gift list that replaces the current one. An
                    // empty or null list stops here, so neither the event nor the itemListener
                    // call happens.
                    val giftRt: GiftListRt = result as GiftListRt
                    val temp = giftRt.giftList
                    if (temp == null || temp.isEmpty()) {
                        return
                    }
                    list.clear()
                    list.addAll(temp)
                    adapter?.notifyDataSetChanged()
                    // Clears the adapter's selection so that the grid shows no selected item after
                    // a send.
                    adapter?.selectedIndex = -1

                    adapter?.notifyDataSetChanged()
                    adapter?.notifyDataSetChanged()

                    // Reads the gift at curPos from the list just refilled, so the event describes
                    // whatever sits at that index in the new list.
                    EventBus.getDefault().post(ChatSendGiftEvent().apply {
                        giftAnimation = list[curPos].giftAnimation
                        giftImg = list[curPos].giftImg
                        giftName = list[curPos].giftName
                        giftType = list[curPos].giftType
                    })
                    curPos = -1
                } else {
                    // On failure the result is treated as a LocalResult, and its msg is shown as a
                    // toast.
                    val result = result as LocalResult<*>
                    ToastUtils.getInstance().show(result.msg)
                }
                // Reached after every send reply except a successful one with an empty or null
                // gift list.
                itemListener?.onItemClick(this@GiftTabView, 1, -1)
            }

            else -> {}
        }
    }


}
