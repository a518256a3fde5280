/*
 * Builds a row of segmented radio buttons. XML attributes set the colours, sizes, radii and fonts.
 * After inflation, or after initWithItems adds buttons from titles, each RadioButton child gets a
 * ripple over a state list of two-layer rounded backgrounds whose corners depend on the child's
 * place in the row. Clicks reach onClick, which moves checkedTypeface from the old button to the
 * new one and reports it through onCheckedChange; setCheckedItem does the same move from code
 * without the callback. checkedIndex and checkedButton record which child currently holds the
 * checked typeface.
 */
package net.mirinor.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.global.AppGlobals
import net.mirinor.R
import kotlin.math.roundToInt

class SegmentedButton(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs), View.OnClickListener {
    /**
     * Sets which corners of a segment are rounded: first gets the left corners, last the right
     * ones, only all four, and center none beyond the divider radius.
     */
    enum class Position {
        first, center, last, only
    }

    /**
     * value is read from XML and used as an index into values(), so it must equal the declaration
     * order: 0 for evenly, 1 for wrap.
     */
    enum class Sizing constructor(val value: Int) {
        evenly(0), wrap(1)
    }


    /**
     * This is the index of the child drawn with checkedTypeface; it stays null until a click or
     * setCheckedItem, and initWithItems resets it.
     */
    var checkedIndex: Int? = null
    var initialCheckedIndex: Int? = 0
    var checkedButton: RadioButton? = null
    var onCheckedChange: ((RadioButton) -> Unit)? = null
    /**
     * This gives nearly square corners where segments meet: 0.1 of a density unit, for example 0.3
     * px at density 3.
     */
    private val dividerRadius = 1 * AppGlobals.context.resources.displayMetrics.density * 0.1f

    /**
     * A negated attribute id matches the unchecked state in both StateListDrawable and
     * ColorStateList.
     */
    private val checkedState = intArrayOf(android.R.attr.state_checked)
    private val uncheckedState = intArrayOf(-android.R.attr.state_checked)


    val sizing: Sizing
    private val textSize: Int
    private val itemHeight: Int
    private val normalTextColor: Int
    private val checkedTextColor: Int
    private val unselectedColor: Int
    private val selectedColor: Int
    private val backgroundColor: Int
    private val borderWidth: Int
    private val innerInset: Int
    private val outerRadius: Float
    private val innerRadius: Float
    private val normalBgColor: Int
    private val checkedBgColor: Int


    var typeface: Typeface? = null
    var checkedTypeface: Typeface? = null

    init {

        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SegmentedButton, 0, 0
        )

        // Only 0 or 1 are valid here, as indexes into values(); the default is wrap.
        sizing = Sizing.values()[ta.getInt(R.styleable.SegmentedButton_sb_buttonSizing, Sizing.wrap.value)]
        textSize = ta.getDimensionPixelSize(
            R.styleable.SegmentedButton_sb_radioButton_textSize,
            context.resources.getDimensionPixelSize(R.dimen.segmented_button_text_size)
        )
        itemHeight = ta.getDimensionPixelSize(
            R.styleable.SegmentedButton_sb_radioButton_height,
            context.resources.getDimensionPixelSize(R.dimen.segmented_button_item_height)
        )
        normalTextColor = ta.getColor(
            R.styleable.SegmentedButton_sb_radioButton_normalTextColor,
            ContextCompat.getColor(context, R.color.segmented_button_normal_text)
        )
        checkedTextColor = ta.getColor(
            R.styleable.SegmentedButton_sb_radioButton_checkedTextColor,
            ContextCompat.getColor(context, R.color.segmented_button_checked_text)
        )
        unselectedColor = ta.getColor(
            R.styleable.SegmentedButton_sb_radioButton_unselectedColor,
            ContextCompat.getColor(context, R.color.segmented_button_unselected)
        )
        selectedColor = ta.getColor(
            R.styleable.SegmentedButton_sb_radioButton_selectedColor,
            ContextCompat.getColor(context, R.color.segmented_button_selected)
        )
        backgroundColor = ta.getColor(
            R.styleable.SegmentedButton_sb_backgroundColor,
            ContextCompat.getColor(context, R.color.segmented_button_background)
        )

