/*
 * Shows six tappable gate targets in a FrameLayout, one for each ViewCorner, that the player picks
 * from before a shot and that can then turn into text labels for results. Taps wired in init dim
 * every target, raise the tapped one to full opacity, store it in pickedResult and notify the
 * listener, until blockClicks stops further picks. setPrize and setPrizes recolour and widen
 * targets into labels, and reset fades all six out, waits for the last fade callback, then
 * restores the ball icons and unblocks selection. getSelectedCornerPosition reports where the
 * picked target sits.
 */
package by.valrerex.presentation.ui.penalty.view

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLadderGatesBallBinding
import by.valrerex.legacy.presentation.databinding.ViewLadderGatesBinding
import by.valrerex.presentation.extensions.fadeVisibilityChange
import by.valrerex.presentation.extensions.inflateLayout
import by.valrerex.presentation.extensions.setBackgroundColorAndRetainShape
import by.valrerex.presentation.extensions.setImageAlpha
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.ui.ladder.view.ViewCorner
import by.valrerex.presentation.viewstate.penalty.PenaltyGateResultViewState
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show

class PenaltyGatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs) {

    /**
     * Smallest side of each target: a label is never narrower than this, and toBallTargetView sets
     * both sides to it.
     */
    private val iconSize = context.convertDpToPx(48)
    /**
     * Padding added on each side of the measured text for a label with no shot result.
     */
    private val textPaddingNotPrize = context.convertDpToPx(8)
    /**
     * Padding added on each side of the measured text when a shot result is shown.
     */
    private val textPaddingPrize = context.convertDpToPx(16)

    private var _binding: ViewLadderGatesBinding? = null
    /**
     * Throws if read before init assigns _binding; nothing here clears it again.
     */
    private val binding: ViewLadderGatesBinding get() = _binding!!

    /**
     * Last tapped corner; null until a tap and again after reset, when getSelectedCornerPosition
     * falls back to (0, 0).
     */
    private var pickedResult: ViewCorner? = null

    /**
     * Set by blockClicks and cleared only at the end of reset, so taps stay ignored through a
     * whole reset animation.
     */
    private var isSelectionBlocked: Boolean = false

    private var listener: ((ViewCorner) -> Unit)? = null

    fun blockClicks() {
        isSelectionBlocked = true
    }

    fun setOnChangeListener(listener: (ViewCorner) -> Unit) {
        this.listener = listener
    }

    fun reset(onEnd: () -> Unit) {
        // showViewsAnimated calls back once per corner view, so only the last callback runs the
        // body: with six corners the first five leave remaining at 5 down to 1 and return, and the
        // sixth brings it to 0.
        var remaining = ViewCorner.entries.size
        showViewsAnimated(false) {
            if (--remaining > 0) return@showViewsAnimated
            resetIcons()
            pickedResult = null
            ViewCorner.entries.forEach {
                // Restores the ball icon, black background and square icon size that prize labels
                // replaced.
                toBallTargetView(getViewFromCorner(it))
            }
            isSelectionBlocked = false
            onEnd()
        }
    }

    /**
     * Corners missing from the list keep whatever look they already had.
     */
    fun setPrizes(prizes: List<PenaltyGateResultViewState>) {
        prizes.forEach {
            val view = getViewFromCorner(it.corner)
            toPrizeImage(view, it.shotResult, it.prize)
        }
    }

    fun setPrize(prize: PenaltyGateResultViewState) {
        // Turns every corner into a blank plain label first, so only the given corner shows a
        // result; empty text measures 0, so each blank label falls back to iconSize width.
        actionForEveryCornerView {
            toPrizeImage(it, null, "")
        }
        val view = getViewFromCorner(prize.corner)
        toPrizeImage(view, prize.shotResult, prize.prize)
    }

    private fun actionForEveryCornerView(action: (ItemLadderGatesBallBinding) -> Unit) {
        ViewCorner.values().forEach {
            action(getViewFromCorner(it))
        }
    }

