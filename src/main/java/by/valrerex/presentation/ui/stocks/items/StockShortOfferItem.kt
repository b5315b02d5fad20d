/*
 * Binds one short position into a row of a recycler list. viewId and bindingInflater let the
 * list's adapter create the row, renderView fills it from viewState on each bind, and recycleView
 * cancels the countdown when the row is recycled. The single value quantitySum decides the hint,
 * the button label and which callback the button calls. A positive value is the count of shares
 * still missing; zero or less leads to closing.
 */
package by.valrerex.presentation.ui.stocks.items

import android.view.LayoutInflater
import android.view.ViewGroup
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemStockShortOfferBinding
import by.valrerex.presentation.viewstate.stocks.ShortOfferBaseViewState
import com.bumptech.glide.Glide
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * A short of the portfolio's Shorts tab: the shares sold and still to buy back, the pledge, the
 * profit and commission so far. Its button buys the missing shares back at the market price
 * ([onBuyBack]) or, once none is missing, closes the short ([onClose]).
 */
class StockShortOfferItem(
    override val viewState: ShortOfferBaseViewState.ShortOfferViewState,
    private val onBuyBack: (ShortOfferBaseViewState.ShortOfferViewState) -> Unit,
    private val onClose: (ShortOfferBaseViewState.ShortOfferViewState) -> Unit,
) : BaseListItem<ItemStockShortOfferBinding, ShortOfferBaseViewState.ShortOfferViewState> {

    override val viewId: Int = R.layout.item_stock_short_offer

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStockShortOfferBinding =
        ItemStockShortOfferBinding::inflate

    override fun renderView(binding: ItemStockShortOfferBinding, positionInAdapter: Int) {
        val context = binding.root.context
        binding.tvName.text = viewState.itemName
        Glide.with(binding.ivLogo).load(viewState.itemLogo).placeholder(R.drawable.ic_no_logo).into(binding.ivLogo)
        binding.tvQuantityCompleted.text = context.getString(StringsR.string.stocks_portfolio_shorts_amount, viewState.soldQuantity.format())
        // quantitySum is both the plural selector and the printed number. For example, 3 picks the
        // locale's plural form for 3 and shows the formatted "3".
        binding.tvTotalPrice.text = context.resources.getQuantityString(
            StringsR.plurals.stocks_portfolio_shorts_stocks_missing, viewState.quantitySum, viewState.quantitySum.format()
        )
        binding.tvMarginWallet.text = context.getString(StringsR.string.stocks_portfolio_shorts_pledge, viewState.pledge.decimalFormat())
        // A null profit is shown as "-", not as zero.
        binding.tvProfit.text = viewState.profit?.decimalFormat() ?: "-"
        binding.tvCommissionOverall.text = viewState.commission.decimalFormat()
        // The timer view is shown and given a date only when viewState.timer is non-null;
        // otherwise it is hidden and keeps whatever date it had.
        binding.timer.show(viewState.timer != null)
        viewState.timer?.let(binding.timer::setDate)
        // With quantitySum 5, the hint and button use the not-enough-shares and buy-back plurals,
        // and a click calls onBuyBack. With 0 or a negative value, the close texts show and a
        // click calls onClose.
        val missing = viewState.quantitySum > 0
        binding.tvHint.text = if (missing) {
            context.resources.getQuantityString(StringsR.plurals.stocks_portfolio_shorts_not_enough_shares_hint, viewState.quantitySum)
        } else {
            context.getString(StringsR.string.stocks_portfolio_shorts_close_information)
        }
        binding.btnCloseShort.text = if (missing) {
            context.resources.getQuantityString(
                StringsR.plurals.stocks_portfolio_shorts_buyout_shares_button, viewState.quantitySum, viewState.quantitySum.format()
            )
        } else {
            context.getString(StringsR.string.stocks_portfolio_shorts_close_button)
        }
        // The listener captures missing as computed in this bind, so the action always matches the
        // label shown until the next renderView.
        binding.btnCloseShort.setOnClickListener { if (missing) onBuyBack(viewState) else onClose(viewState) }
    }

    /**
     * The row's timer is cancelled when its view is recycled, before the view is bound to another
     * item.
     */
    override fun recycleView(binding: ItemStockShortOfferBinding) = binding.timer.cancelTimer()
}
