/*
 * Shows one share block as an optional header row, followed by its comments and an optional footer
 * row, in a RecyclerView. Row positions come from three inputs: whether shareBlock is set (0 or 1
 * header rows), comments.size, and footerVisible. getItemCount, getItemViewType and
 * setFooterVisible all use that same arithmetic, so a change to one must be matched in the others.
 * onCreateViewHolder turns view types 0, 1 and 100 into header, footer and comment holders. Both
 * onBindViewHolder overloads funnel into bindItem, which fills the header from shareBlock and
 * fills comment rows by index after skipping the header. Click handling is delegated to listener
 * objects that receive this adapter, plus the row index for comments.
 */
package app.ui.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.cache.UserCache
import app.global.AppGlobals
import app.media2.EventBusHelper
import app.media2.ImageLoaderUtils
import app.resource.SpanTypes
import app.ui.adapter2.BaseAdapter
import app.ui.media.player.floating.IShareBlockOverlay
import app.ui.overlay.block.ShareBlockOverlay
import app.util2.AppUtils
import app.widget.span.CenteredImageSpan
import app.util.GuideEvents
import com.airbnb.lottie.LottieAnimationView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout
import app.navigation.ActivityNavigator
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.result.CommentRt
import net.mirinor.common.widget.BackgroundMessageView
import net.mirinor.model.repository.db.entity.ShareBlockEntity
import net.mirinor.model.repository.db.entity.UserBase
import net.mirinor.ui.found.InstantPicDetailActivity

/**
 * comments is only read for row counts and binding. The adapter never adds or removes entries, but
 * bindItem can overwrite a comment's praiseCount.
 */
