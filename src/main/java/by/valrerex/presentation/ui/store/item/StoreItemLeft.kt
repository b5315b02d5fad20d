/*
 * Binds one store entry into an ItemStoreLeftBinding for a list adapter. It picks an animated shop
 * image, a static image or a buff icon, then fills in the title, description, price or free label,
 * box label, lock and waiting states, and separators. When live conditions are flagged, renderView
 * adds a header and one styled TextView row per present statistic to llLiveConditions through
 * mapStatistic. Those rows are only removed in recycleView, so recycleView must run before the
 * same binding is rendered again or the rows pile up.
 */
package by.valrerex.presentation.ui.store.item

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import by.valrerex.domain.models.store.BoxLabel
import by.valrerex.domain.models.store.StoreStatus
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemStoreLeftBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setPriceText
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.store.BaseStoreItemViewState
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.core.resources.strings.R as CoreStringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.bumptech.glide.Glide

/**
 * showAnimation is a caller-side switch: even when the view state carries a shopAnimation, the
 * animated image is loaded only if this flag is true.
 */
class StoreItemLeft(
    override val viewState: BaseStoreItemViewState.Left,
    private val actionClickListener: (BaseStoreItemViewState) -> Unit,
    private val showAnimation: Boolean
) :
    BaseStoreItem<ItemStoreLeftBinding>(viewState) {

    override val viewId: Int = R.layout.item_store_left
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStoreLeftBinding
        get() = ItemStoreLeftBinding::inflate

    override fun renderView(binding: ItemStoreLeftBinding, positionInAdapter: Int) {
        // Only the first item of a group shows the group description, although the text is set on
        // every item.
        binding.tvGroupDescription.show(viewState.isFirstItem)
        binding.tvGroupDescription.text = viewState.groupDescription

        // Both conditions are needed for the animated path; otherwise the static branch below
        // loads either the item image or the buff icon.
        if (viewState.shopAnimation != null && showAnimation) {
            // The buff's large icon, or ic_no_logo when there is no buff, is shown while the
            // animation loads.
            val placeholder = viewState.buff?.getLargeIconRes() ?: R.drawable.ic_no_logo

            binding.root.context
                .run {
                    // override(convertDpToPx(170)) asks Glide to size the loaded resource to that
                    // pixel value in both width and height.
                    Glide.with(this)
                        .load(viewState.shopAnimation)
                        .placeholder(placeholder)
                        .override(convertDpToPx(170))
                }.run {
                    // Without a buff, the static img loads as a quick thumbnail next to the
                    // animation and is also the fallback if the animation fails; with a buff, the
                    // placeholder icon is the only fallback.
                    if (viewState.buff == null) this
                        .thumbnail(Glide.with(binding.root.context).load(viewState.img))
                        .error(viewState.img)
                    else this
                }.run {
                    into(binding.ivBoxImg)
                }
        } else {
            if (viewState.buff == null) {
                Glide.with(binding.root.context)
                    .load(viewState.img)
                    .placeholder(R.drawable.ic_no_logo)
                    .into(binding.ivBoxImg)
            } else {
                Glide.with(binding.root.context)
                    .load(viewState.buff.getLargeIconRes())
                    .into(binding.ivBoxImg)
            }
        }

        binding.tvComingSoonTitle.setTextColorById(R.color.fanclubs_foreground)
        // The action view with the price appears only for ACTIVE items.
        binding.tvItemAction.show(viewState.status == StoreStatus.ACTIVE)
        binding.tvItemDescription.text = viewState.shortDescription ?: viewState.description
        binding.tvItemTitle.text = viewState.name
        // When prices is null, the action text is not set here at all.
        viewState.prices?.let { prices ->
            if (prices.find { it.amount != 0L } != null) {
                binding.tvItemAction.setPriceText(prices, " + ")
            } else {
                binding.tvItemAction.text = binding.root.context.getString(CoreStringsR.string.common_free)
            }
        }
        binding.tvBoxLabel.show(viewState.label != null)
        // A null label hides the view. A label other than the two handled values keeps the view
        // visible with empty text.
        binding.tvBoxLabel.text = when (viewState.label) {
            BoxLabel.NO_LIVE -> binding.root.context.getString(LegacyStringsR.string.shop_label_no_live)
            BoxLabel.NO_STATS -> binding.root.context.getString(LegacyStringsR.string.shop_label_no_stats)
            else -> ""
        }

        // Alpha is reset to 1 when unlocked because a reused binding may still carry 0.3 from an
        // earlier locked item.
        if (viewState.isLocked) {
            binding.ivBoxImg.alpha = 0.3f
            binding.tvItemAction.alpha = 0.3f
        } else {
            binding.ivBoxImg.alpha = 1f
            binding.tvItemAction.alpha = 1f
        }

        // The listener receives this item's viewState, not the base constructor argument, so
        // callers can tell which entry was tapped.
        binding.tvItemAction.setOnClickListener { actionClickListener(viewState) }
        binding.llLiveConditions.show(viewState.isShowLiveConditions)

        // The header is added first, then each non-null statistic in a fixed order: rating,
        // matches, goals, assists.
        if (viewState.isShowLiveConditions) {
            val linearLayout = binding.llLiveConditions
            TextView(binding.root.context).apply {
                text = context.getString(LegacyStringsR.string.shop_live_group_conditions)
                TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Secondary)
                linearLayout.addView(this)
            }

            // Rating uses a plain string resource, so mapStatistic formats it with the expected
            // value only. The other statistics use plurals.
            viewState.liveBoxConditions?.ratingPosition?.let {
                mapStatistic(
                    binding.llLiveConditions,
                    it,
                    LegacyStringsR.string.shop_live_group_conditions_team_rating,
                )
            }

            viewState.liveBoxConditions?.matchesPlayed?.let {
                mapStatistic(
                    binding.llLiveConditions,
                    it,
                    pluralResId = LegacyStringsR.plurals.shop_live_group_conditions_matches,
                )
            }

            viewState.liveBoxConditions?.goals?.let {
                mapStatistic(
                    binding.llLiveConditions,
                    it,
                    pluralResId = LegacyStringsR.plurals.shop_live_group_conditions_goals,
                )
            }

            viewState.liveBoxConditions?.assists?.let {
                mapStatistic(
                    binding.llLiveConditions,
                    it,
                    pluralResId = LegacyStringsR.plurals.shop_live_group_conditions_assists,
                )
            }
        }

        // itemSeparator shows in both branches; only the last item of a group also shows
        // groupSeparator.
        if (viewState.isGroupEnd) {
            binding.groupSeparator.show()
            binding.itemSeparator.show()
        } else {
            binding.itemSeparator.show()
            binding.groupSeparator.gone()
        }

        // This block runs after the lock handling, so a WAITING item is dimmed to 0.3 even when it
        // is not locked.
        if (viewState.status == StoreStatus.WAITING) {
            binding.ivBoxImg.alpha = 0.3f
            binding.tvItemTitle.setTextColorById(R.color.text_disabled)
            binding.tvItemDescription.setTextColorById(R.color.text_disabled)
            binding.tvComingSoonTitle.show()
        } else {
            binding.tvItemTitle.setTextColorById(R.color.text_primary)
            binding.tvItemDescription.setTextColorById(R.color.text_secondary)
            binding.tvComingSoonTitle.gone()
        }
    }

    /**
     * Adds an 8dp spacer and one statistic row to layout. Callers pass exactly one of resId or
     * pluralResId. When resId is null, pluralResId must be non-null or the !! below throws.
     */
    private fun mapStatistic(
        layout: LinearLayout,
        viewState: BaseStoreItemViewState.LiveConditionViewState,
        @StringRes resId: Int? = null,
        @PluralsRes pluralResId: Int? = null,
    ) {
        val context = layout.context

        Space(context).apply {
            // This addView overload takes width and height, giving a zero-width spacer whose
            // height is the converted 8dp.
            layout.addView(this, 0, context.convertDpToPx(8))
        }

        TextView(context).run {
            val title = if (resId != null) {
                context.getString(
                    resId,
                    viewState.expected,
                )
            } else {
                // The plural form is chosen by expected. The format arguments are expected,
                // current and current, in that order.
                resources.getQuantityString(
                    pluralResId!!,
                    viewState.expected,
                    viewState.expected,
                    viewState.current,
                    viewState.current,
                )
            }

            // The check icon is tinted accent when achieved and disabled grey otherwise. If
            // getDrawable returns null, the left drawable is cleared.
            ContextCompat.getDrawable(context, R.drawable.ic_check_grey)?.apply {
                setTint(
                    if (viewState.isAchieved) context.getColorById(R.color.accent_primary)
                    else context.getColorById(R.color.text_disabled)
                )
            }.run {
                setCompoundDrawablesWithIntrinsicBounds(this, null, null, null)
            }

            compoundDrawablePadding = context.convertDpToPx(4)

            // Achieved rows use one accent semibold style for the whole text. Unachieved rows get
            // per-part spans below.
            if (viewState.isAchieved) {
                this.text = title
                TextViewCompat.setTextAppearance(this, R.style.Base_SemiBold_Accent)
            } else {
                // String-resource titles are styled with the primary style as a single span.
                this.text = if (resId != null) {
                    SpannableStringBuilder(title).apply {
                        textAppearance(
                            context,
                            R.style.Base_Regular_Primary,
                            title,
                        )
                    }
                } else {
                    // The part between the first space and "/" is highlighted with the accent style
                    val valueToSpan = title.substringBefore(" ")

                    // Example split: for a title "a b/c", valueToSpan is "a", valueToSpan2 is "b"
                    // and explanationToSpan is "/c". The " " appended between the first two
                    // restores the original spacing.
                    val explanationToSpan = title.substring(
                        title.indexOf("/"),
                        title.length,
                    )

                    val valueToSpan2 = title
                        .substringBefore("/")
                        .substringAfter(" ")

                    SpannableStringBuilder()
                        .append(valueToSpan)
                        .apply {
                            textAppearance(
                                context,
                                R.style.Base_Regular_Primary,
                                valueToSpan,
                            )
                        }
                        .append(" ")
                        .append(valueToSpan2)
                        .apply {
                            textAppearance(
                                context,
                                R.style.Base_Regular_Accent,
                                valueToSpan2,
                            )
                        }
                        .append(explanationToSpan)
                        .apply {
                            textAppearance(
                                context,
                                R.style.Base_Regular_Primary,
                                explanationToSpan,
                            )
                        }
                }
            }

            // The row goes after its spacer, so each statistic appears below an 8dp gap.
            layout.addView(this)
        }
    }

    /**
     * Clears the pending or loaded Glide image and removes the rows renderView added at runtime,
     * so the next render starts from an empty conditions layout.
     */
    override fun recycleView(binding: ItemStoreLeftBinding) {
        binding?.run {
            Glide.with(ivBoxImg).clear(ivBoxImg)
            llLiveConditions.removeAllViews()
        }
    }

}
