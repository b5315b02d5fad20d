/*
 * Renders ladder coupon rows in a RecyclerView list, one sealed subclass per UI-state variant,
 * each pairing a layout id and binding inflater with a renderView that copies its state into the
 * inflated views. renderView receives the binding and the row's adapter position, but only Header
 * uses the position, to size and decorate the first row differently. Click callbacks are handed in
 * at construction and attached or cleared inside renderView, so every bind resets listeners on
 * views that may have been recycled from another row.
 */
package by.valrerex.presentation.ui.ladder.items

import android.content.Context
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import by.valrerex.domain.models.ladder.OutcomeStatus
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLadderCouponActiveBinding
import by.valrerex.legacy.presentation.databinding.ItemLadderCouponCompletedBinding
import by.valrerex.legacy.presentation.databinding.ItemLadderCouponHeaderBinding
import by.valrerex.legacy.presentation.databinding.ItemLadderCouponLastBinding
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.ladder.LadderCouponItemUiState
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.convertToString
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * Each subclass overrides viewState with its own narrower variant and also passes it up here, so
 * BaseListItem always sees the common LadderCouponItemUiState type.
 */
sealed class LadderCouponItem<BINDING : ViewBinding>(
    override val viewState: LadderCouponItemUiState
) : BaseListItem<BINDING, LadderCouponItemUiState> {

    /**
     * Row for the running coupon: the current prize, a get-coins button that can be disabled, an
     * optional withdrawal hint and a make-prediction button.
     */
    class Active(
        override val viewState: LadderCouponItemUiState.Active,
        private val onPredictionClick: () -> Unit,
        private val onGetCoinsClick: () -> Unit
    ): LadderCouponItem<ItemLadderCouponActiveBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_ladder_coupon_active

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLadderCouponActiveBinding
            get() = ItemLadderCouponActiveBinding::inflate

        override fun renderView(binding: ItemLadderCouponActiveBinding, positionInAdapter: Int) {
            if(viewState !is LadderCouponItemUiState.Active) return

            binding.coins.text = binding.root.context.getString(StringsR.string.ladder_coupon_prize_in_game, viewState.coins.format())
            // Both branches set enabled state, listener and text colour together; a recycled
            // button would otherwise keep the previous row's click handler or colour.
            if(viewState.isEnableGetCoins) {
                binding.getCoins.isEnabled = true
                binding.getCoins.setOnClickListener { onGetCoinsClick() }
                binding.getCoins.setTextColorById(R.color.accent_primary)
            } else {
                binding.getCoins.isEnabled = false
                binding.getCoins.setOnClickListener(null)
                binding.getCoins.setTextColorById(R.color.button_disabled_foreground)
            }

            // The hint is visible only while withdrawal is not yet available, but its text is
            // filled with levelToWithdrawal on every bind either way.
            binding.details.show(!viewState.isAvailableToWithdraw)
            binding.details.text = binding.root.context.getString(StringsR.string.ladder_get_coins_details, viewState.levelToWithdrawal)

            // Re-attached on each bind so the button always calls this item's callback rather than
            // one captured by an earlier item.
            binding.makeButton.setOnClickListener { onPredictionClick() }
        }
    }

    /**
     * Row for a finished coupon, showing only the prize that was paid out.
     */
    class Completed(
        override val viewState: LadderCouponItemUiState.Completed,
    ): LadderCouponItem<ItemLadderCouponCompletedBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_ladder_coupon_completed

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLadderCouponCompletedBinding
            get() = ItemLadderCouponCompletedBinding::inflate

        override fun renderView(binding: ItemLadderCouponCompletedBinding, positionInAdapter: Int) {
            if(viewState !is LadderCouponItemUiState.Completed) return

            binding.coins.text = binding.root.context.getString(StringsR.string.ladder_coupon_prize_paid, viewState.coins.format())
        }
    }

    /**
     * Final row of the list, showing the loot amount formatted the same way as the other rows'
     * coins.
     */
    class Last(
        override val viewState: LadderCouponItemUiState.Last,
    ): LadderCouponItem<ItemLadderCouponLastBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_ladder_coupon_last

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLadderCouponLastBinding
            get() = ItemLadderCouponLastBinding::inflate

        override fun renderView(binding: ItemLadderCouponLastBinding, positionInAdapter: Int) {
            if(viewState !is LadderCouponItemUiState.Last) return
            binding.coins.text = binding.root.context.getString(StringsR.string.ladder_coupon_loot, viewState.coins.format())
        }
    }

    /**
     * Timeline header placed above coupon rows; onHelpClick receives the bottom edge of the help
     * button in global screen coordinates.
     */
    class Header(
        override val viewState: LadderCouponItemUiState.Header,
        private val onHelpClick: (Int) -> Unit
    ): LadderCouponItem<ItemLadderCouponHeaderBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_ladder_coupon_header

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLadderCouponHeaderBinding
            get() = ItemLadderCouponHeaderBinding::inflate

        override fun renderView(binding: ItemLadderCouponHeaderBinding, positionInAdapter: Int) {
            if(viewState !is LadderCouponItemUiState.Header) return

            // The first header is shorter than the following ones
            binding.root.layoutParams.height =
                binding.root.convertDpToPx(
                    if (positionInAdapter == 0) 40
                    else 48
                )
            // The first row gets the top point icon as well as the shorter height; for example,
            // position 0 gives 40dp and point_top, while position 3 gives 48dp and point_middle.
            binding.pointIcon.setImageResource(if (positionInAdapter == 0) R.drawable.point_top else R.drawable.point_middle)

            // Every branch sets the visibility of activeTitle, status and help explicitly, because
            // a recycled header may have shown a different variant before.
            when(viewState) {
                is LadderCouponItemUiState.Header.Active -> {
                    binding.date.setText(StringsR.string.ladder_date_now)
                    binding.activeTitle.show()
                    binding.status.gone()
                    binding.help.gone()
                    // Clearing the listener stops a reused Event header's help handler from firing
                    // on this row.
                    binding.help.setOnClickListener(null)
                    binding.activeTitle.text = getActiveTitle(
                        binding.root.context,
                        viewState.level,
                        viewState.coins,
                        viewState.multiplier,
                        false
                    )
                }

                is LadderCouponItemUiState.Header.Completed -> {
                    // A null date falls back to the "now" string instead of leaving the previous
                    // row's date in place.
                    binding.date.text = viewState.date?.convertToString(
                        "dd MMM",
                        binding.root.context
                    ) ?: binding.root.context.getString(StringsR.string.ladder_date_now)
                    binding.activeTitle.gone()
                    binding.status.show()
                    binding.help.gone()
                    binding.help.setOnClickListener(null)

                    // isCompleted selects the won styling; false means the coupon expired, and it
                    // gets neutral colours.
                    if (viewState.isCompleted){
                        binding.status.setBackgroundTintById(R.color.positive_background)
                        binding.status.setTextColorById(R.color.positive_foreground)
                        binding.status.setText(StringsR.string.ladder_coupons_status_won)
                    } else {
                        binding.status.setBackgroundTintById(R.color.background_page_secondary)
                        binding.status.setTextColorById(R.color.text_primary)
                        binding.status.setText(StringsR.string.ladder_coupons_status_expired)
                    }
                }

                is LadderCouponItemUiState.Header.Event -> {

                    // A date is shown only once the outcome has moved past NOT_PLAYED and a date
                    // exists; a NOT_PLAYED event that carries a date still shows "now".
                    binding.date.text = if(viewState.outcomeStatus != OutcomeStatus.NOT_PLAYED && viewState.date != null )
                        viewState.date.convertToString(
                            "dd MMM",
                            binding.root.context
                        ) else binding.root.context.getString(StringsR.string.ladder_date_now)

                    binding.activeTitle.show()
                    // A CANCELLED outcome swaps the coins and multiplier in the title for the
                    // cancelled text.
                    binding.activeTitle.text =
                        getActiveTitle(
                            binding.root.context,
                            viewState.level,
                            viewState.coins,
                            viewState.multiplier,
                            viewState.outcomeStatus == OutcomeStatus.CANCELLED
                        )
                    // Text and colours are always set to the lose styling, but the badge is
                    // visible only when the outcome is LOSE.
                    binding.status.show(viewState.outcomeStatus == OutcomeStatus.LOSE)
                    binding.status.setBackgroundTintById(R.color.background_page_secondary)
                    binding.status.setTextColorById(R.color.text_primary)
                    binding.status.setText(StringsR.string.ladder_coupons_status_lose)
                    binding.help.show(viewState.outcomeStatus == OutcomeStatus.CANCELLED)
                    // The listener is attached even when help is hidden, and the button's visible
                    // rect is measured at click time, so the bottom value reflects the current
                    // scroll position.
                    binding.help.setOnClickListener {
                        val viewRect = Rect()
                        it.getGlobalVisibleRect(viewRect)
                        onHelpClick(viewRect.bottom)
                    }
                }

                is LadderCouponItemUiState.Header.Last -> {
                    // Unlike the Completed branch, the date here is used directly with no "now"
                    // fallback.
                    binding.date.text = viewState.date.convertToString(
                        "dd MMM",
                        binding.root.context
                    )
                    binding.activeTitle.gone()
                    binding.status.gone()
                    binding.help.gone()
                }

                else -> {}
            }
        }

        /**
         * Builds the title from three parts: a styled level label, the centre-dot separator, and
         * then either the cancelled text or the coin amount, the space-padded coefficient sign and
         * the multiplier; nullable coins and multiplier are passed to format and decimalFormat
         * unchanged.
         */
        private fun getActiveTitle(
            context: Context,
            level: Int,
            coins: Int?,
            multiplier: Float?,
            isCanceled: Boolean
        ): Spannable {
            return SpannableStringBuilder().apply {
                // The local level shadows the Int parameter; inside its own initializer the name
                // still refers to the parameter, so getString receives the number.
                val level = SpannableString(context.getString(StringsR.string.common_ladder_level, level)).apply {
                    // textAppearance gets the semibold style and this span's own text, so only the
                    // level label is styled, not the text appended after it.
                    textAppearance(context, R.style.Base_SemiBold_Primary, this.toString())
                }
                append(level)
                    .append(context.getString(R.string.common_dot_center))
                if (isCanceled) {
                    append(context.getString(StringsR.string.ladder_outcome_status_cancelled))
                } else {
                    append(context.getString(StringsR.string.common_coin_with_param, coins.format()))
                        .append(" ${context.getString(R.string.common_coefficient_center)} ")
                        .append(multiplier.decimalFormat())
                }
            }.let {
                // SpannableString.valueOf copies the builder's text and spans into a
                // SpannableString, so the returned title no longer changes with the builder.
                SpannableString.valueOf(it)
            }
        }
    }
}
