/*
 * Binds each ShareBlockEntity to a post card in one of three states: a hint alone when status is 3
 * or 4, another hint when isHide is 1 and status is 1, or the full card otherwise. The full card
 * fills in the author, text, tags, image grid, voice clip, location and like and comment counts,
 * and its header varies with pageType. Voice rows ask the shared EventBusHelper instance whether
 * this entity's clip is the one playing, and how much of it remains. Each tap target gets a
 * listener built from this adapter and the position, and some listeners also get the entity or
 * holder.
 */
package app.ui.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.global.AppGlobals as BaseApp
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.common.config.GlobalState
import app.message.view.SquareFragment.SquareType
import app.cache.UserCache
import app.media2.DisplayUtils
import app.media2.EventBusHelper
import app.media2.ImageLoaderUtils
import app.media2.SpUtils
import app.util2.AppUtils
import app.widget.span.CenteredImageSpan
import com.airbnb.lottie.LottieAnimationView
import com.example.baselibrary.widget.ninegridview.NineGridView
import com.zhy.view.flowlayout.TagFlowLayout
import ninegrid.NineGridAdapter
import net.mirinor.R
import net.mirinor.model.repository.db.entity.ShareBlockEntity

/**
 * pageType decides the card header in bindItem and is a var, so it can be changed after
 * construction; the list is cast to the base class's Any? element type.
 */
