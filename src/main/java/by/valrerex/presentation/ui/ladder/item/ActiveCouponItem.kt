/*
 * Binds one active ladder coupon row for a recycler adapter. It builds the header and price as
 * styled text and sets up a status button and a countdown timer. Both depend on whether a
 * prediction can still be made. While clickable, the button passes the view state to
 * clickListener, and the timer counts down to timerToCancel, calling finishActionListener when it
 * ends. After a prediction, the timer counts down to the predicted event's date and shows the live
 * marks when it ends. The coupon number identifies the row when the adapter compares items, and
 * the listed fields decide whether its contents changed.
 */
package by.valrerex.presentation.ui.ladder.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLadderActiveCouponBinding
import by.valrerex.presentation.viewstate.ladder.LadderActiveCouponViewState
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import java.util.Date

class ActiveCouponItem(
	override val viewState: LadderActiveCouponViewState,
	private val clickListener: (LadderActiveCouponViewState) -> Unit,
	private val finishActionListener: () -> Unit,
	private val onLiveEventClickListener: (Long) -> Unit,
) : BaseListItem<ItemLadderActiveCouponBinding, LadderActiveCouponViewState> {

	override val viewId: Int
		get() = R.layout.item_ladder_active_coupon

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLadderActiveCouponBinding
		get() = ItemLadderActiveCouponBinding::inflate

	override fun renderView(
		binding: ItemLadderActiveCouponBinding,
		positionInAdapter: Int,
	) {
		binding.tvCouponHeader.text = mapHeader(
			viewState.currentLevel,
			viewState.number,
			binding.root.context
		)
		binding.tvCouponPrice.text = mapPriceString(
			viewState.currentCoins,
			viewState.currentMultiplier,
			binding.root.context
		)

		// Enabled, clickable and focusable all follow isClickAvailable, so an already predicted
		// coupon's status cannot be tapped or focused.
		binding.tvCouponStatus.isEnabled = viewState.isClickAvailable
		binding.tvCouponStatus.isClickable = viewState.isClickAvailable
		binding.tvCouponStatus.isFocusable = viewState.isClickAvailable

		// A null predicted event counts as not live, so both live marks are hidden.
		binding.tvLiveLabel.show(viewState.predictedEvent?.isLive ?: false)
		binding.ivLiveCircle.show(viewState.predictedEvent?.isLive ?: false)
		// The broadcast view appears only when the predicted event has a non-blank stream URL.
		binding.vTranslation.show(viewState.predictedEvent?.liveStreamUrl.isNullOrBlank().not())

		if (viewState.isClickAvailable) {
			binding.tvCouponStatus.text =
				binding.root.context.getString(StringsR.string.ladder_action_predict)
			TextViewCompat.setTextAppearance(
				binding.tvCouponStatus,
				R.style.Secondary_SemiBold_Accent
			)

			binding.tvCouponStatus.setOnClickListener {
				clickListener.invoke(viewState)
			}

			// The !! reads the property again, because Kotlin cannot smart-cast a property
			// declared on the viewState type.
			if (viewState.timerToCancel != null) {
				setTimer(
					binding,
					viewState.timerToCancel!!,
					StringsR.string.ladder_timer_expiring,
				)
			} else {
				// Rows are reused, so a timer left over from an earlier binding is detached first,
				// then stopped and hidden, so its finish action cannot fire for this coupon.
				binding.timer.finishListener = null
				binding.timer.cancelTimer()
				binding.timer.gone()
				binding.tvCouponExpiring.gone()
			}
		} else {
			binding.tvCouponStatus.text =
				binding.root.context.getString(StringsR.string.ladder_action_predicted)
			TextViewCompat.setTextAppearance(
				binding.tvCouponStatus,
				R.style.Secondary_Regular_Secondary
			)
			// Already predicted: count down to the event start, or hide the timer when there is no event
			viewState.predictedEvent?.let { event ->
				if (event.liveStreamUrl.isNullOrBlank().not()) {
					binding.vTranslation.setOnClickListener {
						onLiveEventClickListener.invoke(event.id)
					}
				}
				// Passing true makes the timer's end show the live label and circle instead of
				// calling finishActionListener.
				setTimer(binding, event.date, StringsR.string.common_timer, true)
			} ?: run {
				binding.timer.gone()
				binding.tvCouponExpiring.gone()
			}
		}
	}

	/**
	 * Shows the caption from resId, starts the timer toward date and sets the listener for when
	 * the countdown ends. That listener hides the timer and caption, then either reveals the live
	 * marks or calls finishActionListener.
	 */
	private fun setTimer(
		binding: ItemLadderActiveCouponBinding,
		date: Date,
		resId: Int,
		isLiveEvent: Boolean = false,
	) {
		binding.tvCouponExpiring.text = binding.root.context.getString(resId)
		binding.tvCouponExpiring.show()

		binding.timer.setDate(date)
		binding.timer.show()
		binding.timer.finishListener = {
			binding.timer.gone()
			binding.timer.cancelTimer()
			binding.tvCouponExpiring.gone()

			if (isLiveEvent) {
				binding.tvLiveLabel.show()
				binding.ivLiveCircle.show()
			} else {
				finishActionListener()
			}
		}
	}

	/**
	 * The header reads as hashtag, centre dot, level. For example, ordinal 3 and level 2 give the
	 * hashtag text built from "3", the dot, then the level text formatted with 2.
	 */
	private fun mapHeader(level: Int, ordinal: Int, context: Context): CharSequence =
		SpannableStringBuilder()
			.apply {
				val levelText: Spannable =
					SpannableString(context.getString(StringsR.string.common_ladder_level, level))

				append(context.getString(R.string.format_hashtag, ordinal.toString()))
					.append(context.getString(R.string.common_dot_center))
					.append(levelText)
				// toString() passes the full text assembled up to this point.
				textAppearance(context, R.style.SubHeader_SemiBold_Primary, toString())
			}

	private fun mapPriceString(
		coins: Int,
		multiplier: Float,
		context: Context,
	): CharSequence {
		// Float.toString gives forms such as 1.5f → "1.5" and 2f → "2.0".
		val roi = multiplier.toString()
		return SpannableStringBuilder()
			.apply {
				// The formatted coin amount comes first, then the coefficient sign with a space on
				// each side, then the multiplier.
				append(context.getString(StringsR.string.common_coin_with_param, coins.format()))
					.append(" ${context.getString(R.string.common_coefficient_center)} ")
					.append(roi)
				textAppearance(context, R.style.Secondary_Regular_Primary, toString())
			}
	}

	/**
	 * Id, status, timerToCancel, number, coins, multiplier, level and predicted event are
	 * compared. A null oldItem gives false.
	 */
	override fun areContentsTheSame(oldItem: BaseListItem<*, LadderActiveCouponViewState>): Boolean {
		return oldItem?.viewState?.id == viewState.id &&
				oldItem?.viewState?.status == viewState.status &&
				oldItem?.viewState?.timerToCancel == viewState.timerToCancel &&
				oldItem?.viewState?.number == viewState.number &&
				oldItem?.viewState?.currentCoins == viewState.currentCoins &&
				oldItem?.viewState?.currentMultiplier == viewState.currentMultiplier &&
				oldItem?.viewState?.currentLevel == viewState.currentLevel &&
				oldItem?.viewState?.predictedEvent == viewState.predictedEvent
	}

	/**
	 * Row identity is the coupon number only. Two states with the same number but different ids
	 * count as the same row and are then compared by areContentsTheSame.
	 */
	override fun areItemsTheSame(oldItem: BaseListItem<*, LadderActiveCouponViewState>): Boolean {
		return oldItem?.viewState?.number == viewState.number

	}
}
