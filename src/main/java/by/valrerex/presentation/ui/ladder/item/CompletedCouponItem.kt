/*
 * Binds one finished ladder coupon row. It shows the status text with a text and background colour
 * pair chosen by isCompleted, a line with the ordinal and level, and a prize amount that appears
 * only when isShowPrize is true.
 */
package by.valrerex.presentation.ui.ladder.item

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemLadderCompletedCouponBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.viewstate.ladder.LadderCompletedCouponViewState
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.comon.textAppearance
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

class CompletedCouponItem(
	override val viewState: LadderCompletedCouponViewState,
) : BaseListItem<ItemLadderCompletedCouponBinding, LadderCompletedCouponViewState> {

	override val viewId: Int
		get() = R.layout.item_ladder_completed_coupon

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLadderCompletedCouponBinding
		get() = ItemLadderCompletedCouponBinding::inflate

	override fun renderView(
		binding: ItemLadderCompletedCouponBinding,
		positionInAdapter: Int,
	) {
		binding.tvStatus.text = viewState.statusString

		// Completed coupons use the positive foreground and background colours. All others use
		// primary text on the secondary page background.
		if (viewState.isCompleted) {
			binding.tvStatus.setTextColor(binding.root.context.getColorById(R.color.positive_foreground))
			binding.tvStatus.setBackgroundTintById(R.color.positive_background)
		} else {
			binding.tvStatus.setTextColor(binding.root.context.getColorById(R.color.text_primary))
			binding.tvStatus.setBackgroundTintById(R.color.background_page_secondary)
		}

		// Both branches share the same rounded shape, set on every bind after the tint.
		binding.tvStatus.setBackgroundResource(R.drawable.shape_rectangle_rounded_6dp)

		binding.tvStatusInfo.text = mapLevelString(
			viewState.currentLevel,
			viewState.number,
			binding.root.context
		)

		binding.tvPrize.show(viewState.isShowPrize)

		// The prize text is formatted only when the prize is visible. A hidden prize keeps
		// whatever text the reused view last held.
		if (viewState.isShowPrize) {
			binding.tvPrize.text = binding.root.context.getString(
				StringsR.string.common_coin_with_param,
				viewState.currentCoins.format()
			)
		}
	}

	/**
	 * Mirrors the active coupon header with a smaller style. For example, ordinal 5 and level 4
	 * give the hashtag text for "5", the centre dot, then the level text formatted with 4.
	 */
	private fun mapLevelString(
		levelNum: Int,
		ordinal: Int,
		context: Context,
	): CharSequence =
		SpannableStringBuilder()
			.apply {
				append(context.getString(R.string.format_hashtag, "$ordinal"))
					.append("")
					.append(context.getString(R.string.common_dot_center))
					.append("")
					.append(context.getString(StringsR.string.common_ladder_level, levelNum))
				// The style is applied with the fully assembled string, so it has to come after
				// every append.
				textAppearance(context, R.style.Secondary_Regular_Primary, toString())
			}
}