        borderWidth = ta.getDimensionPixelSize(
            R.styleable.SegmentedButton_sb_borderWidth,
            context.resources.getDimensionPixelSize(R.dimen.segmented_button_border_width)
        )
        outerRadius = ta.getDimensionPixelSize(
            R.styleable.SegmentedButton_sb_border_Rad,
            context.resources.getDimensionPixelSize(R.dimen.segmented_button_border_radius)
        ).toFloat()
        normalBgColor = ta.getColor(
            R.styleable.SegmentedButton_sb_radioButton_normalBgColor,
            ContextCompat.getColor(context, R.color.rbutton_normal_bg)
        )
        checkedBgColor = ta.getColor(
            R.styleable.SegmentedButton_sb_radioButton_checkedBgColor,
            ContextCompat.getColor(context, R.color.rbutton_checked_bg)
        )

        // The border is split between neighbours: each inner edge is inset by half the border
        // width, rounded, so two adjoining halves form one divider. Example: borderWidth 3 gives
        // an inset of 2 (1.5 rounded up), and with outerRadius 12 that gives innerRadius 10, so
        // the inner curve follows the outer one.
        innerInset = (borderWidth / 2f).roundToInt()
        innerRadius = outerRadius - innerInset


        val typefaceResId = ta.getResourceId(R.styleable.SegmentedButton_sb_radioButton_typeface, -1)
        if (typefaceResId != -1) {
            typeface = ResourcesCompat.getFont(context, typefaceResId)
        }
        // The checked typeface falls back to the normal one when only that is given; with neither,
        // both stay null and the buttons keep the default font.
        val checkedTypefaceResId = ta.getResourceId(R.styleable.SegmentedButton_sb_radioButton_checkedTypeface, -1)
        if (checkedTypefaceResId != -1) {
            checkedTypeface = ResourcesCompat.getFont(context, checkedTypefaceResId)
        } else if (typefaceResId != -1) {
            checkedTypeface = typeface
        }

