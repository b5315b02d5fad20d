/*
 * A card that inflates the trophy layout into itself and sizes the cup image and its container
 * from the container_size and cup_height XML attributes. Sizes are fixed once in init.
 * setViewParams sets the progress border width at once, but only stores the name's text
 * appearance, which is applied when the view attaches to a window.
 */
package by.valrerex.presentation.ui.profile.items

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemProfileTrophyBinding
import by.valrerex.presentation.extensions.inflateLayout
import com.ixdezo.ui.comon.convertDpToPxF
import com.google.android.material.card.MaterialCardView

class MissionCupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    /**
     * Text appearance resource for the name, applied only in onAttachedToWindow, so a value stored
     * after attach takes effect at the next attach.
     */
    private var textStyle = 0
    private var containerSize = 0
    private var cupHeight = 0
    lateinit var binding: ItemProfileTrophyBinding

    init {
        context.inflateLayout(R.layout.item_profile_trophy, this, true)
        binding = ItemProfileTrophyBinding.bind(this)

        cardElevation = 0f
        isClickable = true
        isFocusable = true
        radius = context.convertDpToPxF(8)

        context.obtainStyledAttributes(attrs, R.styleable.MissionCupView).apply {
            // A missing attribute reads as 0, which makes the matching view 0 by 0 px.
            containerSize = getDimension(R.styleable.MissionCupView_container_size, 0f).toInt()
            cupHeight = getDimension(R.styleable.MissionCupView_cup_height, 0f).toInt()

            recycle()
        }
        // Must run after the attribute read, since it sizes both views from containerSize and
        // cupHeight.
        setLayoutParams()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        TextViewCompat.setTextAppearance(binding.tvTrophyName, textStyle)
    }

    private fun setLayoutParams() {
        binding.ivTrophy.layoutParams =
            FrameLayout.LayoutParams(cupHeight, cupHeight).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

                // The bottom margin is a tenth of the cup height with integer division, so a
                // height of 65 px gives 6 px.
                setMargins(0, 0, 0, cupHeight / 10)
            }

        binding.vCupContainer.layoutParams =
            LinearLayout.LayoutParams(containerSize, containerSize).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            }
    }

    fun setViewParams(borderWidth: Float, textStyle: Int) {
        binding.trophyProgress.setProgressBorderWidth(borderWidth)
        this.textStyle = textStyle

        invalidate()
    }
}
