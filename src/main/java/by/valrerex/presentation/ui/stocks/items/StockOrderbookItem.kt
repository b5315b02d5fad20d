/*
 * Turns orderbook view states into rows for a recycler adapter built on BaseListItem. Each
 * subclass supplies its layout id and binding inflater, and renderView copies its view state into
 * the inflated binding. The sealed parent stores the view state under the general type, so each
 * subclass casts it back to the subtype its constructor accepts. Buy/sell rows pick colours from
 * StocksColor and may show a tappable user-quantity badge, while spread rows only set two texts.
 */
package by.valrerex.presentation.ui.stocks.items

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemStockOrderbookBuySellBinding
import by.valrerex.legacy.presentation.databinding.ItemStockOrderbookSpreadBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.viewstate.stocks.StocksColor
import by.valrerex.presentation.viewstate.stocks.StocksOrderbookViewState
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

sealed class StockOrderbookItem<B : ViewBinding>(
	override val viewState: StocksOrderbookViewState
) : BaseListItem<B, StocksOrderbookViewState> {

	class BuySell(
		viewState: StocksOrderbookViewState.BuySell,
		private val userQuantityClick: (StocksOrderbookViewState.BuySell) -> Unit
	) : StockOrderbookItem<ItemStockOrderbookBuySellBinding>(viewState) {

		override val viewId: Int
			get() = R.layout.item_stock_orderbook_buy_sell

		override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStockOrderbookBuySellBinding
			get() = ItemStockOrderbookBuySellBinding::inflate

		override fun renderView(binding: ItemStockOrderbookBuySellBinding, positionInAdapter: Int) {
			// This cast cannot fail because the constructor accepts only BuySell, and the local
			// shadows the property so the typed fields can be read.
			val viewState = this.viewState as StocksOrderbookViewState.BuySell
			binding.total.text = viewState.total
			binding.price.text = viewState.price
			binding.size.text = viewState.size
			binding.sum.text = viewState.sum
			binding.progress.setPercent(viewState.sumPercent)
			// GRAY maps to an outline colour for the progress bar but to text_secondary for the
			// price and badge, so the three when blocks are not interchangeable.
			binding.progress.setColor(binding.root.context.getColorById(
				when (viewState.color) {
					StocksColor.RED -> R.color.negative_foreground
					StocksColor.GREEN -> R.color.positive_foreground
					StocksColor.GRAY -> R.color.button_tertiary_outlines
				}
			))
			binding.progress.show()
			binding.price.setTextColorById(
				when (viewState.color) {
					StocksColor.RED -> R.color.negative_foreground
					StocksColor.GREEN -> R.color.positive_foreground
					StocksColor.GRAY -> R.color.text_secondary
				}
			)
			// A quantity of zero or less hides the badge with gone(), and a positive one shows it,
			// so every bind sets the badge's visibility.
			if (viewState.userQuantity > 0) {
				// The listener captures this row's viewState and passes it to userQuantityClick on
				// tap.
				binding.userQuantity.setOnClickListener { userQuantityClick.invoke(viewState) }
				binding.userQuantity.show()
				val color = binding.root.context.getColorById(
					when (viewState.color) {
						StocksColor.RED -> R.color.negative_foreground
						StocksColor.GREEN -> R.color.positive_foreground
						StocksColor.GRAY -> R.color.text_secondary
					}
				)
				// The arrow drawable is tinted with the same colour as the badge text and placed
				// in the end compound slot.
				val drawableStatus = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_arrow_status)
				drawableStatus?.setTint(color)
				binding.userQuantity.text = viewState.userQuantity.toString()
				val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_rounded_6dp)
				drawable?.setTint(color)
				// An alpha of 30 out of 255 (about 12% opacity) turns the tinted rounded shape
				// into a faint wash behind the coloured text.
				drawable?.alpha = 30
				binding.userQuantity.background = drawable
				binding.userQuantity.setTextColor(color)
				binding.userQuantity.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableStatus, null)
			} else {
				binding.userQuantity.gone()
			}
		}
	}

	class Spread(
		viewState: StocksOrderbookViewState.Spread
	) : StockOrderbookItem<ItemStockOrderbookSpreadBinding>(viewState) {

		override val viewId: Int
			get() = R.layout.item_stock_orderbook_spread

		override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStockOrderbookSpreadBinding
			get() = ItemStockOrderbookSpreadBinding::inflate

		override fun renderView(binding: ItemStockOrderbookSpreadBinding, positionInAdapter: Int) {
			// This cast holds because the constructor accepts only Spread.
			val viewState = this.viewState as StocksOrderbookViewState.Spread
			binding.value.text = viewState.value
			binding.percent.text = viewState.percent
		}
	}
}