        ta.recycle()
    }

    /**
     * The two round rects are stacked: the outer colour fills the whole segment and shows only as
     * the ring left around the inset inner layer.
     */
    fun createBackground(position: Position, innerColor: Int, outerColor: Int): LayerDrawable {
        val layers = arrayOf(
            createShape(position, outerColor, outerRadius, dividerRadius),
            createShape(position, innerColor, innerRadius, dividerRadius)
        )

        val ld = LayerDrawable(layers)
        when (position) {
            // Layer 1 is the inner fill, with insets in left, top, right, bottom order. A first
            // segment keeps the full border on its outer sides and half on its right edge, where
            // the next segment adds its own half.
            Position.first -> ld.setLayerInset(1, borderWidth, borderWidth, innerInset, borderWidth)
            Position.center -> ld.setLayerInset(1, innerInset, borderWidth, innerInset, borderWidth)
            Position.last -> ld.setLayerInset(1, innerInset, borderWidth, borderWidth, borderWidth)
            Position.only -> ld.setLayerInset(1, borderWidth, borderWidth, borderWidth, borderWidth)
        }

        return ld
    }

    fun createShape(position: Position, color: Int, radius: Float, dividerRadius: Float): ShapeDrawable {
        val drawable = ShapeDrawable()
        // RoundRectShape takes x and y radii for top-left, top-right, bottom-right and
        // bottom-left, in that order.
        val radii = when (position) {
            Position.first -> floatArrayOf(
                radius, radius,
                dividerRadius, dividerRadius,
                dividerRadius, dividerRadius,
                radius, radius
            )
            Position.center -> floatArrayOf(
                dividerRadius, dividerRadius,
                dividerRadius, dividerRadius,
                dividerRadius, dividerRadius,
                dividerRadius, dividerRadius
            )
            Position.last -> floatArrayOf(
                dividerRadius, dividerRadius,
                radius, radius,
                radius, radius,
                dividerRadius, dividerRadius
            )
            Position.only -> floatArrayOf(
                radius, radius,
                radius, radius,
                radius, radius,
                radius, radius
            )
        }
        drawable.shape = RoundRectShape(radii, null, null)
        drawable.paint.isAntiAlias = true
        drawable.paint.style = Paint.Style.FILL
        drawable.paint.color = color
        return drawable
    }

    /**
     * This gives the child at the passed index the normal typeface; setCheckedItem uses it to
     * restore the previous selection before moving on.
     */
    fun applyTypeface(checkedIndex: Int?) {
        if (checkedIndex != null) {
            val button = getChildAt(checkedIndex) as? RadioButton
            button?.typeface = typeface
        }
    }

    override fun onClick(view: View?) {
        val button = view as? RadioButton
        if (button != null) {
            val index = indexOfChild(button)
            // Clicks on the button already tracked are ignored. The callback runs before
            // checkedButton and checkedIndex move, so inside it they still describe the previous
            // selection.
            if (checkedIndex == null || checkedIndex != index) {
                button.typeface = checkedTypeface
                onCheckedChange?.invoke(button)
                checkedButton?.typeface = typeface
                checkedButton = button
                checkedIndex = index
            }
        }
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children are walked by index, and any that are not RadioButtons are skipped; getChildAt
        // returns null for index childCount, so that last pass styles nothing before the break.
        for (i in 0..childCount) {
            val button = getChildAt(i) as? RadioButton
            if (button != null) {
                button.setOnClickListener(this)

                // Position follows the child index among all children: with 3 buttons, index 0 is
                // first, 1 is center and 2 is last, while a lone child is only.
                val position = when {
                    childCount == 1 -> Position.only
                    i + 1 == 1 -> Position.first
                    i + 1 == childCount -> Position.last
                    else -> Position.center
                }

                button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                button.setTypeface(typeface)

                //无法直接达到效果,使用选择器,达到按下不同颜色效果
                val states = StateListDrawable()
                // Checked segments use selectedColor for both layers, so no border shows;
                // unchecked ones draw backgroundColor as the border around unselectedColor.
                states.addState(checkedState, createBackground(position, selectedColor, selectedColor))
                states.addState(uncheckedState, createBackground(position, unselectedColor, backgroundColor))
                val colorStateList = ColorStateList(
                    arrayOf(
                        uncheckedState,
                        checkedState
                    ), intArrayOf(normalBgColor, checkedBgColor)
                )
                // The same state list serves as the ripple's content and mask, so the ripple stays
                // within the segment shape; the ripple colour follows the checked state.
                val rip = RippleDrawable(colorStateList, states, states)

                val colorStateList2 = ColorStateList(
                    arrayOf(
                        uncheckedState,
                        checkedState
                    ), intArrayOf(normalTextColor, checkedTextColor)
                )
                button.setTextColor(colorStateList2)
                button.background = rip

                // This removes the radio circle, so only the styled background and centred text
                // remain.
                button.buttonDrawable = null
                button.gravity = Gravity.CENTER

                val width = when (sizing) {
                    Sizing.evenly -> LayoutParams.MATCH_PARENT
                    Sizing.wrap -> LayoutParams.WRAP_CONTENT
                }

                // Height is always the configured item height and the weight is always 1; sizing
                // decides only the starting width.
                button.layoutParams = LayoutParams(width, itemHeight, 1.0f)
            }

            if (i == childCount)
                break
        }
    }

    /**
     * Replaces the segments with one RadioButton per title, styled as inflated ones are.
     */
    fun initWithItems(items: () -> List<String>) {
        // Clearing the tracking fields stops onClick from comparing against the index of a removed
        // button.
        removeAllViews()
        checkedIndex = null
        checkedButton = null
        for (title in items()) {
            addView(RadioButton(context).also { it.text = title })
        }
        // The styling pass also sets this view as each button's click listener and works out
        // first, center and last from the new child count.
        onFinishInflate()
    }

    fun setCheckedItem(index: Int) {
        // The previous selection gets its normal typeface back before the index moves. Checking
        // the button lets RadioGroup uncheck the others, and onCheckedChange is not invoked
        // because only onClick calls it.
        applyTypeface(checkedIndex)
        checkedIndex = index
        checkedButton = getChildAt(index) as? RadioButton
        checkedButton?.isChecked = true
        checkedButton?.typeface = checkedTypeface
    }
}
