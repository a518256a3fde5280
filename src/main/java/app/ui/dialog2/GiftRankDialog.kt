/*
 * Shows a bottom sheet, half the screen tall, with a gift image and a ranking of who has given
 * that gift. The gift id and image URL come from the argument bundle. requestData sends the id to
 * the gift-wall request, and onCallBack copies the returned give-rank into givenRanks, the same
 * list object the adapter received in initOwner. Failures show the server message as a toast.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.ImageListBinding2
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.GiftRankAdapter
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.result.GiftGivenRankRt
import net.mirinor.common.bean.result.GiftWallRt

class GiftRankDialog : BaseBindingDialogFragment<ImageListBinding2, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {

    /**
     * Stays 0 when no giftId key is in the bundle, because getInt falls back to 0.
     */
    var giftId: Int? = 0

    var giftImage: String? = ""

    var givenRanks: MutableList<GiftGivenRankRt> = mutableListOf()

    var adapter: GiftRankAdapter? = null

    override fun getLayoutId(): Int = R.layout.image_list

    override fun getBundle() {
        super.getBundle()

        mBundle?.apply {
            giftId = getInt("giftId", 0)

            giftImage = getString("giftImage", "")
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        // Half the screen height: a 1920 px screen gives 960 px, and toInt drops any fraction.
        setHeight((DisplayUtils.getScreenHeight(mContext) * 0.5).toInt())
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initViewModelBinding() {}

    override fun requestData() {
        val params = HashMap<String, Any>()
        giftId?.let {
            params["giftId"] = it
        }
        // 获取礼物墙列表
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        // The shared InstantApi instance is created the first time any request needs it and reused
        // after that.
        InstantApi.instance!!.getGiftWallList(params, this)
    }

    /**
     * 网络请求回调
     */
    override fun onCallBack(
        tag: RequestTag,
        success: Boolean,
        t: Any?
    ) {
        when (tag) {
            RequestTag.getGiftWallList -> {
                if (success) {
                    val wall = t as GiftWallRt

                    val giverank = wall.giftGiveRank

                    // An empty or missing rank leaves the previous list on screen instead of
                    // clearing it.
                    if (!giverank.isNullOrEmpty()){
                        // Clearing and refilling in place keeps givenRanks the same object that
                        // was handed to GiftRankAdapter in initOwner.
                        givenRanks.clear()
                        givenRanks.addAll(wall.giftGiveRank!!)

                        adapter?.notifyDataSetChanged()
                    }
                }
                else {
                    // On failure the payload is cast to LocalResult, and its msg is shown.
                    val result = t as LocalResult<*>

                    ToastUtils.getInstance().show(result.msg)
                }
            }
            else -> {}
        }
    }

    override fun observeForRefreshUI() {}

    override fun initOwner() {
        super.initOwner()

        adapter = GiftRankAdapter(mContext, givenRanks)

        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)

        mBinding?.apply {
            // 设置适配器
            recyclerView.adapter = adapter

            recyclerView.setPadding(0, 0, 0, 0)

            recyclerView.layoutManager = layoutManager
        }

        mBinding?.apply {
            if (AppUtils.isValidString(giftImage)) {
                // 加载图片
                ImageLoaderUtils.loadImage(context, giftImage, back)
            }
        }
    }
}