class ShareBlockAdapter(
    context: Context,
    list: MutableList<ShareBlockEntity>?,
    var pageType: SquareType
) : BaseAdapter<Any?>(context, list as MutableList<Any?>?) {

    /**
     * Recycled holders keep the previous item's settings, so the branches below set views both
     * visible and hidden rather than relying on layout defaults.
     */
    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val entity = item as ShareBlockEntity? ?: return
        // Stores the adapter position as the root view's tag, overwritten on every bind.
        holder.itemView.tag = position
        // Statuses 3 and 4 are checked first, so an entity with isHide 1 and status 3 still shows
        // the share_checking hint, not the profile hint.
        if (entity.status == 3 || entity.status == 4) {
            holder.getTextView(R.id.detailsHintTV).visibility = View.VISIBLE
            holder.getTextView(R.id.detailsHintTV).text = AppUtils.getString(R.string.share_checking)
            holder.getConstraintLayout(R.id.detailsCL).visibility = View.GONE
        } else if (entity.isHide == 1 && entity.status == 1) {
            holder.getTextView(R.id.detailsHintTV).visibility = View.VISIBLE
            holder.getTextView(R.id.detailsHintTV).text = AppUtils.getString(R.string.see_his_profile)
            holder.getConstraintLayout(R.id.detailsCL).visibility = View.GONE
        } else {
            holder.getTextView(R.id.detailsHintTV).visibility = View.GONE
            holder.getConstraintLayout(R.id.detailsCL).visibility = View.VISIBLE

            // PUBLIC_RECOMMEND hides the time and puts the user name 14dp from the top; other page
            // types show the relative time at 7dp. Both branches set topMargin, so a recycled row
            // never keeps the other type's value.
            if (pageType == SquareType.PUBLIC_RECOMMEND) {
                holder.setVisibility2(R.id.squareTimeTV, View.GONE)
                val param = holder.getTextView(R.id.anchorUserName).layoutParams as ConstraintLayout.LayoutParams
                param.topMargin = DisplayUtils.dp2px(context, 14f)

                // The tip row needs a cached banner with a momentInnerBanner, a position of
                // exactly 1, and sp_hide_hot_timeline_tips still false (false when unset); any
                // other case hides it.
                val cachedBanner = GlobalState.cachedBanner
                if (cachedBanner != null) {
                    if (cachedBanner.momentInnerBanner != null && (position == 1) && !SpUtils.getBoolean("sp_hide_hot_timeline_tips", false)) {
                        holder.setVisibility2(R.id.tipLL, View.VISIBLE)
                        holder.getView<View>(R.id.tipLL).setOnClickListener(ShareBlockAdapterFourteenthClickListener(this, position))
                    } else {
                        holder.setVisibility2(R.id.tipLL, View.GONE)
                    }
                } else {
                    holder.setVisibility2(R.id.tipLL, View.GONE)
                }
            } else {
                // Only non-recommend pages show createTime, formatted as relative time.
                holder.getTextView(R.id.squareTimeTV).text = AppUtils.getRelativeTime(entity.createTime)
                holder.setVisibility2(R.id.squareTimeTV, View.VISIBLE)
                val param = holder.getTextView(R.id.anchorUserName).layoutParams as ConstraintLayout.LayoutParams
                param.topMargin = DisplayUtils.dp2px(context, 7f)
            }

            // When userBase is null, this whole block is skipped and the avatar, name and gender
            // views are not updated.
            val userBase = entity.userBase
            if (userBase != null) {
                // An empty avatar clears the image, so the row does not show the avatar a recycled
                // view last had.
                if (!TextUtils.isEmpty(userBase.avatar)) {
                    ImageLoaderUtils.loadCircleImage(context, userBase.avatar, holder.getImageView(R.id.anchorHead))
                } else {
                    holder.getImageView(R.id.anchorHead).setImageDrawable(null)
                }
                holder.getTextView(R.id.anchorUserName).text = userBase.name

                // Gender "1" and "0" each pick their own background, icon and text colour, and any
                // other non-empty value gets the shape_transfer_back set. An empty gender hides
                // the whole badge, age included.
                if (!TextUtils.isEmpty(userBase.gender)) {
                    holder.getConstraintLayout(R.id.sexLayoutCL).visibility = View.VISIBLE
                    if (TextUtils.equals(userBase.gender, "1")) {
                        holder.getConstraintLayout(R.id.sexLayoutCL).setBackgroundResource(R.drawable.shape_man_back)
                        holder.getImageView(R.id.ICSexIV).setImageResource(R.mipmap.ic_man)
                        holder.getTextView(R.id.sexTV).setTextColor(AppUtils.getColor2(R.color.colorTitleBlue))
                    } else if (TextUtils.equals(userBase.gender, "0")) {
                        holder.getConstraintLayout(R.id.sexLayoutCL).setBackgroundResource(R.drawable.shape_women_back)
                        holder.getImageView(R.id.ICSexIV).setImageResource(R.mipmap.ic_women)
                        holder.getTextView(R.id.sexTV).setTextColor(AppUtils.getColor2(R.color.colorWomen))
                    } else {
                        holder.getConstraintLayout(R.id.sexLayoutCL).setBackgroundResource(R.drawable.shape_transfer_back)
                        holder.getImageView(R.id.ICSexIV).setImageResource(R.mipmap.ic_transfer)
                        holder.getTextView(R.id.sexTV).setTextColor(AppUtils.getColor2(R.color.colorPink))
                    }

                    // Age appears inside the gender badge only when it is non-empty.
                    if (!TextUtils.isEmpty(userBase.age)) {
                        holder.getTextView(R.id.sexTV).visibility = View.VISIBLE
                        holder.getTextView(R.id.sexTV).text = userBase.age
                    } else {
                        holder.getTextView(R.id.sexTV).visibility = View.GONE
                    }
                } else {
                    holder.getConstraintLayout(R.id.sexLayoutCL).visibility = View.GONE
                }
            }

            // For hot posts the text gets three leading spaces, and the span over index 0..1 draws
            // ic_more in place of the first space. The string template turns tvContentSpan into
            // plain text, so any styling it carries is lost here, unlike the branch below. With
            // invalid content, the text is just the icon and spaces.
            if (entity.isShowHotTag) {
                holder.getTextView(R.id.recommendTagTV).visibility = View.VISIBLE
                val content = (if (AppUtils.isValidString(entity.content)) "${entity.tvContentSpan}" else "")

                val shopSpan = SpannableString("   $content")
                val shopDrawable = context.getDrawable(R.mipmap.ic_more)
                if (shopDrawable != null) {
                    // Bounds come from the drawable's minimum size, because an ImageSpan with
                    // empty bounds draws nothing. A null drawable leaves the spaces without an
                    // icon.
                    shopDrawable.setBounds(0, 0, shopDrawable.minimumWidth, shopDrawable.minimumHeight)
                    val imageSpan = CenteredImageSpan(shopDrawable, DynamicDrawableSpan.ALIGN_BASELINE)
                    shopSpan.setSpan(
                        imageSpan,
                        0,
                        1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                holder.getTextView(R.id.recommendTagTV).text = shopSpan
            } else if (AppUtils.isValidString(entity.content)) {
                holder.getTextView(R.id.recommendTagTV).visibility = View.VISIBLE
                holder.getTextView(R.id.recommendTagTV).text = entity.tvContentSpan
            } else {
                holder.getTextView(R.id.recommendTagTV).visibility = View.GONE
            }

            // Expanded posts lift the line limit and collapsed ones cap the text at 4 lines.
            // Without the toggle, the limit is also lifted, so a cap from a recycled row never
            // carries over.
            if (entity.isShowCheckAll) {
                holder.getTextView(R.id.showAllTV).visibility = View.VISIBLE
                if (entity.isExpanded) {
                    holder.getTextView(R.id.showAllTV).text = BaseApp.CONTEXT.resources.getString(R.string.drama_retract)
                    holder.getTextView(R.id.recommendTagTV).maxLines = Int.MAX_VALUE
                } else {
                    holder.getTextView(R.id.showAllTV).text = BaseApp.CONTEXT.resources.getString(R.string.drama_expand)
                    holder.getTextView(R.id.recommendTagTV).maxLines = 4
                }

                // This listener also receives the entity, unlike the position-only listeners at
                // the end.
                holder.getTextView(R.id.showAllTV).setOnClickListener(ContentClickListener(this, position, entity))
            } else {
                holder.getTextView(R.id.showAllTV).visibility = View.GONE
                holder.getTextView(R.id.recommendTagTV).maxLines = Int.MAX_VALUE
            }

            // The current user's id is turned into a string because userBase.id is compared as
            // text. A null userBase gives null, which never equals that string, so the unlike icon
            // is shown.
            if (TextUtils.equals(entity.userBase?.id, 
                "${UserCache.getCurrentUser().userId}")) {
                holder.getImageView(R.id.unlikeIC).visibility = View.GONE
            } else {
                holder.getImageView(R.id.unlikeIC).visibility = View.VISIBLE
            }

            // The enshrined state reuses the checkbox icons on ICWallet.
            if (entity.isEnshrine) {
                holder.getImageView(R.id.ICWallet).setImageResource(R.mipmap.ic_checkbox_selected)
            } else {
                holder.getImageView(R.id.ICWallet).setImageResource(R.mipmap.ic_checkbox_unselected)
            }

            // Liked posts get the liked icon and a red count; others get the plain icon and
            // color19.
            if (entity.isPraise) {
                holder.getImageView(R.id.ICLike).setImageResource(R.mipmap.ic_liked)
                holder.getTextView(R.id.squareLikeTV).setTextColor(AppUtils.getColor2(R.color.colorRed))
            } else {
                holder.getImageView(R.id.ICLike).setImageResource(R.mipmap.ic_like)
                holder.getTextView(R.id.squareLikeTV).setTextColor(AppUtils.getColor2(R.color.color19))
            }

            // A count of exactly "0" shows the label text instead; any other string goes to
            // AppUtils.formatNumber. The check is on the text, so a value such as "00" would not
            // match.
            holder.setText2(R.id.squareLikeTV, if (TextUtils.equals(entity.praiseCount, "0")) AppUtils.getString(R.string.like) else AppUtils.formatNumber(entity.praiseCount))
            holder.setText2(R.id.squareCommentTV, if (TextUtils.equals(entity.commentCount, "0")) AppUtils.getString(R.string.square_comment) else AppUtils.formatNumber(entity.commentCount))

            // A new HashTagAdapter and ShareTagListener are created on every bind, so the tags
            // always belong to this entity.
            if (!entity.targs.isNullOrEmpty()) {
                (holder.getView(R.id.flowId) as TagFlowLayout).visibility = View.VISIBLE

                (holder.getView(R.id.flowId) as TagFlowLayout) .adapter = HashTagAdapter(this, entity.targs)
                (holder.getView(R.id.flowId) as TagFlowLayout).setOnTagClickListener(ShareTagListener(entity))
            } else {
                (holder.getView(R.id.flowId) as TagFlowLayout).visibility = View.GONE
            }

            // Same for the image grid: a fresh NineGridAdapter, plus an ImageClickListener holding
            // this entity.
            if (!entity.imagesUrl.isNullOrEmpty()) {
                (holder.getView(R.id.ninePicNG) as NineGridView).visibility = (View.VISIBLE)
                (holder.getView(R.id.ninePicNG) as NineGridView).adapter = (NineGridAdapter(context, entity.imagesUrl))
                (holder.getView(R.id.ninePicNG) as NineGridView).setOnImageClickListener(ImageClickListener(entity, this))
            } else {
                (holder.getView(R.id.ninePicNG) as NineGridView).visibility = (View.GONE)
            }

            // A blank voiceUrl hides the whole voice row. Otherwise the row and icon are shown,
            // and the state depends on whether this clip is the one playing.
            if (AppUtils.isBlankString(entity.voiceUrl)) {
                holder.getView<View>(R.id.voiceLL).visibility = View.GONE
            } else {
                (holder.getView(R.id.ICVoice) as ImageView).visibility = View.VISIBLE
                holder.getView<View>(R.id.voiceLL).visibility = View.VISIBLE

                // The second animation is stopped, reset to no repeats and hidden whenever a
                // rebind finds it visible.
                if ((holder.getView(R.id.animation_view2) as LottieAnimationView).visibility == View.VISIBLE) {
                    (holder.getView(R.id.animation_view2) as LottieAnimationView).visibility = View.GONE
                    (holder.getView(R.id.animation_view2) as LottieAnimationView).setRepeatCount(0)
                    (holder.getView(R.id.animation_view2) as LottieAnimationView) .cancelAnimation()
                }
                // Counts as playing only if the shared helper reports playback and its current URL
                // is this voiceUrl; another post's clip playing counts as not playing here.
                if (EventBusHelper.getInstance().isPlaying && EventBusHelper.getInstance().isCurrentUrl(entity.voiceUrl)) {
                    // Starts the looping animation only when it is not already looping
                    // (repeatCount 0) and not running, so rebinding a playing row does not disturb
                    // it.
                    if ((holder.getView(R.id.animation_view) as LottieAnimationView).repeatCount == 0 && !((holder.getView(R.id.animation_view) as LottieAnimationView).isAnimating)) {
                        (holder.getView(R.id.animation_view) as LottieAnimationView).setRepeatCount(Int.MAX_VALUE)
                        (holder.getView(R.id.animation_view) as LottieAnimationView).playAnimation()
                    }
                    (holder.getView(R.id.ICVoice) as ImageView).isSelected = true

                    // Remaining seconds are the helper's duration minus the player's current
                    // position, divided by 1000. A null player, or an exception while reading the
                    // position, counts as position 0, so the full duration is shown.
                    if (entity.playTime > 0) {
                        (holder.getView(R.id.tvTime) as TextView).visibility = View.VISIBLE
                        // Remaining playback time in seconds
                        val builder = StringBuilder("")
                        val duration = EventBusHelper.getInstance().duration
                        val player = EventBusHelper.getInstance()
                        val currentPosition = try {
                            player.mediaPlayer?.currentPosition ?: 0
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                        (holder.getView(R.id.tvTime) as TextView).text = builder
                            .append((duration - currentPosition) / 1000)
                            .append('s')
                            .toString()
                    } else {
                        (holder.getView(R.id.tvTime) as TextView).visibility = View.GONE
                    }
                } else {
                    (holder.getView(R.id.animation_view) as LottieAnimationView).setRepeatCount(0)
                    (holder.getView(R.id.animation_view) as LottieAnimationView).cancelAnimation()
                    (holder.getView(R.id.ICVoice) as ImageView).isSelected = (false)
                    // When not playing, the stored playTime is shown with an "s" suffix, e.g. 8
                    // becomes "8s".
                    if (entity.playTime > 0) {
                        (holder.getView(R.id.tvTime) as TextView).visibility = View.VISIBLE
                        (holder.getView(R.id.tvTime) as TextView).text = entity.playTime.toString() + "s"
                    } else {
                        (holder.getView(R.id.tvTime) as TextView).visibility = View.GONE
                    }
                }
                (holder.getView(R.id.ICVoice) as ImageView).setOnClickListener(VoicePlayStateListener(entity, holder, this, position))
            }

            // Location shows only with a non-empty name and both coordinates other than zero.
            // Zero on either axis hides it.
            if (AppUtils.isValidString(entity.shortLocation) && entity.latitude != 0L && entity.longitude != 0L) {
                holder.getView<View>(R.id.locationLL).visibility = View.VISIBLE
                (holder.getView(R.id.tvLocation) as TextView).text = entity.shortLocation
            } else {
                holder.getView<View>(R.id.locationLL).visibility = View.GONE
            }
            // Listeners are attached again on every bind so each captures this row's current
            // position; squareCommentLL shares the single EmptyClickListener2.INSTANCE instead.
            holder.getView<View>(R.id.detailsCL).setOnClickListener(ShareBlockAdapterSecondClickListener(this, position))
            holder.getView<View>(R.id.recommendCloseIV).setOnClickListener(AdapterType2ClickListener(this, position))

            holder.getView<View>(R.id.unlikeIC).setOnClickListener(AdapterType1ClickListener(this, position))
            holder.getView<View>(R.id.ICWallet).setOnClickListener(ShareBlockAdapterThirdClickListener(this, position))
            holder.getView<View>(R.id.likeLL).setOnClickListener(PraiseShareClickListener(entity, this, position))
            holder.getView<View>(R.id.rlShare).setOnClickListener(ShareBlockAdapterItemClickListener(this, position))
            holder.getView<View>(R.id.locationLL).setOnClickListener(AdapterType8ClickListener(this, position))
            holder.getView<View>(R.id.anchorHead).setOnClickListener(AdapterType7ClickListener(this, position))
            holder.getView<View>(R.id.squareCommentLL).setOnClickListener(EmptyClickListener2.INSTANCE)
            holder.getView<View>(R.id.ICDonation).setOnClickListener(AdapterType9ClickListener(this, position))
        }
    }

    /**
     * One layout serves every position; the hint and full states are switched by visibility, not
     * by view type.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.special_square_item
    }

    /**
     * Nothing is set up per holder; all binding happens in bindItem.
     */
    override fun initViewHolder(holder: BaseViewHolder) {}
}