    fun getSelectedCornerPosition(): PointF {
        pickedResult?.let {
            return getViewCoordinates(getViewFromCorner(it).root)
        }
        return PointF(0f, 0f)
    }

    private fun resetIcons() {
        ViewCorner.values().forEach {
            val view = getViewFromCorner(it)
            view.ivImg.setImageAlpha(HALF_OPACITY)
        }
    }

    init {
        context.inflateLayout(R.layout.view_ladder_gates, this, true)
        _binding = ViewLadderGatesBinding.bind(this)

        // Each corner's handler follows the same order: dim all, store the corner, notify the
        // listener, then brighten the tapped icon.
        binding.flTopLeft.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetIcons()
            pickedResult = ViewCorner.LEFT_TOP
            listener?.invoke(pickedResult!!)
            binding.flTopLeft.ivImg.setImageAlpha(FULL_OPACITY)
        }
        binding.flTopRight.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetIcons()
            pickedResult = ViewCorner.RIGHT_TOP
            listener?.invoke(pickedResult!!)
            binding.flTopRight.ivImg.setImageAlpha(FULL_OPACITY)
        }
        binding.flBotLeft.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetIcons()
            pickedResult = ViewCorner.LEFT_BOTTOM
            listener?.invoke(pickedResult!!)
            binding.flBotLeft.ivImg.setImageAlpha(FULL_OPACITY)
        }
        binding.flBotRight.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetIcons()
            pickedResult = ViewCorner.RIGHT_BOTTOM
            listener?.invoke(pickedResult!!)
            binding.flBotRight.ivImg.setImageAlpha(FULL_OPACITY)
        }

        binding.flCenterTop.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetIcons()
            pickedResult = ViewCorner.CENTER_TOP
            listener?.invoke(pickedResult!!)
            binding.flCenterTop.ivImg.setImageAlpha(FULL_OPACITY)
        }

        binding.flCenterBot.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetIcons()
            pickedResult = ViewCorner.CENTER_BOTTOM
            listener?.invoke(pickedResult!!)
            binding.flCenterBot.ivImg.setImageAlpha(FULL_OPACITY)
        }

        // Targets start dimmed until one is tapped.
        resetIcons()
    }

    /**
     * onAnimationEnd runs once per target, 50 ms after that target's fade ends, so a caller
     * wanting one completion must count calls as reset does.
     */
    fun showViewsAnimated(show: Boolean = true, onAnimationEnd: (() -> Unit)? = null) {
        ViewCorner.values().forEach { corner ->
            val view = getViewFromCorner(corner)
            view.root.fadeVisibilityChange(show, gatesAnimDuration) {
                postDelayed({ onAnimationEnd?.invoke() }, gatesAnimDelay)
            }
        }
    }

    private fun getViewFromCorner(corner: ViewCorner): ItemLadderGatesBallBinding {
        return when (corner) {
            ViewCorner.LEFT_TOP -> binding.flTopLeft
            ViewCorner.CENTER_TOP -> binding.flCenterTop
            ViewCorner.RIGHT_TOP -> binding.flTopRight
            ViewCorner.LEFT_BOTTOM -> binding.flBotLeft
            ViewCorner.CENTER_BOTTOM -> binding.flCenterBot
            ViewCorner.RIGHT_BOTTOM -> binding.flBotRight
        }
    }

    private fun toBallTargetView(item: ItemLadderGatesBallBinding) {
        item.ivImg.setImageResource(R.drawable.img_penalty_taker)
        item.ivImg.setImageAlpha(HALF_OPACITY)
        item.ivImg.setBackgroundColorAndRetainShape(
            bgColorResId = android.R.color.black,
            FRAME_COLOR
        )
        item.ivImg.updateLayoutParams<FrameLayout.LayoutParams> {
            height = iconSize
            width = iconSize
        }
        item.tvText.gone()
    }

    private fun toPrizeImage(item: ItemLadderGatesBallBinding, result: ShotResult?, text: String) {
        // Text appearance is set before measuring so the paint measures with the new style's text
        // size.
        val width = when (result) {
            ShotResult.LOSE -> {
                TextViewCompat.setTextAppearance(item.tvText, R.style.Headline2_Bold)
                item.ivImg.setBackgroundColorAndRetainShape(
                    bgColorResId = com.ixdezo.core.material.R.color.negativeBackground,
                    FRAME_COLOR
                )
                item.tvText.paint.measureText(text)
            }

            ShotResult.WIN -> {
                TextViewCompat.setTextAppearance(item.tvText, R.style.Headline2_Bold)
                item.ivImg.setBackgroundColorAndRetainShape(
                    bgColorResId = com.ixdezo.core.material.R.color.positiveBackground,
                    FRAME_COLOR
                )
                item.tvText.paint.measureText(text)
            }

            ShotResult.LOSE_HALF -> {
                TextViewCompat.setTextAppearance(item.tvText, R.style.Headline2_Bold)
                item.ivImg.setBackgroundColorAndRetainShape(
                    bgColorResId = R.color.yellow_foreground,
                    FRAME_COLOR
                )
                item.tvText.paint.measureText(text)
            }

            null -> {
                TextViewCompat.setTextAppearance(item.tvText, R.style.Base_SemiBold)
                item.ivImg.setBackgroundColorAndRetainShape(
                    bgColorResId = android.R.color.black,
                    R.color.text_secondary
                )
                item.tvText.paint.measureText(text)
            }
        }

        // Worked example at a density where 16 dp is 48 px and 48 dp is 144 px: a WIN text
        // measuring 40 px gives 40 + 96 = 136, so the width becomes 144; a 120 px text gives 216.
        val textPadding = if (result == null) textPaddingNotPrize else textPaddingPrize

        val finalWidth = (width + textPadding * 2).toInt()
        // Removes the icon so only the coloured background shape and the text remain.
        item.ivImg.setImageDrawable(null)

        item.ivImg.updateLayoutParams<FrameLayout.LayoutParams> {
            // Only the width changes; the height is left as it was.
            this.width = maxOf(finalWidth, iconSize)
        }
        item.ivImg.invalidate()
        // White text on the win and lose backgrounds, black on the half-loss one, and a secondary
        // icon colour for plain labels.
        item.tvText.setTextColorById(
            when (result) {
                ShotResult.LOSE -> android.R.color.white
                ShotResult.WIN -> android.R.color.white
                ShotResult.LOSE_HALF -> android.R.color.black
                null -> R.color.icon_secondary
            }
        )
        item.tvText.setText(text)
        item.tvText.show()
    }

    private fun getViewCoordinates(view: View): PointF {
        val location = Rect()
        // The x value comes from this rect, the on-screen bounds of the visible part of the
        // target.
        view.getGlobalVisibleRect(location)

        // Adds this view's y to the target's y within its parent and subtracts half the target's
        // height, rounded down by integer division: with 100, 20 and a height of 41, y is 100 + 20
        // - 20 = 100.
        val yD = this@PenaltyGatesView.y + view.y - (view.height / 2)
        return PointF((location.left + location.right) / 2f, yD)
    }

    /**
     * Chooses the background colour, text style, padding and text colour in toPrizeImage.
     */
    enum class ShotResult { WIN, LOSE, LOSE_HALF }

    private companion object {

        /**
         * Fade length in milliseconds for each target in showViewsAnimated.
         */
        const val gatesAnimDuration: Long = 300
        /**
         * Wait in milliseconds after each fade ends before its onAnimationEnd call.
         */
        const val gatesAnimDelay: Long = 50

        /**
         * Colour resource passed with every result background and the ball background; plain
         * labels use a secondary text colour instead.
         */
        const val FRAME_COLOR: Int = android.R.color.white
        const val HALF_OPACITY: Float = 0.5f
        const val FULL_OPACITY: Float = 1f
    }
}
