/*
 * Fills a rewards dialog with a store card's roulette items and additional rewards. initRewards
 * must run first: it stores the inflater, binding and view state in fields, gives the root a
 * rounded gradient background, wires the carousel RecyclerView and then calls inflateRewards.
 * inflateRewards hides the whole root when both lists are null or empty. Otherwise it runs the
 * roulette setup and then the additional-reward setup, and each of them hides its own section when
 * its list is empty. A roulette list of more than five items goes to the snapping carousel; a
 * shorter one is built by hand as a row of scaled item views with spacers.
 */
package by.valrerex.presentation.ui.store

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.PagerSnapHelper

import by.valrerex.domain.models.store.ShopCardType
import by.valrerex.legacy.presentation.databinding.CarouselItemBinding
import by.valrerex.legacy.presentation.databinding.DialogShopCardRewardsBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.ui.store.lootbox_carousel.CarouselAdapter
import by.valrerex.presentation.ui.store.lootbox_carousel.CarouselLayoutManager
import by.valrerex.presentation.ui.store.lootbox_carousel.CarouselSpaceDecorator
import by.valrerex.presentation.viewstate.store.AdditionalReward
import by.valrerex.presentation.viewstate.store.StoreCardViewState

import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.extensions.fixWrapContentDrukCyr
import com.ixdezo.ui.material.extensions.setTextColorById

class StoreRewardsDelegateImpl : StoreRewardsDelegate {

    /**
     * Set only by initRewards; each helper returns early while the binding or the state is still
     * null.
     */
    private var layoutInflater: LayoutInflater? = null
    private var args: StoreCardViewState? = null
    private var binding: DialogShopCardRewardsBinding? = null
    /**
     * Created once per delegate; the adapter gets the roulette list only when it holds more than
     * five items.
     */
    private val adapter = CarouselAdapter()
    private val spaceDecorator = CarouselSpaceDecorator()

    override fun initRewards(
        layoutInflater: LayoutInflater,
        binding: DialogShopCardRewardsBinding,
        args: StoreCardViewState,
    ) {
        this.layoutInflater = layoutInflater
        this.binding = binding
        this.args = args

        with(binding.root.context) {
            // Gradient runs from the secondary background colour at the top to transparent at the
            // bottom, with 24 dp rounded corners.
            binding.root.background = GradientDrawable().apply {
                colors = intArrayOf(
                    getColorById(R.color.backgroundSecondary),
                    getColorById(android.R.color.transparent),
                )
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientType = GradientDrawable.LINEAR_GRADIENT
                shape = GradientDrawable.RECTANGLE
                cornerRadius = convertDpToPxF(24)
            }

            binding.rvRewardsManyElements.addItemDecoration(spaceDecorator)
            val pagerSnapHelper = PagerSnapHelper()
            // The snap helper makes each fling settle on one carousel item.
            pagerSnapHelper.attachToRecyclerView(binding.rvRewardsManyElements)
            // Keeps up to six off-screen item views bound, so scrolling back to them needs no
            // rebind.
            binding.rvRewardsManyElements.setItemViewCacheSize(6)
            spaceDecorator.init(binding.rvRewardsManyElements)
            binding.rvRewardsManyElements.adapter = adapter
            binding.rvRewardsManyElements.layoutManager = CarouselLayoutManager(this)

            binding.shopItemScrollText1.fixWrapContentDrukCyr()
            inflateRewards()
        }
    }

    private fun inflateRewards() {
        val binding = binding ?: return
        val args = args

        // The safe calls treat a null state the same as two empty lists, so the whole dialog
        // content is hidden.
        if (args?.additionalRewards.isNullOrEmpty() && args?.rouletteItems.isNullOrEmpty()) {
            binding.root.gone()
        } else {
            binding.root.show()
            initRouletteRewards()
            initAdditionalRewards()
        }
    }

    private fun initAdditionalRewards() {
        val binding = binding ?: return
        val args = args ?: return
        val additionalRewards = args.additionalRewards ?: emptyList()

        // Additional rewards are shown only for LOOTBOX cards that have at least one reward; any
        // other case hides the title and the row.
        if (additionalRewards.isEmpty() || args.type != ShopCardType.LOOTBOX) {
            binding.shopItemExtraRewardsTitle.gone()
            binding.llAdditionalRewards.gone()
            return
        }

        // The plural form is picked from the reward count, for example the "one" form for a single
        // reward.
        binding.shopItemExtraRewardsTitle.text = binding.root.context.resources.getQuantityString(
            com.ixdezo.core.resources.strings.R.plurals.shop_item_extra_rewards_title,
            additionalRewards.size,
        )
        binding.shopItemExtraRewardsTitle.fixWrapContentDrukCyr()
        binding.shopItemExtraRewardsTitle.show()
        binding.llAdditionalRewards.show()
        // Clears rows from an earlier call so that the rewards are not added twice.
        binding.llAdditionalRewards.removeAllViews()

        this.binding?.root?.context?.let { context ->
            binding.llAdditionalRewards.addView(FrameLayout(context), getSpaceLP())
            args.additionalRewards?.forEach {
                binding.llAdditionalRewards.addView(getAdditionalRewardView(it))
                binding.llAdditionalRewards.addView(FrameLayout(context), getSpaceLP())
            }
        }
    }

    private fun getSpaceLP(): LinearLayout.LayoutParams {
        // A zero width with weight 1 makes each spacer take an equal share of the free width; the
        // height is 1 px.
        return LinearLayout.LayoutParams(0, 1).apply {
            weight = 1f
        }
    }

