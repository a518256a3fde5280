/*
 * Binds task rows into task_item_layout with a status button, progress, prize count and prize
 * icon, plus a one-off floating "+N" animation. The status text and style come from unaccalimed,
 * received and taskMaxNum. When an entry's showGetNumAnimal flag is set, the bind shows the gained
 * amount, animates it, and clears the flag on the stored entry so the animation plays once. The
 * animator objects are fields of the adapter, so each animated bind replaces the ones kept from
 * the previous bind.
 */
package app.ui.adapter

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.adapter.TaskBean

class TaskAdapter(
    context: Context,
    entityList: List<Any>
) :
    BaseAdapter<Any>(context, entityList) {


    override fun initViewHolder(holder: BaseViewHolder) {}
    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        // The cast is non-null, so a null entity throws here.
        val taskBean = entity as TaskBean
        // The checks run in order, so the "Get" state wins even when received already equals
        // taskMaxNum. For example, unaccalimed 0, received 2 and taskMaxNum 5 falls through to
        // "Undone".
        if (taskBean.unaccalimed > 0) {
            holder.getTextView(R.id.status).text = "Get"
            holder.getTextView(R.id.status)
                .setBackgroundResource(R.drawable.shape_ffff00_r8)
            holder.getTextView(R.id.status).setTextColor(
                AppUtils.getColor2(
                    R.color.black
                )
            )
        } else if (taskBean.received == taskBean.taskMaxNum) {
            holder.getTextView(R.id.status).text = " "
            holder.getTextView(R.id.status)
                .setBackgroundResource(R.drawable.shape_351440_r8)
            holder.getTextView(R.id.status).setTextColor(
                AppUtils.getColor2(
                    R.color.FF1A65C2
                )
            )
        } else {
            holder.getTextView(R.id.status).text = "Undone"
            holder.getTextView(R.id.status)
                .setBackgroundResource(R.drawable.shape_19444d_r8)
            holder.getTextView(R.id.status).setTextColor(
                AppUtils.getColor2(
                    R.color.FF1A65C2
                )
            )
        }

        holder.setText2(R.id.taskName, "" + taskBean.name)
        // Progress is split over two views. Received 2 of 5 shows "(2" in one view and "/5)" in
        // the other.
        holder.setText2(R.id.progress, "(" + taskBean.received)
        holder.setText2(R.id.total, "/" + taskBean.taskMaxNum+")")
        holder.setText2(R.id.num, "" + taskBean.prizeNumber)
        val taskPrize = taskBean.taskPrize
        // When taskPrize is null the prize image view is not loaded, so it keeps whatever image it
        // had.
        if (taskPrize != null) {
            ImageLoaderUtils.loadImage(
                this.context,
                taskPrize.iconUrl,
                holder.getImageView(R.id.imageView4)
            )
        }
        if (taskBean.showGetNumAnimal) {
            holder.getTextView(R.id.tvGetNum).visibility = View.VISIBLE
            val target = holder.getTextView(R.id.tvGetNum)
            // Multiplication binds tighter than joining strings, so 2 unclaimed times a
            // prizeNumber of 10 shows "+20".
            holder.getTextView(R.id.tvGetNum)
                .setText("+" +taskBean.unaccalimed* taskBean.prizeNumber)
            (data[position] as TaskBean).showGetNumAnimal = false
            // The text rises by 16 dp, converted to pixels, while fading from fully opaque to
            // transparent. Both animators run together for 1000 ms.
            selectedIds =
                ObjectAnimator.ofFloat(target, "translationY", 0f, -DisplayUtils.dp2px(context,16F).toFloat())
            alphaAnimator = ObjectAnimator.ofFloat(
                target,
                "alpha",
                1.0f,
                0.0f
            )
            animatorSet =AnimatorSet()
            animatorSet!!.playTogether(selectedIds,alphaAnimator)
            animatorSet?.setDuration(1000)
            animatorSet?.start()
            // The listener is attached after start and receives the animated view and this
            // adapter.
            animatorSet?.addListener(TaskAnimatorListener(target = target,host = this))
        } else {
            holder.getTextView(R.id.tvGetNum).visibility = View.GONE
        }
        holder.getView<View>(R.id.status).setOnClickListener(
            TaskClickListener(
                taskBean,
                this,
                position
            )
        )
    }
    /**
     * The set from the most recent animated bind, or null before any row has animated.
     */
    var animatorSet: AnimatorSet?=null


    /**
     * The translation animator of the last animated bind. It is lateinit, so it is only set once
     * some row has shown the animation.
     */
    lateinit var  selectedIds : ObjectAnimator
    /**
     * The fade animator paired with selectedIds in the same AnimatorSet.
     */
    lateinit var  alphaAnimator : ObjectAnimator

    override fun getLayoutId(position: Int): Int {
        return R.layout.task_item_layout
    }
}
