/*
 * Feeds a private copy of banner records to a ViewPager. Each page is inflated on demand, given
 * its record and a click listener, and returned as its own key. destroyItem removes that page view
 * when the pager drops it, and no paging state is saved or restored.
 */
package app.ui.adapter

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.BannerRt

class BannerPagerAdapter(val mContext: Context, list: MutableList<BannerRt>?) : PagerAdapter() {
    /**
     * Filled once from the constructor list, so later edits to that list don't reach the pager,
     * and a null list leaves it empty with getCount at 0.
     */
    val banners = ArrayList<BannerRt>()

    init {
        list?.run {
            banners.addAll(this)
        }
    }

    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        // The key object is the page view itself, because instantiateItem returns the inflated
        // view.
        return arg0 == arg1
    }

    override fun getCount(): Int {
        return banners.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_banner, container, false)
        val ivBanner = view.findViewById(R.id.ivBanner) as ImageView?
        val item: BannerRt? = when (position < 0 || position >= banners.size) {
            true -> {
                null
            }
            else -> {
                banners.get(position)
            }
        }
        if (null != ivBanner && null != item) {
            if (AppUtils.isValidString(item.imgUrl)) {
                // Only URLs that pass isValidString are loaded, with 8dp converted to pixels for
                // the current display.
                ImageLoaderUtils.loadImageOrGif(mContext, item?.imgUrl, DisplayUtils.dp2px(mContext, 8F), ivBanner)
            }
            // The banner record travels on the image view as its tag, while the listener is given
            // only the adapter.
            ivBanner.tag = item
            ivBanner.setOnClickListener(BannerClickListener(this))
        }
        try {
            container.addView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return view
    }

    override fun restoreState(p0: Parcelable?, p1: ClassLoader?) {

    }

    override fun saveState(): Parcelable? {
        return null
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        try {
            // The cast back to View matches what instantiateItem returned for this position.
            container.removeView(`object` as View)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
