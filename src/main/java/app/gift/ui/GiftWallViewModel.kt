/*
 * Holds the gift wall items and state and opens a rank dialog for a tapped gift. onCallBack copies
 * a successful getGiftWallList response into the state's giftLight text. When the wall is
 * non-empty, it also replaces the contents of the shared items list and publishes the list. The
 * click listener reads from that same list by position.
 */
package app.gift.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.api.RequestHeaders.ResponseCallback
import app.api.RequestTag
import app.core.BaseActivity
import app.mvvm.BaseViewModel
import app.ui.adapter2.BaseAdapter
import app.ui.dialog2.GiftRankDialog
import net.mirinor.common.bean.result.GiftWallItemRt
import net.mirinor.common.bean.result.GiftWallRt

class GiftWallViewModel : BaseViewModel<GiftWallState>(), ResponseCallback {


    var items: MutableList<GiftWallItemRt>? = null
    var itemsData = MutableLiveData<MutableList<GiftWallItemRt>?>()
    @JvmField val itemClickListener: (BaseAdapter.OnItemClickListener) = object : BaseAdapter.OnItemClickListener {

        override fun onItemClick(type: Int, position: Int, view: View?) {

            view?.run {
                // The position indexes items directly, so it must match the adapter's order; a tap
                // before any data arrives, or with a null view, does nothing.
                if (!items.isNullOrEmpty()) {
                    val giftItem = items!![position]
                    if (giftItem != null) {
                        val ctx = view.context
                        val giftId = giftItem.giftId
                        val giftImg = giftItem.giftImg
                        val rankDialog = GiftRankDialog()
                        // The dialog receives the gift id and image through its arguments bundle.
                        val bundle = Bundle()
                        bundle.putInt("giftId", giftId)
                        bundle.putString("giftImage", giftImg)
                        rankDialog.arguments = bundle
                        // Casts the view's context to BaseActivity to reach its fragment manager.
                        rankDialog.show((ctx as BaseActivity).supportFragmentManager)
                    }
                }
            }
        }

    }

    override fun onCallBack(requestTag: RequestTag, success: Boolean, data: Any?) {
        when (requestTag) {
            RequestTag.getGiftWallList -> {


                if (success) {
                    val rt = data!! as GiftWallRt
                    this.data?.run {

                        // Concatenating with an empty string turns the giftLight value into text,
                        // whatever its type.
                        giftLight = "" + rt.giftLight
                        notifyPropertyChanged(25)
                    }

                    // An empty or missing wall keeps the previous items, so the old grid stays on
                    // screen.
                    if (!rt.giftWall.isNullOrEmpty()) {
                        items?.clear()
                        items?.addAll(rt.giftWall!!)
                        itemsData.value = items
                        itemsData.postValue(items)

                    }

                }


            }
            else -> {
            }
        }
    }

    override fun clearResources() {

    }
}
