/*
 * Shows a participant image framed by a trophy border, with a star and a count when there are more
 * than five trophies, and sizes itself from the trophy tallies. The constructor inflates the child
 * views and reads the view_size and view_type attributes. setData turns both participants' counts
 * into BorderState values, loads the image with Glide and sets the border for the first
 * participant. It then runs the NORMAL or SMALL layout pass, which writes new layout params for
 * the root, the image, the content container and the star. The second count only decides whether
 * this view reserves the taller height.
 */
package by.valrerex.presentation.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.LayoutParticipantTrophyBinding
import by.valrerex.presentation.extensions.inflateLayout
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.show

class TrophyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Pixel side of the participant image, taken from view_size; it stays 0 when the attribute is
     * absent, which leaves every size below made only of border widths.
     */
    private var imageSize = 0
    /**
     * Set only by setLayout (7dp) and read only in its FIVE and MORE branches.
     */
    private var margin = 0
    private var borderWidth = 0
    /**
     * Border state of the first participant; setData assigns it before setTrophyBorderRes and the
     * layout passes read it.
     */
    private var state: BorderState = BorderState.NONE
    private var layoutType: LayoutType = LayoutType.NORMAL

    /**
     * Fraction of imageSize added on top of it to get the root height; each layout pass overwrites
     * all three, and these start values equal setLayout's.
     */
    private var heightFactorNormal = 0.61f
    private var heightFactorLarge = 0.65f
    private var heightFactorSmall = 0.27f

    private var _binding: LayoutParticipantTrophyBinding? = null
    /**
     * Throws IllegalStateException if _binding is null, but init assigns it, so it is set after
     * construction.
     */
    private val binding get() = checkNotNull(_binding)

    init {
        // Attaching to this lets bind(this) below find the inflated children.
        context.inflateLayout(R.layout.layout_participant_trophy, this, true)
        _binding = LayoutParticipantTrophyBinding.bind(this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.TrophyView)

        // getDimension already returns pixels; the fraction is truncated.
        imageSize = array.getDimension(R.styleable.TrophyView_view_size, 0.0f).toInt()

        // Without the attribute the NORMAL default stays; a value of 1 also gives NORMAL and any
        // other integer gives SMALL.
        if (array.hasValue(R.styleable.TrophyView_view_type)) {
            layoutType = if (array.getInt(R.styleable.TrophyView_view_type, 1) == 1) {
                LayoutType.NORMAL
            } else {
                LayoutType.SMALL
            }
        }

        // Frees the TypedArray, so every attribute read must come before this.
        array.recycle()
    }

    fun setData(
        imgUri: String?,
        isCircled: Boolean,
        participant1TrophyCount: Int?,
        participant2TrophyCount: Int?,
    ) {
        var isEqualizeLayouts = false

        state = setState(trophyCount = participant1TrophyCount)

        // Used only for the equalize check, never drawn.
        val participant2State = setState(trophyCount = participant2TrophyCount)

        Glide.with(context).load(imgUri)
            .isCircled(isCircled)
            .placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            .into(binding.ivParticipant)

        // A null count is shown as "0", though the title is visible only for MORE.
        setTrophyBorderRes(trophyCount = participant1TrophyCount ?: 0)

        // For example, counts 2 and 5 give TWO and FIVE, so equalizing is on and the TWO view
        // takes the heightFactorLarge height in its else branch.
        if (state.value >= BorderState.FIVE.value || participant2State.value >= BorderState.FIVE.value) {
            isEqualizeLayouts = true
        }

        if (layoutType == LayoutType.NORMAL) {
            setLayout(isEqualizeLayouts)
        } else {
            setSmallLayout(isEqualizeLayouts)
        }
    }

    /**
     * Cancels Glide requests and drops the images of all three image views; state and layout
     * params are left as they are.
     */
    fun clearData() {
        Glide.with(context).clear(binding.ivStar)
        Glide.with(context).clear(binding.ivTrophyBorder)
        Glide.with(context).clear(binding.ivParticipant)
    }

    /**
     * Zero and negative counts fall through to NONE just like null; any count above 5, such as 7,
     * gives MORE.
     */
    private fun setState(trophyCount: Int?) = when {
        trophyCount == null -> BorderState.NONE
        trophyCount == 1 -> BorderState.ONE
        trophyCount == 2 -> BorderState.TWO
        trophyCount == 3 -> BorderState.THREE
        trophyCount == 4 -> BorderState.FOUR
        trophyCount == 5 -> BorderState.FIVE
        trophyCount > 5 -> BorderState.MORE
        else -> BorderState.NONE
    }

    private fun setTrophyBorderRes(trophyCount: Int) {
        val res = when (state) {
            BorderState.NONE -> null
            BorderState.ONE -> R.drawable.ic_trophy_star_1
            BorderState.TWO -> R.drawable.ic_trophy_star_2
            BorderState.THREE -> R.drawable.ic_trophy_star_3
            BorderState.FOUR -> R.drawable.ic_trophy_star_4
            BorderState.FIVE -> R.drawable.ic_trophy_star_5
            BorderState.MORE -> R.drawable.ic_trophy_star_ring
        }
        // When res is null the old drawable stays in ivTrophyBorder, but the view is hidden on the
        // next line.
        res?.let { resId -> binding.ivTrophyBorder.setImageResource(resId) }
        binding.ivTrophyBorder.show(res != null)
        binding.ivStar.show(state == BorderState.MORE)
        binding.tvTrophyTitle.show(state == BorderState.MORE)
        binding.tvTrophyTitle.text = trophyCount.toString()
    }

    private fun setSmallLayout(isEqualizeLayouts: Boolean) {
        heightFactorLarge = 0.63f
        heightFactorNormal = 0.58f
        heightFactorSmall = 0.4f
        borderWidth = convertDpToPx(3)

        // For example, imageSize 100px with borderWidth 9px gives rootWidth 136.
        val rootWidth = imageSize + 4 * borderWidth
        val rootHeight: Int

        when (state) {
            BorderState.FIVE -> {
                // With imageSize 100 this is 100 + 58 = 158.
                rootHeight = (imageSize + imageSize * heightFactorNormal).toInt()
                binding.root.layoutParams = LinearLayout.LayoutParams(rootWidth, rootHeight)
                binding.ivParticipant.layoutParams = FrameLayout.LayoutParams(
                    imageSize,
                    imageSize
                ).apply {
                    // Inside apply, layoutParams resolves to this view's own params, so their top
                    // and right margins are copied; marginStart is the new params' own value.
                    val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
                    val rightMargin = ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
                    // The bottom margin of one and a half border widths lifts the image off the
                    // bottom edge.
                    setMargins(marginStart, topMargin, rightMargin, borderWidth + borderWidth / 2)
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                }
            }
            BorderState.MORE -> {
                rootHeight = (imageSize + imageSize * heightFactorLarge).toInt()
                binding.root.layoutParams = LinearLayout.LayoutParams(rootWidth, rootHeight)
                binding.ivParticipant.layoutParams = FrameLayout.LayoutParams(
                    imageSize,
                    imageSize
                ).apply {
                    gravity = Gravity.CENTER
                }

                binding.vContentContainer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The 8 is raw pixels, not dp; setMargins below reuses this top margin and
                    // copies this view's own bottom margin.
                    topMargin = 2 * borderWidth + 8
                    gravity = Gravity.CENTER_HORIZONTAL
                    setMargins(
                        marginStart,
                        topMargin,
                        marginEnd,
                        (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                }

                // The star is a square half the root width, for example 136 / 2 = 68.
                binding.ivStar.layoutParams = FrameLayout.LayoutParams(
                    rootWidth / 2, rootWidth / 2
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                // Halves the count text visually without changing its measured size.
                binding.tvTrophyTitle.scaleX = 0.5f
                binding.tvTrophyTitle.scaleY = 0.5f

            }
            else -> {
                // With imageSize 100 the height is 163 when equalizing and 140 otherwise.
                rootHeight = (imageSize + imageSize * if (isEqualizeLayouts) {
                    heightFactorLarge
                } else {
                    heightFactorSmall
                }).toInt()

                // Extra width is dropped only when there is no border and no equalizing, so the
                // root is exactly imageSize wide.
                val trophySpace = if (state == BorderState.NONE && !isEqualizeLayouts) {
                    0
                } else {
                    borderWidth
                }

                binding.root.layoutParams = LinearLayout.LayoutParams(
                    (imageSize + trophySpace),
                    rootHeight
                )

                binding.ivParticipant.layoutParams = FrameLayout.LayoutParams(
                    imageSize,
                    imageSize
                ).apply {
                    if (isEqualizeLayouts) {
                        setMargins(
                            marginStart,
                            (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                            (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
                            2 * borderWidth,
                        )
                    } else {
                        // For example, (100 + 9) / 10 gives a 10px bottom margin.
                        setMargins(
                            marginStart,
                            (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                            ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0),
                            ((imageSize + trophySpace) / 10)
                        )
                    }
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }

                binding.vContentContainer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            }
        }
    }

    /**
     * Same structure as setSmallLayout but with a 6dp border, a 7dp margin and the NORMAL height
     * factors.
     */
    private fun setLayout(isEqualizeLayouts: Boolean) {
        heightFactorLarge = 0.65f
        heightFactorNormal = 0.61f
        heightFactorSmall = 0.27f
        margin = convertDpToPx(7)
        borderWidth = convertDpToPx(6)

        val rootWidth = imageSize + 4 * borderWidth
        val rootHeight: Int

        when (state) {
            BorderState.FIVE -> {
                // With imageSize 100 this gives 161; the image is centered with a top margin of
                // margin.
                rootHeight = (imageSize + imageSize * heightFactorNormal).toInt()
                binding.root.layoutParams = LinearLayout.LayoutParams(rootWidth, rootHeight)
                binding.ivParticipant.layoutParams = FrameLayout.LayoutParams(
                    imageSize,
                    imageSize
                ).apply {
                    setMargins(
                        marginStart,
                        margin,
                        ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0),
                        ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0),
                    )
                    gravity = Gravity.CENTER
                }
            }
            BorderState.MORE -> {
                // With imageSize 100 this gives 165.
                rootHeight = (imageSize + imageSize * heightFactorLarge).toInt()
                binding.root.layoutParams = LinearLayout.LayoutParams(rootWidth, rootHeight)
                binding.ivParticipant.layoutParams = FrameLayout.LayoutParams(
                    imageSize,
                    imageSize
                ).apply {
                    gravity = Gravity.CENTER
                }

                binding.vContentContainer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    // The content container starts two margins below the top; its bottom margin
                    // copies this view's own.
                    setMargins(
                        marginStart,
                        2 * margin,
                        marginEnd,
                        (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0,
                    )
                }

                binding.ivStar.layoutParams = FrameLayout.LayoutParams(
                    rootWidth / 2, rootWidth / 2
                ).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                }

                // One fifteenth of the root height, for example 165 / 15 = 11px of top padding on
                // the count.
                val titlePadding = rootHeight / 15
                binding.tvTrophyTitle.scaleX = 0.8f
                binding.tvTrophyTitle.scaleY = 0.8f
                binding.tvTrophyTitle.setPadding(
                    binding.tvTrophyTitle.paddingLeft,
                    titlePadding,
                    binding.tvTrophyTitle.paddingRight,
                    binding.tvTrophyTitle.paddingBottom
                )
            }
            else -> {
                // With imageSize 100 this gives 165 when equalizing and 127 otherwise.
                rootHeight = (imageSize + imageSize * if (isEqualizeLayouts) {
                    heightFactorLarge
                } else {
                    heightFactorSmall
                }).toInt()

                var trophySpace = borderWidth
                if (state == BorderState.NONE && !isEqualizeLayouts) {
                    trophySpace = 0
                }

                binding.root.layoutParams = LinearLayout.LayoutParams(
                    (imageSize + trophySpace),
                    rootHeight
                )

                binding.ivParticipant.layoutParams = FrameLayout.LayoutParams(
                    imageSize,
                    imageSize
                ).apply {
                    // With a border or when equalizing, the image moves half a border width in
                    // from the start and a third of a border width up from the bottom.
                    if (isEqualizeLayouts || state != BorderState.NONE) {
                        setMargins(
                            borderWidth / 2,
                            (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
                            ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0),
                            (borderWidth / 3)
                        )
                    } else {
                        setMargins(
                            marginStart,
                            ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0),
                            ((layoutParams as? MarginLayoutParams)?.rightMargin ?: 0),
                            ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0),
                        )
                    }
                    // Only bottom gravity is set here, so the image sits at the start edge
                    // horizontally, unlike the small layout.
                    gravity = Gravity.BOTTOM
                }

                binding.vContentContainer.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
            }
        }
    }

    /**
     * Chosen once from view_type in init; setData uses it to pick setLayout or setSmallLayout.
     */
    enum class LayoutType {
        SMALL,
        NORMAL
    }

    /**
     * value is only compared against FIVE in setData; NONE is -1 so it ranks below every real
     * count.
     */
    enum class BorderState(val value: Int) {
        NONE(-1),
        ONE(1),
        TWO(2),
        THREE(3),
        FOUR(4),
        FIVE(5),
        MORE(6),
    }
}