class ShareBlockAdapter3(
    val comments: List<CommentRt>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When null there is no header row and every position is treated as a comment row. bindItem
     * dereferences it with !! for a ShareBlockHolder, which is only created for view type 0, and
     * that type is only returned while it is non-null.
     */
    @JvmField var shareBlock: ShareBlockEntity? = null

    /**
     * Assigning this field directly skips the insert/remove notification that setFooterVisible
     * sends.
     */
    @JvmField
    var footerVisible = false

    @JvmField var itemClickListener: BaseAdapter.OnItemClickListener? = null

    /**
     * Header, comments, footer in that order. For example, a block with 3 comments and the footer
     * shown gives 1 + 3 + 1 = 5.
     */
    override fun getItemCount(): Int {
        var count = if (shareBlock != null) 1 else 0
        count += comments.size
        if (footerVisible) count++
        return count
    }

    /**
     * Every lookup is forced with !!, so item_share_block_main must contain each of these ids or
     * creating the holder throws a NullPointerException.
     */
    inner class ShareBlockHolder(view: View) : RecyclerView.ViewHolder(view) {

        val avatarView: ImageView = view.findViewById<ImageView>(R.id.image_view_avatar)!!
        val nameView: TextView = view.findViewById<TextView>(R.id.text_view_name)!!
        val timeView: TextView = view.findViewById<TextView>(R.id.text_view_time)!!
        val tagsView: TextView = view.findViewById<TextView>(R.id.text_view_tags)!!
        val contentView: TextView = view.findViewById<TextView>(R.id.text_view_content)!!
        val commentCountView: TextView = view.findViewById<TextView>(R.id.text_view_commentCount)!!
        val praiseCountView: TextView = view.findViewById<TextView>(R.id.text_view_praiseCount)!!
        val commentLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_comment)!!
        val genderLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.layout_gender)!!
        val genderIcon: ImageView = view.findViewById<ImageView>(R.id.image_view_gender)!!
        val ageView: TextView = view.findViewById<TextView>(R.id.text_view_age)!!
        val focusButton: TextView = view.findViewById<TextView>(R.id.button_focus)!!
        val enshrineButton: ImageView = view.findViewById<ImageView>(R.id.image_view_back)!!
        val imageList: RecyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        val tagLayout: TagFlowLayout = view.findViewById<TagFlowLayout>(R.id.tag_flow_layout)!!
        @JvmField val voicePlayAnim: LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.voice_wave)!!
        val voiceLoadingAnim: LottieAnimationView = view.findViewById<LottieAnimationView>(R.id.voice_loading)!!
        val voiceLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_v)!!
        @JvmField val voicePlayButton: ImageView = view.findViewById<ImageView>(R.id.button_play)!!
        val locationView: TextView = view.findViewById<TextView>(R.id.text_view_location)!!
        val locationLayout: LinearLayout = view.findViewById<LinearLayout>(R.id.layout_location)!!
        val emptyView: BackgroundMessageView = view.findViewById<BackgroundMessageView>(R.id.view_empty)!!
        val deleteButton: ImageView = view.findViewById<ImageView>(R.id.image_view_delete)!!
        val praiseIcon: ImageView = view.findViewById<ImageView>(R.id.image_view_praise)!!
        /**
         * Assigned only when the holder is bound while this block's voice is the one playing. It
         * keeps the subscriber that was added to EventBusHelper reachable from the holder.
         */
        var playListener: EventBusHelper.EventSubscriber? = null
    }

    inner class CommentHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Same !! rule as the header: item_comment must contain every id looked up here.
         */
        val itemLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.layout_item)!!
        val avatarView: ImageView = view.findViewById<ImageView>(R.id.image_view_comment_avatar)!!
        val nameView: TextView = view.findViewById<TextView>(R.id.text_view_comment_name)!!
        val timeView: TextView = view.findViewById<TextView>(R.id.text_view_comment_time)!!
        val praiseCountView: TextView = view.findViewById<TextView>(R.id.text_view_comment_praiseCount)!!
        val contentView: TextView = view.findViewById<TextView>(R.id.text_view_comment_content)!!
        val praiseIcon: ImageView = view.findViewById<ImageView>(R.id.image_view_comment_praise)!!
    }

    /**
     * Footer and empty holders have no views to fill, so bindItem matches neither type check and
     * leaves them as inflated.
     */
    inner class FooterHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only the first payload is read, and only for whether it is null. With a non-null payload the
     * image list is left as it was, while every other view is rebound.
     */
    fun bindItem(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>?) {

        val payload = payloads?.firstOrNull()

        if (holder is ShareBlockHolder) {

            val shareBlock = this.shareBlock!!

            // The raw content goes in first, and each branch below either replaces it or hides the
            // view.
            holder.contentView.text = shareBlock.content

            // The entity receives the content before tvContentSpan is read in either branch below.
            shareBlock.content?.also { shareBlock.setTextContent(it) }

            if (shareBlock.isShowHotTag) {

                holder.contentView.visibility = VISIBLE

                val content = if (AppUtils.isValidString(this.shareBlock!!.content)) {

                    this.shareBlock!!.tvContentSpan.toString()
                } else {
                    ""
                }

                // The three leading spaces leave room for the icon. The image span covers only
                // index 0, and the other two spaces separate the icon from the text. With no valid
                // content the text is just the spaces, so only the icon shows.
                val otherContent = "   $content"

                val ss = SpannableString(otherContent)

                var drawable = AppGlobals.context.getDrawable(R.drawable.ic_hot_tag)

                if (drawable != null) {
                    // An ImageSpan draws its drawable at the drawable's bounds, so the bounds are
                    // set to its intrinsic minimum size before the span is created.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    val imageSpan = CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE)

                    // The span covers only the first character, which is the first of the three
                    // spaces.
                    ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                holder.contentView.text = ss
            } else {

                if (AppUtils.isValidString(shareBlock.content)) {

                    holder.contentView.visibility = VISIBLE

                    holder.contentView.text = shareBlock.tvContentSpan
                } else {
                    holder.contentView.visibility = GONE
                }
            }

            holder.timeView.text = AppUtils.getRelativeTime(shareBlock.createTime)

            val user = shareBlock.userBase

            // When userBase is null, the avatar, name, tags and gender views are not touched
            // during this bind.
            user?.also {

                if (!AppUtils.isBlankString(it.avatar)) {

                    ImageLoaderUtils.loadCircleImage(
                        holder.avatarView.context, it.avatar, holder.avatarView
                    )
                }

                holder.nameView.text = it.name

                val tags = shareBlock.targs

                // Tags are joined with commas, so ["a", "b"] shows as "a,b". An empty or null list
                // clears the text.
                if (tags != null && tags.isNotEmpty()) {

                    holder.tagsView.text = tags.joinToString(",")
                } else {
                    holder.tagsView.text = ""
                }

                if (!TextUtils.isEmpty(it.gender)) {

                    holder.genderLayout.visibility = VISIBLE

                    // Gender "1" and "0" each get their own background, icon and age colour. Any
                    // other non-empty value gets the unknown styling.
                    if (TextUtils.equals(it.gender, "1")) {

                        holder.genderLayout.setBackgroundResource(R.drawable.bg_gender_1)

                        holder.genderIcon.setImageResource(R.drawable.ic_gender_1)

                        holder.ageView.setTextColor(AppUtils.getColor2(R.color.gender_1_text))
                    } else if (TextUtils.equals(it.gender, "0")) {

                        holder.genderLayout.setBackgroundResource(R.drawable.bg_gender_0)

                        holder.genderIcon.setImageResource(R.drawable.ic_gender_0)

                        holder.ageView.setTextColor(AppUtils.getColor2(R.color.gender_0_text))
                    } else {

                        holder.genderLayout.setBackgroundResource(R.drawable.bg_gender_unknown)

                        holder.genderIcon.setImageResource(R.drawable.icon_gender_unkown)

                        holder.ageView.setTextColor(AppUtils.getColor2(R.color.gender_unknown_text))
                    }

                    // Age visibility is only set inside the gender branch. Hiding genderLayout
                    // hides the age along with it.
                    if (!TextUtils.isEmpty(it.age)) {

                        holder.ageView.visibility = VISIBLE

                        holder.ageView.text = it.age
                    } else {
                        holder.ageView.visibility = GONE
                    }
                } else {
                    holder.genderLayout.visibility = GONE
                }
            }

            val userId = shareBlock.userBase?.id

            // The block owner's id is compared with the current user's id converted to a string.
            // When they match, the post is the viewer's own and the focus button is hidden.
            if (TextUtils.equals(userId, UserCache.getCurrentUser().userId.toString())) {

                holder.focusButton.visibility = GONE
            } else {

                holder.focusButton.visibility = VISIBLE

                if (shareBlock.isFocus) {

                    val text = AppGlobals.context.resources.getString(R.string.text_focused)

                    holder.focusButton.text = text

                    // Both states use the same text colour. Only the label and the background
                    // differ.
                    holder.focusButton.setTextColor(AppUtils.getColor2(R.color.text_normal))

                    holder.focusButton.setBackgroundResource(R.drawable.bg_focused)
                } else {

                    val text = AppGlobals.context.resources.getString(R.string.text_focus)

                    holder.focusButton.text = text

                    holder.focusButton.setTextColor(AppUtils.getColor2(R.color.text_normal))

                    holder.focusButton.setBackgroundResource(R.drawable.bg_focus)
                }
            }

            holder.deleteButton.visibility = GONE

            if (shareBlock.isEnshrine) {

                holder.enshrineButton.setImageResource(R.drawable.ic_enshrined)
            } else {

                holder.enshrineButton.setImageResource(R.drawable.ic_enshrine)
            }

            if (shareBlock.isPraise) {

                holder.praiseIcon.setImageResource(R.drawable.ic_praised)

                holder.praiseCountView.setTextColor(AppUtils.getColor2(R.color.praise_selected))
            } else {

                holder.praiseIcon.setImageResource(R.drawable.ic_praise)

                holder.praiseCountView.setTextColor(AppUtils.getColor2(R.color.text_normal))
            }

            // Only the exact string "0" is replaced by a resource string. Any other value is shown
            // as the count itself.
            val praise = if (TextUtils.equals(shareBlock.praiseCount, "0")) {

                AppUtils.getString(R.string.bt_customize)
            } else {
                "" + shareBlock.praiseCount
            }

            holder.praiseCountView.text = praise

            // Same rule as the praise count: a comment count of exactly "0" shows a resource
            // string instead.
            val comment = if (TextUtils.equals(shareBlock.commentCount, "0")) {

                AppUtils.getString(R.string.button_text_home)
            } else {
                "" + shareBlock.commentCount
            }

            holder.commentCountView.text = comment

            // Only a full bind, meaning no payload, rebuilds the image adapter, layout manager and
            // spacing. A payload bind keeps the existing image list.
            if (payload == null) {

                val imagesUrl = shareBlock.imagesUrl

                if (imagesUrl != null && imagesUrl.isNotEmpty()) {

                    holder.imageList.visibility = VISIBLE

                    val context = (holder.imageList.context)

                    val adapter = ImageAdapter(context, imagesUrl)

                    // A staggered grid with a span count of 1 lays the images out in a single
                    // vertical column.
                    holder.imageList.layoutManager =
                        StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)

                    GuideEvents.setItemSpacing(4, 4, 4, 4, holder.imageList)

                    holder.imageList.adapter = adapter

                    holder.imageList.setHasFixedSize(true)

                    // The handler reads the adapter's shareBlock when the click happens, not the
                    // block captured at bind time. The position it passes on is the image's index
                    // within ImageAdapter.
                    adapter.itemClickListener = object : BaseAdapter.OnItemClickListener {
                        override fun onItemClick(viewType: Int, position: Int, view: View) {

                            val bundle = Bundle()
                            // This cast requires imagesUrl to be an ArrayList, or null, at click
                            // time.
                            bundle.putStringArrayList("imgs", this@ShareBlockAdapter3.shareBlock!!.imagesUrl as ArrayList<String>?)
                            bundle.putInt("position", position)

                            ActivityNavigator.startActivity(view.context, InstantPicDetailActivity::class.java, bundle)

                        }
                    }
                } else {
                    holder.imageList.visibility = GONE
                }
            }

            val labels = shareBlock.targs

            if (labels != null && labels.isNotEmpty()) {

                holder.tagLayout.visibility = VISIBLE

                // A new TagAdapter is built on every bind, including payload binds, from the same
                // targs list used for tagsView.
                val tagAdapter = TagAdapter(labels)
                holder.tagLayout.adapter = tagAdapter

                holder.tagLayout.setOnTagClickListener(TagClickListener(this))

            } else {

                holder.tagLayout.visibility = GONE
            }

            if (AppUtils.isBlankString(shareBlock.voiceUrl)) {

                holder.voiceLayout.visibility = GONE
            } else {

                holder.voiceLayout.visibility = VISIBLE

                // A recycled holder may still show the loading animation, so it is stopped and
                // hidden before the play state is applied.
                if (holder.voiceLoadingAnim.visibility == VISIBLE) {

                    holder.voiceLoadingAnim.visibility = GONE
                    holder.voiceLoadingAnim.repeatCount = 0
                    holder.voiceLoadingAnim.cancelAnimation()
                }

                // The playing UI is used only when the shared player is playing and its current
                // URL is this block's voiceUrl.
                if (EventBusHelper.getInstance().isPlaying() && EventBusHelper.getInstance().isPlayingUrl(shareBlock.voiceUrl)) {

                    // The overlay is shown and bound to this block, its close callback is replaced
                    // with a no-op, and its view is told to show itself when that view implements
                    // IShareBlockOverlay.
                    with(ShareBlockOverlay.InstanceHolder.instance) {

                        show()

                        bindData(shareBlock)

                        closeListener = { }

                        (view as IShareBlockOverlay?)?.showInternal()
                    }

                    holder.voicePlayButton.isSelected = true

                    holder.voicePlayButton.visibility = VISIBLE

                    // A repeat count of Int.MAX_VALUE keeps the wave animation looping while the
                    // voice plays.
                    holder.voicePlayAnim.repeatCount = Int.MAX_VALUE
                    holder.voicePlayAnim.playAnimation()

                    // A fresh subscriber is created for this holder and added to EventBusHelper
                    // only after the playing UI state has been set.
                    holder.playListener = VoiceStateListener(holder)

                    EventBusHelper.getInstance().addSubscriber(holder.playListener)
                } else {

                    holder.voiceLoadingAnim.repeatCount = 0
                    holder.voiceLoadingAnim.cancelAnimation()
                    // INVISIBLE hides the loading animation while keeping its space in the layout,
                    // unlike GONE.
                    holder.voiceLoadingAnim.visibility = INVISIBLE

                    holder.voicePlayButton.isSelected = false

                    holder.voicePlayButton.visibility = VISIBLE

                    holder.voicePlayAnim.visibility = VISIBLE
                }

                // The play click listener is attached in both states, so it must handle both
                // playing and stopped.
                holder.voicePlayButton.setOnClickListener(VoicePlayClickListener(holder,this))
            }

            if (AppUtils.isValidString(shareBlock.shortLocation)) {

                // The location row is shown only when shortLocation is valid and both latitude and
                // longitude are other than zero. Zero coordinates hide it.
                if (shareBlock.latitude != 0L) {

                    if (shareBlock.longitude != 0L) {
                        holder.locationLayout.visibility = VISIBLE

                        holder.locationView.text = shareBlock.shortLocation
                    } else {
                        holder.locationLayout.visibility = GONE
                    }
                } else {
                    holder.locationLayout.visibility = GONE
                }
            } else {
                holder.locationLayout.visibility = GONE
            }

            // These listeners are recreated on every bind and hold this adapter. The comment and
            // location listeners also receive the header's bind position.
            holder.focusButton.setOnClickListener(ShareBlockAdapter3ClickListener(this))

            holder.praiseIcon.setOnClickListener(PraiseOwnerClickListener(this))

            holder.enshrineButton.setOnClickListener(OwnerType3ClickListener(this))

            holder.avatarView.setOnClickListener(ShareBlockAdapter3ElevenClickListener(this))

            holder.commentLayout.setOnClickListener(OwnerType5ClickListener(this,position))

            holder.locationLayout.setOnClickListener(OwnerType8ClickListener(this,position))

            // The empty-comments message lives inside the header. Without a header row, no empty
            // message is shown.
            if (comments.isEmpty()) {

                holder.emptyView.visibility = VISIBLE

                val message = AppUtils.getString(R.string.comment_empty_tip)

                holder.emptyView.showMessage(R.drawable.ic_comment_empty, message, null)
            } else {
                holder.emptyView.visibility = GONE
            }
        } else if (holder is CommentHolder) {

            val realPosition = Ref.IntRef()
            // Skips the header row at position 0 when one is present. A fresh IntRef per bind
            // means the listeners below see this bind's index.
            realPosition.element = position - (if (shareBlock == null) 0 else 1)

            // A footer row, or a stale position past the list, returns without binding. For
            // example, with a header and 2 comments, position 3 gives index 2, which is not below
            // 2, so nothing is bound.
            if (realPosition.element >= comments.size) return

            val comment = comments[realPosition.element]

            if (comment.praise) {

                holder.praiseIcon.setImageResource(R.drawable.ic_praised)
            } else {

                holder.praiseIcon.setImageResource(R.drawable.ic_praise)
            }

            val commentUser = comment.user

            // The avatar and name are only set when the comment has a user. Otherwise a recycled
            // row keeps its earlier values.
            commentUser?.also {

                ImageLoaderUtils.loadCircleImage(
                    holder.avatarView.context,
                    comment.user?.avatar,
                    holder.avatarView
                )

                // The string template turns a null id into the text "null", which then goes
                // through resolveName like any other id.
                val commentUserId = "${comment.user?.id}"

                holder.nameView.text = resolveName(commentUserId, "${comment.user?.name}")
            }

            // A blank reply target shows the content as is. Otherwise the text becomes the reply
            // prefix, the target's name, " : " and then the content.
            if (AppUtils.isBlankString(comment.toCommentUserName)) {

                holder.contentView.text = comment.content
            } else {

                // When the reply target is the block's author, resolveName swaps the name for the
                // writer label.
                val toCommentUserName = resolveName(comment.toCommentUserId, comment.toCommentUserName)

                val text = StringBuilder().apply {

                    append(AppUtils.getString(R.string.text_share_reply))

                    append(toCommentUserName)

                    append(" : ")

                    append(comment.content)
                }.toString()

                // prefixLength must be the length of the same prefix appended above. The name span
                // starts at that offset.
                val prefixLength = AppUtils.getString(R.string.text_share_reply).length

                val spannable = SpannableString(text)

                for (spanType in SpanTypes.spanClasses) {

                    val styleSpans = spannable.getSpans(0, spannable.length, spanType)

                    for (span in styleSpans) {
                        spannable.removeSpan(span)
                    }
                }

                val spanColor =
                    Color.parseColor("#FF03DAC5")

                // Highlight the replied user's name that follows the reply prefix
                val nameEnd = prefixLength + toCommentUserName!!.lastIndex + 1

                // For example, a prefix of length 3 and the name "Ann" give nameEnd = 3 + 2 + 1 =
                // 6, so the colour covers indices 3 to 5. An empty name gives lastIndex -1, so
                // nameEnd equals prefixLength and no span is set.
                if (prefixLength >= 0 && prefixLength < nameEnd) {
                    // With INCLUSIVE_EXCLUSIVE, text inserted at the name's start is coloured, but
                    // text inserted at its end is not.
                    spannable.setSpan(
                        ForegroundColorSpan(spanColor),
                        prefixLength,
                        nameEnd,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }

                holder.contentView.text = spannable
            }

            if (AppUtils.isValidString(comment.praiseCount)) {

                holder.praiseCountView.visibility = VISIBLE

                val praiseCount = AppUtils.toInteger(comment.praiseCount)

                // A praised comment whose count parses to 0 has "1" written back into the comment
                // object, so both the displayed count and the stored value become "1".
                if (praiseCount != null && praiseCount == 0 && comment.praise) {
                    comment.praiseCount = "1"
                }

                holder.praiseCountView.text = comment.praiseCount
            } else {

                holder.praiseCountView.visibility = GONE
            }

            // The comment click listeners all share the same IntRef created for this bind, so each
            // one uses this row's comment index.
            holder.contentView.setOnClickListener(ShareBlockAdapter3PositionClickListener(this,realPosition))

            holder.praiseIcon.setOnClickListener(RealPositionType9ClickListener(this,realPosition))

            holder.timeView.text = AppUtils.getRelativeTime(comment.createTime)

            holder.itemLayout.setOnClickListener(RealPositionType10ClickListener(this,realPosition))

            holder.itemLayout.setOnLongClickListener(LongClickListener(this,realPosition))

            holder.avatarView.setOnClickListener(ShareBlockAdapter3SeventhClickListener(this,realPosition))
        }
    }

    /**
     * Returns the writer label when userId equals the block owner's id. Otherwise it returns
     * userName unchanged, including when there is no header or the owner is null.
     */
    fun resolveName(userId: String?, userName: String?): String? {
        var name = userName
        if (shareBlock?.userBase != null && TextUtils.equals(userId, shareBlock?.userBase?.id)) {
            name = GuideEvents.getStringRes(AppGlobals.context, R.string.text_writer, "CONTEXT.resources.getString(resId)")
        }
        return name
    }

    /**
     * The early return stops a repeated call from sending a second insert or remove.
     */
    fun setFooterVisible(visible: Boolean) {

        if (this.footerVisible == visible) return

        footerVisible = visible

        if (visible) {
            // The footer's index comes right after the header and comments. For example, a header
            // and 4 comments put the footer at position 5.
            notifyItemInserted((if (shareBlock == null) 0 else 1) + comments.size)
        } else {
            notifyItemRemoved((if (shareBlock == null) 0 else 1) + comments.size)
        }
    }

    // 0: share block header, 1: footer, 100: comment
    override fun getItemViewType(position: Int): Int {
        // Without a header, every position returns 100, including the footer's position. bindItem
        // then returns early for that row through its index check.
        if (shareBlock == null) {
            return 100
        } else {
            if (position == 0) {
                return 0
            }

            // With a header, positions 1 to comments.size are comments and later positions up to
            // itemCount are the footer. For example, a header, 2 comments and the footer give 0→0,
            // 1 and 2→100, and 3→1.
            return if (position >= itemCount || position < (1 + comments.size)) {
                100
            } else {
                1
            }
        }
    }

    /**
     * RecyclerView passes an empty list for a full bind, and firstOrNull turns that into a null
     * payload, so a full rebind follows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {

        bindItem(holder, position, payloads)
    }

    /**
     * getItemViewType only returns 0, 1 or 100. The else branch returns a bare View so that any
     * other type still gets a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val view = ActivityNavigator.inflateLayout(R.layout.item_share_block_main, parent, false)

                ShareBlockHolder(view)
            }
            1 -> {
                val view = ActivityNavigator.inflateLayout(R.layout.item_footer, parent, false)
                FooterHolder(view)
            }
            100 -> {
                val view = ActivityNavigator.inflateLayout(R.layout.item_comment, parent, false)

                CommentHolder(view)
            }
            else -> EmptyHolder(View(parent.context))
        }
    }

    /**
     * Both overloads route to bindItem. This one always performs a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        bindItem(holder, position, null)
    }

    /**
     * Every tag is inflated fresh from item_share_block_tag and shown with a leading "#", so
     * "music" is displayed as "#music".
     */
    class TagAdapter(tagNames: List<String>) : com.zhy.view.flowlayout.TagAdapter<String>(tagNames) {

        override fun getView(parent: FlowLayout, position: Int, s: String): View {
            val tagView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_share_block_tag, parent, false)

            val text = StringBuilder().apply {
                append("#").append(s)
            }.toString()

            val textView = tagView.findViewById<TextView>(R.id.text_view_tag_name)!!

            textView.text = text

            return tagView
        }
    }
}
