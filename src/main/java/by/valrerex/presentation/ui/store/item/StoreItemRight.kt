/*
 * Renders one "Right" store entry into an inflated ItemStoreRightBinding. renderView fills the
 * image, texts, price, label, separators and the dimming for locked or waiting states. It also
 * builds the live-conditions block by adding a header TextView and then one row per present
 * condition through mapStatistic. Those rows are only ever added, never removed, during rendering,
 * so recycleView has to clear them and the pending Glide request before the binding is rendered
 * again. Tapping the action view passes the item's viewState back to the listener supplied by the
 * caller.
 */
package by.valrerex.presentation.ui.store.item

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import by.valrerex.domain.models.store.BoxLabel
import by.valrerex.domain.models.store.StoreStatus
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemStoreRightBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setPriceText
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.store.BaseStoreItemViewState
import com.ixdezo.buffs.extensions.getLargeIconRes
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.bumptech.glide.Glide
import com.ixdezo.core.resources.strings.R as CoreStringsR
import com.ixdezo.legacy.strings.R as LegacyStringsR

/**
 * showAnimation decides whether shopAnimation may be loaded at all, and actionClickListener
 * receives this item's viewState when the action view is tapped.
 */
class StoreItemRight(
    override val viewState: BaseStoreItemViewState.Right,
    private val actionClickListener: (BaseStoreItemViewState) -> Unit,
    private val showAnimation: Boolean,
) : BaseStoreItem<ItemStoreRightBinding>(viewState) {

    override val viewId: Int
        get() = R.layout.item_store_right

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStoreRightBinding
        get() = ItemStoreRightBinding::inflate

    /**
     * Appends two views to layout: an 8dp-high spacer, then a TextView with a check icon on its
     * left. The text comes from resId if one is given, otherwise from pluralResId. Callers must
     * pass exactly one of them, because with neither the !! throws a NullPointerException.
     */
    private fun mapStatistic(
        layout: LinearLayout,
        state: BaseStoreItemViewState.LiveConditionViewState,
        resId: Int? = null,
        pluralResId: Int? = null,
    ) = with(layout.context) {
        val spacePx = convertDpToPx(8)
        layout.addView(
            Space(this),
            0,
            spacePx
        )
        val cond = TextView(this)
        val expected = state.expected
        val current = state.current
        // With resId, the label is that string formatted with expected. With a plural, the
        // quantity is expected and the format arguments are expected, expected, current, current
        // in that order.
        val label = resId?.let {
            val statement = getString(resId, state.expected)
            statement ?: pluralResId!!.let {
                cond.resources.getQuantityString(it, expected, expected, current, current)
            }
        } ?: pluralResId!!.let {
            cond.resources.getQuantityString(it, expected, expected, current, current)
        }
        // The icon is tinted accent_primary when the condition is achieved and text_disabled
        // otherwise, so the check mark alone shows progress.
        cond.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ic_check_grey)?.apply {
            this.setTint(
                if (state.isAchieved) this@with.getColorById(R.color.accent_primary)
                else this@with.getColorById(R.color.text_disabled)
            )
        }, null, null, null)
        cond.compoundDrawablePadding = convertDpToPx(4)
        // An achieved condition shows the whole label in one semi-bold accent style, with no part
        // highlighted.
        if (state.isAchieved) {
            cond.text = label
            TextViewCompat.setTextAppearance(cond, R.style.Base_SemiBold_Accent)
        } else {
            // A resource-string label gets Base_Regular_Primary over its whole text. Only plural
            // labels are split and styled piece by piece.
            val sequence = resId?.let {
                SpannableStringBuilder(label).apply {
                    textAppearance(
                        this@with,
                        R.style.Base_Regular_Primary,
                        label
                    )
                }
            } ?: run {
                // The plural text is split into the part before the first space,
                // the part up to the slash and the rest, each styled on its own.
                val expectedString = label.substringBefore(" ")
                // The plural text must contain a slash, since indexOf returns -1 otherwise and
                // substring then throws. For "Play 3/5 matches" this piece is "/5 matches".
                val expectationString = label.substring(label.indexOf("/"), label.length)
                // This takes the text between the first space and the slash, so "Play 3/5 matches"
                // gives "3". If there is no space before the slash, substringAfter returns the
                // whole part before the slash.
                val currentValueString = label.substringBefore("/").substringAfter(" ")
                // The pieces are appended in their original order, with the single space the split
                // removed put back. Each textAppearance call follows the append of the piece it
                // styles, and only the current value gets the accent style.
                SpannableStringBuilder()
                    .append(expectedString)
                    .apply {
                        textAppearance(
                            this@with,
                            R.style.Base_Regular_Primary,
                            expectedString
                        )
                    }
                    .append(" ")
                    .append(currentValueString)
                    .apply {
                        textAppearance(
                            this@with,
                            R.style.Base_Regular_Accent,
                            currentValueString
                        )
                    }
                    .append(expectationString)
                    .apply {
                        textAppearance(
                            this@with,
                            R.style.Base_Regular_Primary,
                            expectationString
                        )
                    }
            }
            cond.setText(sequence)
        }
        layout.addView(cond)
    }
    /**
     * Every view state is set on each call, including the reset branches, because the same binding
     * may already carry values from an earlier item.
     */
    override fun renderView(binding: ItemStoreRightBinding, positionInAdapter: Int) {
        with(binding) {
            tvGroupDescription.show(viewState.isShowGroupDescription)
            tvGroupDescription.text = viewState.groupDescription
            // Animation path: a buff's large icon, or ic_no_logo, is the placeholder and the image
            // is sized to 170dp. Without a buff, the static img also serves as the thumbnail and
            // as the error fallback.
            if (viewState.shopAnimation != null && showAnimation) {
                Glide.with(root.context).load(viewState.shopAnimation).placeholder(viewState.buff?.getLargeIconRes() ?: R.drawable.ic_no_logo)
                    .override(root.context.convertDpToPx(170))
                    .let {  requestBuider ->
                        viewState.buff
                            ?.let { requestBuider }
                            ?: run {
                                requestBuider
                                    .thumbnail(Glide.with(root.context).load(viewState.img))
                                    .error(viewState.img)
                            }
                    }.into(ivBoxImg)
            } else if (viewState.buff == null) {
                Glide.with(root.context)
                    .load(viewState.img)
                    .placeholder(R.drawable.ic_no_logo)
                    .into(ivBoxImg)
            } else {
                Glide.with(root.context)
                    .load(viewState.buff?.getLargeIconRes())
                    .into(ivBoxImg)
            }
            tvComingSoonTitle.setTextColorById(R.color.fanclubs_foreground)
            // The action button is visible only for ACTIVE items.
            tvItemAction.show(viewState.status == StoreStatus.ACTIVE)
            // shortDescription takes precedence, and description is used only when it is null.
            tvItemDescription.text = viewState.shortDescription ?: viewState.description
            tvItemTitle.text = viewState.name
            // A price list with at least one non-zero amount is shown joined by " + ". An all-zero
            // or empty list shows the "free" string. Null prices leave the action text unchanged.
            viewState.prices?.let { prices ->
                if (prices.firstOrNull { it.amount != 0L } != null) {
                    tvItemAction.setPriceText(prices, " + ")
                } else {
                    tvItemAction.text = root.context.getString(CoreStringsR.string.common_free)
                }
            }
            // The label view is hidden for a null label, and any label other than the two handled
            // ones gets empty text.
            tvBoxLabel.show(viewState.label != null)
            tvBoxLabel.text = when(viewState.label) {
                BoxLabel.NO_LIVE -> root.context.getString(LegacyStringsR.string.shop_label_no_live)
                BoxLabel.NO_STATS -> root.context.getString(LegacyStringsR.string.shop_label_no_stats)
                else -> ""
            }
            // A locked item dims the image and the action to 30% opacity. The else branch restores
            // full opacity for reused bindings.
            if (viewState.isLocked) {
                ivBoxImg.alpha = .3f
                tvItemAction.alpha = .3f
            } else {
                ivBoxImg.alpha = 1f
                tvItemAction.alpha = 1f
            }
            tvItemAction.setOnClickListener { actionClickListener(viewState) }
            llLiveConditions.show(viewState.isShowLiveConditions)
            // The header comes first, then rows in a fixed order: rating, matches, goals, assists.
            // Only rating uses a plain string, the other three use plurals, and any condition that
            // is null is skipped.
            if (viewState.isShowLiveConditions) {
                val label = TextView(root.context).apply {
                    text = context.getString(LegacyStringsR.string.shop_live_group_conditions)
                    TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Secondary)
                }
                llLiveConditions.addView(label)
                viewState.liveBoxConditions?.ratingPosition
                    ?.let {
                        mapStatistic(
                            llLiveConditions,
                            state = it,
                            resId = LegacyStringsR.string.shop_live_group_conditions_team_rating
                        )
                    }
                viewState.liveBoxConditions?.matchesPlayed
                    ?.let {
                        mapStatistic(
                            llLiveConditions,
                            state = it,
                            pluralResId = LegacyStringsR.plurals.shop_live_group_conditions_matches
                        )
                    }
                viewState.liveBoxConditions?.goals
                    ?.let {
                        mapStatistic(
                            llLiveConditions,
                            state = it,
                            pluralResId = LegacyStringsR.plurals.shop_live_group_conditions_goals
                        )
                    }
                viewState.liveBoxConditions?.assists
                    ?.let {
                        mapStatistic(
                            llLiveConditions,
                            state = it,
                            pluralResId = LegacyStringsR.plurals.shop_live_group_conditions_assists
                        )
                    }
            }

            // The item separator is always shown, and the group separator appears only on the last
            // item of a group.
            if (viewState.isGroupEnd) {
                groupSeparator.show()
                itemSeparator.show()
            } else {
                itemSeparator.show()
                groupSeparator.gone()
            }
            // This block runs after the lock block, so for WAITING its 0.3 image alpha overrides a
            // full opacity set there. The text colors are reset in the else branch for reused
            // bindings.
            if (viewState.status == StoreStatus.WAITING) {
                ivBoxImg.alpha = 0.3f
                tvItemTitle.setTextColorById(R.color.text_disabled)
                tvItemDescription.setTextColorById(R.color.text_disabled)
                tvComingSoonTitle.show()
            } else {
                tvItemTitle.setTextColorById(R.color.text_primary)
                tvItemDescription.setTextColorById(R.color.text_secondary)
                tvComingSoonTitle.gone()
            }
        }
    }

    /**
     * Undoes what renderView adds: it cancels or clears the image load and removes every
     * dynamically added header and condition row, so the next render starts from an empty
     * llLiveConditions.
     */
    override fun recycleView(binding: ItemStoreRightBinding) {
        binding?.apply {
            Glide.with(ivBoxImg).clear(ivBoxImg)
            llLiveConditions.removeAllViews()
        }
    }
}