    /**
     * Builds one centred horizontal row: a single-line, ellipsized reward text, followed by its
     * currency's small icon sized 32 by 24 dp.
     */
    private fun getAdditionalRewardView(additionalReward: AdditionalReward): View {
        return LinearLayout(binding?.root?.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            clipToPadding = false
            addView(TextView(context).apply {
                setPadding(
                    context.convertDpToPx(4),
                    0,
                    0,
                    context.convertDpToPx(2),
                )
                TextViewCompat.setTextAppearance(this, R.style.DrukCyrBoldItalic)
                textSize = 20f
                setTextColorById(R.color.textBase)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                text = additionalReward.text
            }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The last child here is the TextView that was just added.
            getChildAt(childCount - 1).let { it as TextView }.fixWrapContentDrukCyr()
            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(additionalReward.currency.smallIconRes)
            }, context.convertDpToPx(32), context.convertDpToPx(24))
        }
    }

    private fun initRouletteRewards() {
        val binding = binding ?: return
        val args = args ?: return
        val rouletteItems = args.rouletteItems.orEmpty()

        if (rouletteItems.isEmpty()) {
            binding.tvRewardsTitle.gone()
            binding.llRewardsFewElements.gone()
            binding.rvRewardsManyElements.gone()
            return
        }

        binding.shopItemScrollText2.text = binding.root.context.getString(
            com.ixdezo.core.resources.strings.R.string.shop_item_scroll_text_2,
            rouletteItems.size,
        )

        // Six or more items use the recycling carousel; one to five are laid out as fixed views.
        if (rouletteItems.size > 5) {
            binding.rvRewardsManyElements.show()
            binding.llRewardsFewElements.gone()

            with(binding.rvRewardsManyElements) {
                // Centring needs the carousel's measured size. If it is already laid out with no
                // layout pending, the list is filled and centred now; otherwise this waits for the
                // next layout pass.
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    this@StoreRewardsDelegateImpl.adapter.setList(rouletteItems)
                    (layoutManager as CarouselLayoutManager).scrollToCenter(binding.rvRewardsManyElements)
                } else {
                    // Fill and center the carousel once it has been laid out
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first, so the list is set and centred
                            // only once.
                            v.removeOnLayoutChangeListener(this)
                            this@StoreRewardsDelegateImpl.adapter.setList(rouletteItems)
                            (binding.rvRewardsManyElements.layoutManager as CarouselLayoutManager).scrollToCenter(
                                binding.rvRewardsManyElements,
                            )
                        }
                    })
                }
            }
        } else {
            initFewElementsList(rouletteItems)
            binding.rvRewardsManyElements.gone()
            binding.llRewardsFewElements.show()
        }
    }

    /**
     * Scale for the item at pos, so that items shrink away from the middle. centerEven uses
     * integer division. For 5 items the centre is 2, so position 2 gets 1, positions 1 and 3 get
     * 0.81, and positions 0 and 4 get 0.65. For 4 items centerEven is 1, so positions 1 and 2 both
     * get 1, and positions 0 and 3 get 0.81.
     */
    private fun getScaleFactor(pos: Int, listSize: Int): Float {
        val centerEven = (listSize - 1) / 2

        if (listSize % 2 == 0) {
            return if (centerEven == pos || centerEven == pos - 1) {
                1f
            } else if (centerEven == pos - 2 || centerEven == pos + 1) {
                0.81f
            } else {
                0.65f
            }
        } else if (centerEven == pos) {
            return 1f
        } else if (centerEven == pos - 1 || centerEven == pos + 1) {
            return 0.81f
        } else {
            return 0.65f
        }
    }

    private fun initFewElementsList(list: List<AdditionalReward.GuaranteedItemsViewState>) {
        val binding = binding ?: return
        val context = binding.root.context
        val layoutInflater = layoutInflater ?: return

        val itemSizePx = binding.llRewardsFewElements.context.convertDpToPx(64)
        // The gap width is the root width minus the size of a five-item row (one full item, two at
        // 0.81, two at 0.65), spread over six gaps. With 192 px items the row is 752.64 px; a 1080
        // px root gives 54.56, which is then capped at 6 dp. A root that is not laid out yet has
        // width 0, which gives a negative value that is clamped to 0.
        val start = (binding.root.width - (itemSizePx +
            itemSizePx * 2 * 0.81 +
            itemSizePx * 2 * 0.65
        )) / 6
        val spaceWidth = start.toInt()
            .coerceAtMost(context.convertDpToPx(6))
            .coerceAtLeast(0)
        // A leading spacer comes first, and then each item is followed by its own spacer.
        binding.llRewardsFewElements.addView(Space(context), spaceWidth, 0)

        list.forEachIndexed { index, it ->
            val innerBinding = CarouselItemBinding.inflate(layoutInflater)

            innerBinding.image.setImageResource(it.currency.largeIconRes)
            // The drop chance is formatted and shown with a percent sign.
            innerBinding.text.text = "${it.dropChance.decimalFormat()}%"
            val scaleFactor = getScaleFactor(index, list.size)
            // Scaling shrinks only the drawing, not the layout size, so the gaps are closed by the
            // negative margins below.
            innerBinding.root.scaleX = scaleFactor
            innerBinding.root.scaleY = scaleFactor

            // Half of the space lost to scaling, taken from the 64 dp size rather than the
            // measured view. For example, 192 px at 0.65 gives (192 - 124.8) / 2 = 33.6, so the
            // margin is -33 px on each side.
            val offset = -((itemSizePx - itemSizePx * scaleFactor) / 2).toInt()

            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            layoutParams.setMargins(offset, 0, offset, 0)

            binding.llRewardsFewElements.addView(innerBinding.root, layoutParams)
            binding.llRewardsFewElements.addView(Space(context), spaceWidth, 0)
        }
    }
}
