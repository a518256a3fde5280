/*
 * Renders ShareBlockEntity posts into item_share_w2 rows, with each section driven by flags and
 * fields on the entity: hot tag, expand state, favourite and like icons, counts, tags, images,
 * location and voice. The voice section reads shared playback state from the EventBusHelper
 * singleton, so a row shows playing or idle as of its last bind. Clicks go to listener objects
 * created on every bind with the adapter plus the position or block. The mode field switches the
 * footer between a user's own posts and other people's posts.
 */
package app.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.global.AppGlobals
import app.media2.EventBusHelper
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import app.widget.span.CenteredImageSpan
import com.airbnb.lottie.LottieAnimationView
import com.example.baselibrary.widget.ninegridview.NineGridView
import com.zhy.view.flowlayout.TagFlowLayout
import net.mirinor.R
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import ninegrid.NineGridAdapter

/**
 * 说说列表
 */
class ShareBlockAdapter2(context: Context, list: MutableList<Any>?) : BaseAdapter<Any>(context, list) {
    /**
     * Selects which footer controls bindItem shows for a post.
     */
    enum class ListMode {
        MINE,
        OTHERS
    }

    /**
     * Defaults to MINE and is read on each bind, so set it before rows are bound.
     */
    var mode = ListMode.MINE

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val block = item as ShareBlockEntity?
        if (null != block) {

            /// 热门Tag
            if (block.isShowHotTag) {
                // In hot-tag mode the content view is always shown, even when the content is
                // empty.
                holder.getTextView(R.id.tvContent).visibility = View.VISIBLE
                val content: String = if (AppUtils.isValidString(block.content)) {
                    "${block.tvContentSpan}"
                } else {
                    ""
                }
                // Three leading spaces give room for the icon, whose span replaces only index 0.
                // For example, empty content yields "   ", which shows as the icon followed by two
                // spaces.
                val sp = SpannableString("   $content")

                // The bounds are set to the drawable's minimum size because a drawable with no
                // bounds has no area to draw in.
                context.getDrawable(R.mipmap.time)?.let { img ->
                    img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
                    sp.setSpan(CenteredImageSpan(img, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.getTextView(R.id.tvContent).text = sp
            } else {
                /// 文字内容
                if (AppUtils.isValidString(block.content)) {
                    holder.getTextView(R.id.tvContent).visibility = View.VISIBLE
                    holder.getTextView(R.id.tvContent).text = block.tvContentSpan
                } else {
                    holder.getTextView(R.id.tvContent).visibility = View.GONE
                }
            }

            /// 动态全文/收起
            if (block.isShowCheckAll) {
                // The toggle shows only when the entity says the text needs one, and isExpanded
                // picks the label and line limit.
                holder.getTextView(R.id.tvCheckAll).visibility = View.VISIBLE
                if (block.isExpanded) {
                    holder.getTextView(R.id.tvCheckAll).text = AppGlobals.CONTEXT.resources.getString(R.string.collapse)
                    holder.getTextView(R.id.tvContent).maxLines = Int.MAX_VALUE
                } else {
                    holder.getTextView(R.id.tvCheckAll).text = AppGlobals.CONTEXT.resources.getString(R.string.full_text)
                    // The collapsed post is cut to 4 lines.
                    holder.getTextView(R.id.tvContent).maxLines = 4
                }
                // The toggle listener receives the position so that it can flip the expand state
                // of this row.
                holder.getTextView(R.id.tvCheckAll).setOnClickListener(ItemClickListenerSix(this, position))
            } else {
                holder.getTextView(R.id.tvCheckAll).visibility = View.GONE
                // Every branch writes maxLines, so a limit of 4 from an earlier bind of this
                // holder can't persist.
                holder.getTextView(R.id.tvContent).maxLines = Int.MAX_VALUE
            }

            /// 收藏图标
            if (block.isEnshrine) {
                holder.getImageView(R.id.ivStar).setImageResource(R.mipmap.star)
            } else {
                holder.getImageView(R.id.ivStar).setImageResource(R.mipmap.star2)
            }

            /// 喜欢图标
            if (block.isPraise) {
                holder.getImageView(R.id.ivPraise).setImageResource(R.mipmap.like)
                // The like colour changes together with the icon, orange when liked and grey-blue
                // otherwise.
                holder.getTextView(R.id.tvPraise).setTextColor(AppUtils.getColor2(R.color.C_ff9c36))
            } else {
                holder.getImageView(R.id.ivPraise).setImageResource(R.mipmap.like2)
                holder.getTextView(R.id.tvPraise).setTextColor(AppUtils.getColor2(R.color.C_b3bfd8))
            }

            /// 动态发表时间
            holder.setText2(R.id.tvTime, "${AppUtils.formatDateTime(block.createTime)}")

            /// 赞数量
            val praiseCount = if (TextUtils.equals(block.praiseCount, "0")) {
                AppUtils.getString(R.string.feed_praise)
            } else {
                "${block.praiseCount}"
            }
            // The count arrives as a string. Exactly "0" is replaced by the feed_praise label, so
            // "0" shows the label and "12" shows 12.
            holder.setText2(R.id.tvPraise, praiseCount)

            /// 回复数量(评论)
            val commentCount = if (TextUtils.equals(block.commentCount, "0")) {
                AppUtils.getString(R.string.feed_reply)
            } else {
                "${block.commentCount}"
            }
            // Handled the same way as likes, with "0" showing the feed_reply label.
            holder.setText2(R.id.tvComment, commentCount)

            /// Tag标签
            if (!block.targs.isNullOrEmpty()) {
                holder.getView<TagFlowLayout>(R.id.tagLayout).visibility = View.VISIBLE
                // A new TagAdapter4 is built on every bind, and it uses this adapter's context to
                // inflate the tag views.
                holder.getView<TagFlowLayout>(R.id.tagLayout).adapter = TagAdapter4(this, block.targs!!)
                // The tag listener gets the whole block, not the position.
                holder.getView<TagFlowLayout>(R.id.tagLayout).setOnTagClickListener(ShareTagClickListener(block))
            } else {
                holder.getView<TagFlowLayout>(R.id.tagLayout).visibility = View.GONE
            }

            /// 图片
            if (!block.imagesUrl.isNullOrEmpty()) {
                holder.getView<NineGridView>(R.id.nineGridLayout).visibility = View.VISIBLE
                // A new NineGridAdapter is created on every bind from the block's image URLs.
                holder.getView<NineGridView>(R.id.nineGridLayout).setAdapter(NineGridAdapter(context, block.imagesUrl))
                holder.getView<NineGridView>(R.id.nineGridLayout).setOnImageClickListener(ShareImageClickListener(block, this))
            } else {
                holder.getView<NineGridView>(R.id.nineGridLayout).visibility = View.GONE
            }

            /// 位置信息
            if (AppUtils.isValidString(block.shortLocation) && 0 != block.latitude.compareTo(0) && 0 != block.longitude.compareTo(0)) {
                // Shown only when shortLocation is valid and both coordinates are non-zero, so a
                // latitude of 0.0 hides the row even when text is present.
                holder.getView<View>(R.id.locationView).visibility = View.VISIBLE
                (holder.getView<View>(R.id.tvAddress) as TextView).text = block.shortLocation
            } else {
                holder.getView<View>(R.id.locationView).visibility = View.GONE
            }

            /// 音轨
            if (AppUtils.isBlankString(block.voiceUrl)) {
                // A blank voiceUrl hides the whole voice section.
                holder.getView<View>(R.id.potVoiceLayout).visibility = View.GONE

            } else {
                (holder.getView<View>(R.id.ivVoicePlay) as ImageView).visibility = View.VISIBLE
                holder.getView<View>(R.id.potVoiceLayout).visibility = View.VISIBLE
                // Hides and stops any ivVoicePlay1 animation left from an earlier bind; the
                // playing state below is shown with lottieVoicePlay.
                if (holder.getView<LottieAnimationView>(R.id.ivVoicePlay1).visibility == View.VISIBLE) {   // 播放中的
                    holder.getView<LottieAnimationView>(R.id.ivVoicePlay1).visibility = View.GONE
                    holder.getView<LottieAnimationView>(R.id.ivVoicePlay1).repeatCount = 0
                    holder.getView<LottieAnimationView>(R.id.ivVoicePlay1).cancelAnimation()
                }
                // A row counts as playing only while the shared player is playing this block's
                // exact voiceUrl.
                if (EventBusHelper.getInstance().isPlaying() && EventBusHelper.getInstance().isPlayingUrl(block.voiceUrl)) {
                    // The animation is started only when repeatCount is 0 and isAnimating is false,
                    // so rebinding a looping row does not start it again.
                    if (holder.getView<LottieAnimationView>(R.id.lottieVoicePlay).repeatCount == 0 && !holder.getView<LottieAnimationView>(R.id.lottieVoicePlay).isAnimating) {
                        holder.getView<LottieAnimationView>(R.id.lottieVoicePlay).repeatCount = Int.MAX_VALUE  //无限循环
                        holder.getView<LottieAnimationView>(R.id.lottieVoicePlay).playAnimation()
                    }
                    (holder.getView<View>(R.id.ivVoicePlay) as ImageView).setSelected(true)
                    // The countdown appears only when the post has a positive playTime.
                    if (block.playTime > 0) {
                        (holder.getView<View>(R.id.tvVoiceTime) as TextView).visibility = View.VISIBLE
                        // Remaining seconds are (duration - currentPosition) / 1000 with integer
                        // division, so 12500 and 4000 display "8s".
                        val duration = EventBusHelper.getInstance().getDuration()
                        val helper = EventBusHelper.getInstance()
                        // 播放器出错时当前进度按 0 计算
                        val currentPosition = try {
                            val player: MediaPlayer? = helper.mediaPlayer
                            player?.currentPosition ?: 0
                        } catch (e: Exception) {
                            e.printStackTrace()
                            0
                        }
                        (holder.getView<View>(R.id.tvVoiceTime) as TextView).text = "${(duration - currentPosition) / 1000}s"
                    } else {
                        (holder.getView<View>(R.id.tvVoiceTime) as TextView).visibility = View.GONE
                    }
                } else {
                    // For an idle row, repeatCount is reset to 0 so that a later playing bind
                    // passes the start check above again, and the row shows the stored playTime
                    // instead of a countdown.
                    holder.getView<LottieAnimationView>(R.id.lottieVoicePlay).repeatCount = 0
                    holder.getView<LottieAnimationView>(R.id.lottieVoicePlay).cancelAnimation()
                    (holder.getView<View>(R.id.ivVoicePlay) as ImageView).setSelected(false)
                    if (block.playTime > 0) {
                        (holder.getView<View>(R.id.tvVoiceTime) as TextView).visibility = View.VISIBLE
                        (holder.getView<View>(R.id.tvVoiceTime) as TextView).text = "${block.playTime}s"
                    } else {
                        (holder.getView<View>(R.id.tvVoiceTime) as TextView).visibility = View.GONE
                    }
                }
                (holder.getView<View>(R.id.ivVoicePlay) as ImageView).setOnClickListener(VoicePlayListener(block, holder, this, position))
            }

            // For other people's posts, the second control is hidden and the report view gets a
            // shared empty listener.
            if (mode == ListMode.OTHERS) {
                holder.getView<View>(R.id.potSecond).visibility = View.GONE
                holder.getView<View>(R.id.potReport).setOnClickListener(EmptyClickListener.INSTANCE)
            } else {
                holder.getView<View>(R.id.potSecond).visibility = View.VISIBLE
                // Visibility value 3 shows the private marker on the user's own posts.
                if (block.visibility == 3) {
                    (holder.getView<View>(R.id.ivPrivate) as ImageView).visibility = View.VISIBLE
                } else {
                    (holder.getView<View>(R.id.ivPrivate) as ImageView).visibility = View.GONE
                }
            }

            /// ITEM click
            holder.getView<View>(R.id.layoutMain).setOnClickListener(ShareBlockAdapter2ItemClickListener(this, position))
            /// 小尖角 click
            holder.getView<View>(R.id.potSecond).setOnClickListener(ShareBlockAdapter2SecondClickListener(this, position))
            /// 收藏 click
            holder.getView<View>(R.id.ivStar).setOnClickListener(ItemClickListenerThree(this, position))

            /// 点赞 click
            holder.getView<View>(R.id.potLikeLayout).setOnClickListener(PraiseClickListener(block, this, position))

            /// 评论 click
            holder.getView<View>(R.id.potComment).setOnClickListener(ShareBlockAdapter2ThirdClickListener(this, position))
        }
    }

    /**
     * The holder needs no one-time setup, and every row uses the same layout.
     */
    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_share_w2
    }
}
