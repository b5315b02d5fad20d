/*
 * A FrameLayout that shows six gate cells in two rows of three and lets the player pick one, then
 * turns the cells into reward tiles. Tapping a cell shrinks the other five to unselected targets,
 * enlarges the tapped one, stores it in pickedResult and calls the listener, unless blockClicks
 * has set the block flag. setRewards fades every cell out, rebuilds each rewarded cell as a
 * currency, loot box or miss tile, and fades all six back in. reset fades the cells out, restores
 * the target look, clears the pick and unblocks taps. Animators made here are kept in one list and
 * cancelled when the view is detached.
 */
package com.ixdezo.challenges.ui.penalty.view

import android.animation.Animator
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import coil.Coil
import coil.request.ImageRequest
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.challenges.R
import com.ixdezo.challenges.databinding.ItemChallengesLadderGatesBallBinding
import com.ixdezo.challenges.databinding.ViewChallengesLadderGatesBinding
import com.ixdezo.challenges.ui.state.ChallengeRewardCurrencyState
import com.ixdezo.challenges.ui.state.ChallengeRewardState
import com.ixdezo.challenges.ui.state.ViewCorner
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.inflateLayout
import com.ixdezo.ui.material.extensions.showWithFadeScaleAnimation
import com.ixdezo.ui.material.extensions.toGrayScale

/*
*  Coordinates
*  x x x
*  x x x
* */

class ChallengesPenaltyGatesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Side length in pixels of an unselected target icon; iconSizeTarget is used for the selected
     * icon, the starting icons and the player's own pick among the prizes.
     */
    private val iconSize = context.convertDpToPx(40)

    private val iconSizeTarget = context.convertDpToPx(64)

    /**
     * Stays null until the first tap, and reset sets it back to null.
     */
    private var pickedResult: ViewCorner? = null

    /**
     * Set by blockClicks and cleared only at the end of reset; while it is true, every tap handler
     * returns at once.
     */
    private var isSelectionBlocked = false

    /**
     * Holds each animator that passes through addToList until onDetachedFromWindow cancels and
     * clears them all.
     */
    private val animations = mutableListOf<Animator>()


    /**
     * Assigned once in init; the binding getter throws if it is read before then.
     */
    private var _binding: ViewChallengesLadderGatesBinding? = null
    private val binding: ViewChallengesLadderGatesBinding
        get() = _binding!!


    init {
        // The layout is inflated into this view first, so bind(this) can find the child cells
        // under it.
        context.inflateLayout(R.layout.view_challenges_ladder_gates, this, true)
        _binding = ViewChallengesLadderGatesBinding.bind(this)

        // Every handler follows the same order: shrink the other five cells, enlarge this one,
        // store the pick, then notify. Only one cell ends up selected, and pickedResult already
        // holds the new corner when the listener runs.
        binding.flTopLeft.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            // The tapped corner is left out of the reset, so tapping the same cell again keeps it
            // large.
            resetTargets(ViewCorner.LeftTop)
            binding.flTopLeft.ivImg.apply {
                updateSize(this, iconSizeTarget)
                setImageResource(R.drawable.img_target_selected)
            }
            pickedResult = ViewCorner.LeftTop
            listener?.invoke(ViewCorner.LeftTop)
        }
        binding.flTopRight.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetTargets(ViewCorner.RightTop)
            binding.flTopRight.ivImg.apply {
                updateSize(this, iconSizeTarget)
                setImageResource(R.drawable.img_target_selected)
            }
            pickedResult = ViewCorner.RightTop
            listener?.invoke(ViewCorner.RightTop)
        }
        binding.flBotLeft.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetTargets(ViewCorner.LeftBottom)
            binding.flBotLeft.ivImg.apply {
                updateSize(this, iconSizeTarget)
                setImageResource(R.drawable.img_target_selected)
            }
            pickedResult = ViewCorner.LeftBottom
            listener?.invoke(ViewCorner.LeftBottom)
        }
        binding.flBotRight.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetTargets(ViewCorner.RightBottom)
            binding.flBotRight.ivImg.apply {
                updateSize(this, iconSizeTarget)
                setImageResource(R.drawable.img_target_selected)
            }
            pickedResult = ViewCorner.RightBottom
            listener?.invoke(ViewCorner.RightBottom)
        }

        binding.flCenterTop.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetTargets(ViewCorner.CenterTop)
            binding.flCenterTop.ivImg.apply {
                updateSize(this, iconSizeTarget)
                setImageResource(R.drawable.img_target_selected)
            }
            pickedResult = ViewCorner.CenterTop
            listener?.invoke(ViewCorner.CenterTop)
        }
        binding.flCenterBot.ivImg.setOnClickListener {
            if (isSelectionBlocked) return@setOnClickListener
            resetTargets(ViewCorner.CenterBottom)
            binding.flCenterBot.ivImg.apply {
                updateSize(this, iconSizeTarget)
                setImageResource(R.drawable.img_target_selected)
            }
            pickedResult = ViewCorner.CenterBottom
            listener?.invoke(ViewCorner.CenterBottom)
        }


        // All six cells start large with the selected image; the first tap shrinks the other five.
        initializeIcons()
    }


    /**
     * Returns the same animator, so the call can be chained onto whatever created it.
     */
    private fun <T : Animator> T.addToList(): T = this.apply { animations.add(this) }


    fun blockClicks() {
        isSelectionBlocked = true
    }


    private var listener: ((ViewCorner) -> Unit)? = null

    fun setOnChangeListener(listener: ((ViewCorner) -> Unit)) {
        this.listener = listener
    }

    /**
     * Order matters here: resetTargets() with no argument shrinks all six icons and gives them 10
     * dp margins. toBallTargetView then clears the prize styling, and onEnd runs only after taps
     * are unblocked.
     */
    fun reset(onEnd: () -> Unit) {
        showViewsAnimated(false) {
            resetTargets()
            pickedResult = null
            ViewCorner.entries.forEach { corner ->
                val item = corner.getViewFromCorner()
                item.toBallTargetView()
            }
            isSelectionBlocked = false
            onEnd()
        }
    }

    /**
     * Fades all cells out over 200 ms, rewrites each corner named in rewards, then fades all six
     * back in. Corners missing from rewards keep their current look. If a corner appears twice,
     * the later entry wins.
     */
    fun setRewards(rewards: List<ChallengeRewardState>) {
        val list = getAllCornerViews().map { it.root }
        list.showWithFadeScaleAnimation(show = false, duration = 200) {
            rewards.forEach {
                it.corner.getViewFromCorner().toPrizeImage(it)
            }
            // The fade-in is created inside the fade-out's end callback, so it is added to the
            // list only when that callback runs.
            list.showWithFadeScaleAnimation(duration = 200).addToList()
        }.addToList()
    }

    /**
     * Runs action on each cell except ignore; a null ignore covers all six.
     */
    private fun actionForEveryCornerView(
        ignore: ViewCorner? = null,
        action: (ItemChallengesLadderGatesBallBinding) -> Unit
    ) {
        ViewCorner.entries.filter { corner -> corner != ignore }.forEach { corner ->
            action(corner.getViewFromCorner())
        }
    }

    private fun getAllCornerViews(ignore: ViewCorner? = null) =
        ViewCorner.entries.filter { it != ignore }.map { it.getViewFromCorner() }

    /**
     * Gives the screen center of the picked cell's visible area, or (0, 0) when nothing has been
     * picked.
     */
    fun getSelectedCornerPosition(): PointF =
        pickedResult?.getViewFromCorner()?.root?.getViewCoordinates() ?: PointF(0f, 0f)


    private fun initializeIcons() {
        ViewCorner.entries.forEach { corner ->
            corner.getViewFromCorner().apply {
                updateSize(ivImg, iconSizeTarget)
                ivImg.setImageResource(R.drawable.img_target_selected)
            }
        }
    }

    /**
     * The lambda parameter shadows corner, but the filter still compares against the argument.
     * Every other cell gets the unselected image, iconSize and a 10 dp margin on all sides.
     */
    private fun resetTargets(corner: ViewCorner? = null) {
        ViewCorner.entries.filter { it != corner }.forEach { corner ->
            corner.getViewFromCorner().apply {
                ivImg.setImageResource(R.drawable.img_target_not_selected)
                updateSize(ivImg, iconSize, context.convertDpToPx(10))
            }
        }
    }

    /**
     * With the default show = true this fades the cells in; reset calls it with false. onAnimEnd
     * runs from the animation's end callback.
     */
    fun showViewsAnimated(show: Boolean = true, onAnimEnd: () -> Unit = {}) {
        ViewCorner.entries.map { it.getViewFromCorner().root }
            .showWithFadeScaleAnimation(show = show, duration = 200) {
                onAnimEnd()
            }.addToList()
    }


    /**
     * Defines the grid layout: Left, Center and Right in the Top and Bottom rows. The when must
     * cover every ViewCorner entry, so a new entry will not compile until it is mapped here.
     */
    private fun ViewCorner.getViewFromCorner() = when (this) {
        ViewCorner.LeftTop -> binding.flTopLeft
        ViewCorner.CenterTop -> binding.flCenterTop
        ViewCorner.RightTop -> binding.flTopRight
        ViewCorner.LeftBottom -> binding.flBotLeft
        ViewCorner.CenterBottom -> binding.flCenterBot
        ViewCorner.RightBottom -> binding.flBotRight
    }

    /**
     * Undoes what toPrizeImage may change: image, color filter, background, padding, height and
     * text. The icon margins are left as they were.
     */
    private fun ItemChallengesLadderGatesBallBinding.toBallTargetView() {
        ivImg.setImageResource(R.drawable.img_target_not_selected)
        ivImg.colorFilter = null
        root.background = null
        root.setPadding(0, 0, 0, 0)
        setHeight(root, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The cast needs ivImg's parent to be a LinearLayout; any other parent throws
        // ClassCastException, and the same holds in updateSize.
        ivImg.layoutParams = (ivImg.layoutParams as LinearLayout.LayoutParams).apply {
            height = iconSize
            width = iconSize
        }
        tvText.gone()
    }


    /**
     * Sets a square size and one margin on all sides. The default margin of 0 removes margins set
     * earlier, such as the 10 dp from resetTargets.
     */
    private fun updateSize(view: View, size: Int, margin: Int = 0) {
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.setMargins(margin, margin, margin, margin)
        params.apply {
            width = size
            height = size
        }
        view.layoutParams = params
    }

    /**
     * Changes only height and margins, and accepts any MarginLayoutParams, so it works on the root
     * whatever its parent type.
     */
    private fun setHeight(view: View, height: Int, margin: Int = 0) {
        val params = view.layoutParams as MarginLayoutParams
        params.setMargins(margin, margin, margin, margin)
        params.apply {
            this.height = height
        }
        view.layoutParams = params
    }

    private fun ItemChallengesLadderGatesBallBinding.toPrizeImage(result: ChallengeRewardState) {
        // The root is hidden while its look is rebuilt; in setRewards the fade-in that follows
        // brings the cells back.
        root.gone()

        when (val reward = result.reward) {
            is ChallengeRewardCurrencyState.Currency -> {
                // Each prize tile is 44 dp tall with a 10 dp margin, 6 dp padding and the reward
                // background shape.
                setHeight(root, context.convertDpToPx(44), context.convertDpToPx(10))
                root.setBackgroundResource(R.drawable.reward_bg_shape)
                val padding = context.convertDpToPx(6)
                root.setPadding(padding, padding, padding, padding)
                ivImg.setImageResource(reward.type.getLargeIconRes())
                ivImg.toGrayScale()
                updateSize(ivImg, context.convertDpToPx(24))
                // An amount of 1 or less shows no text. Otherwise the text view is as wide as the
                // measured formatted amount plus 8 dp.
                if (reward.amount > 1) {
                    val amount = reward.amount.format()
                    tvText.layoutParams = tvText.layoutParams.apply {
                        width = tvText.paint.measureText(amount).toInt() +
                                context.convertDpToPx(8)
                    }
                    tvText.text = amount
                    tvText.show()
                } else {
                    tvText.gone()
                }
            }

            is ChallengeRewardCurrencyState.LootBox -> {
                setHeight(root, context.convertDpToPx(44), context.convertDpToPx(10))
                root.setBackgroundResource(R.drawable.reward_bg_shape)
                val padding = context.convertDpToPx(6)
                root.setPadding(padding, padding, padding, padding)
                ivImg.toGrayScale()
                updateSize(ivImg, context.convertDpToPx(32))
                // Coil loads the image asynchronously, so it appears in ivImg after this method
                // returns.
                Coil.imageLoader(ivImg.context)
                    .enqueue(ImageRequest.Builder(ivImg.context).data(reward.img).target(ivImg).build())
                tvText.text = null

            }

            ChallengeRewardCurrencyState.None -> {
                setHeight(root, context.convertDpToPx(44), context.convertDpToPx(10))
                root.setBackgroundResource(R.drawable.reward_bg_shape)
                val padding = context.convertDpToPx(6)
                root.setPadding(padding, padding, padding, padding)
                ivImg.colorFilter = null
                updateSize(ivImg, context.convertDpToPx(32))
                // A miss that is not the player's pick shows the grey miss image; the player's own
                // miss gets img_target_miss further down.
                if (!result.isMySelection)
                    ivImg.setImageResource(R.drawable.img_target_miss_grey)
                tvText.text = null
            }
        }

        // The player's own pick overrides the tile styling: no background, filter or padding,
        // wrap-content height and a target-sized icon, so it stands out from the other tiles.
        if (result.isMySelection) {
            root.background = null
            ivImg.colorFilter = null
            setHeight(root, ViewGroup.LayoutParams.WRAP_CONTENT)
            updateSize(ivImg, iconSizeTarget)
            root.setPadding(0, 0, 0, 0)

            when (val reward = result.reward) {
                is ChallengeRewardCurrencyState.Currency -> {
                    tvText.text = null
                    tvText.gone()
                }

                is ChallengeRewardCurrencyState.LootBox -> {
                    // Loads the loot box image into the icon after it has been resized to the
                    // target size.
                    Coil.imageLoader(ivImg.context)
                        .enqueue(ImageRequest.Builder(ivImg.context).data(reward.img).target(ivImg).build())
                }

                ChallengeRewardCurrencyState.None -> {
                    ivImg.setImageResource(R.drawable.img_target_miss)
                }
            }
            // No text is shown on the player's own pick, whatever the reward type.
            tvText.gone()
        }
    }

    /**
     * Stops every tracked animator and empties the list, so nothing keeps running against a
     * detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animations.forEach { it.cancel() }
        animations.clear()
    }

    private fun View.getViewCoordinates(): PointF {
        val rect = Rect()
        getGlobalVisibleRect(rect).let {
            val x = (rect.left + rect.right) / 2f
            val y = (rect.top + rect.bottom) / 2f
            // x and y are the midpoints of the on-screen visible rect (left 100, right 220
            // gives an x of 160), so the point is a global center.
            return PointF(x, y)
        }
    }


}
