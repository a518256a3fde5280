/*
 * Binds a row of daily sign-in cells, labelled from their positions. The cell at selectedPosition
 * gets the current-day backgrounds. Every other cell gets the default backgrounds and shows
 * no_sign_in_imageView only when received is above zero. The cell at position 6 swaps the static
 * day image for gif_imageView_img and uses larger day text.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.adapter.DailySignBean

class DailySignAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {
    /**
     * Position drawn as the current day. The default of -1 matches no cell.
     */
    @JvmField var selectedPosition = -1

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_daily_sign
    }

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        // Items must be DailySignBean instances, or the cast throws.
        val entity = item as DailySignBean
        // The selected cell always hides no_sign_in_imageView, whatever received holds.
        if (selectedPosition == position) {
            holder.getImageView(R.id.no_sign_in_imageView).visibility = View.GONE
            holder.getConstraintLayout(R.id.body_view).setBackgroundResource(R.drawable.daily_sign_in_body_current_background)
            holder.getTextView(R.id.day_textView).setBackgroundResource(R.drawable.corners_current_background)
        } else {
            // A received value of zero or below hides the marker; for example, 0 hides it and 1
            // shows it.
            if (entity.received <= 0) {
                holder.getImageView(R.id.no_sign_in_imageView).visibility = View.GONE
                holder.getConstraintLayout(R.id.body_view).setBackgroundResource(R.drawable.daily_sign_in_body_default_background)
                holder.getTextView(R.id.day_textView).setBackgroundResource(R.drawable.corners_default_background)
            } else {
                holder.getImageView(R.id.no_sign_in_imageView).visibility = View.VISIBLE
                holder.getConstraintLayout(R.id.body_view).setBackgroundResource(R.drawable.daily_sign_in_body_default_background)
                holder.getTextView(R.id.day_textView).setBackgroundResource(R.drawable.corners_default_background)
            }
        }
        if (entity.prizeNumber > 1 && position != 6) {
            holder.getTextView(R.id.day_text).visibility = View.GONE
        } else {
            holder.getTextView(R.id.day_text).visibility = View.GONE
        }
        // The check is on the position, not on the list length, so the special cell is always the
        // seventh one, even in a longer or shorter list.
        if (position == 6) {
            holder.getImageView(R.id.day_img).visibility = View.GONE
            holder.getImageView(R.id.gif_imageView_img).visibility = View.VISIBLE
            ImageLoaderUtils.loadImage(context, "" + entity.imgUrl, holder.getImageView(R.id.gif_imageView_img))
            // Text size is set in both branches so that recycled cells do not keep the other size:
            // 12 for position 6 and 10 everywhere else.
            holder.getTextView(R.id.day_textView).textSize = 12f
        } else {
            holder.getImageView(R.id.day_img).visibility = View.VISIBLE
            holder.getImageView(R.id.gif_imageView_img).visibility = View.GONE
            ImageLoaderUtils.loadImage(context, entity.imgUrl, holder.getImageView(R.id.day_img))
            holder.getTextView(R.id.day_textView).textSize = 10f
        }
        // Labels count from 1, so position 0 reads "Day 1" and position 6 reads "Day 7".
        holder.getTextView(R.id.day_textView).text = "Day " + (position + 1)
    }
}
