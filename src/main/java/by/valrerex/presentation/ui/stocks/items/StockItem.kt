/*
 * Binds one stock row in a recycler list from a StockItemViewState: the icon, name, price,
 * coloured price change and a secondary line. An optional activation setting picks one colour for
 * the marker tint, the hint text and the timer style. A countdown shows for near activation dates,
 * and its finish calls the refresh callback. Inactive stocks are greyed out, and recycleView
 * clears the image load and hides the marker.
 */
package by.valrerex.presentation.ui.stocks.items

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import by.valrerex.domain.models.stocks.StockSettingActivationType
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemStockBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTint
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.stocks.StockItemViewState
import by.valrerex.presentation.viewstate.stocks.StocksColor
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem
import java.util.Calendar

/**
 * isPopular switches the secondary line between trade info in secondary text colour and portfolio
 * info coloured by marketPortfolioColor. refresh becomes the timer's finish listener.
 */
class StockItem(
    override var viewState: StockItemViewState,
    private val isPopular: Boolean,
    private val refresh: () -> Unit
) : BaseListItem<ItemStockBinding, StockItemViewState> {

    override val viewId: Int
        get() = R.layout.item_stock
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStockBinding
        get() = ItemStockBinding::inflate

    override fun renderView(binding: ItemStockBinding, positionInAdapter: Int) {
        // Placeholder and fallback both use the no-logo drawable, so a missing icon shows the same
        // image as a loading one.
        Glide.with(binding.stockIcon)
            .load(viewState.icon)
            .isCircled(viewState.isCircled)
            .placeholder(R.drawable.ic_no_logo)
            .fallback(R.drawable.ic_no_logo)
            .into(binding.stockIcon)
        binding.stockName.text = viewState.name
        binding.stockPrice.text = viewState.price
        binding.stockPriceChange.text = viewState.priceChange
        binding.stockMarketsPortfolio.text =
            if (isPopular) viewState.tradeInfo else viewState.marketPortfolio
        binding.stockMarketsPortfolio.setTextColorById(
            if (isPopular) {
                R.color.text_secondary
            } else {
                // These colour whens are expressions with no else, so a new StocksColor value will
                // not compile until it is mapped here.
                when (viewState.marketPortfolioColor) {
                    StocksColor.RED -> R.color.negative_foreground
                    StocksColor.GREEN -> R.color.positive_foreground
                    StocksColor.GRAY -> R.color.text_secondary
                }
            }
        )
        binding.stockPriceChange.setTextColorById(
            when (viewState.priceChangeColor) {
                StocksColor.RED -> R.color.negative_foreground
                StocksColor.GREEN -> R.color.positive_foreground
                StocksColor.GRAY -> R.color.text_secondary
            }
        )

        // calendarCompareTo is now plus HOUR_TIMER hours. For example, rendering at 10:00 on
        // Monday gives 10:00 on Wednesday, and only activation dates before that point show the
        // timer.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, HOUR_TIMER)

        val calendarCompareTo = calendar.time
        // The marker is visible only when the activation settings carry a type.
        binding.ivStocksMarker.show(viewState.activationSettings?.activationType != null, true)
        // Each type sets the marker tint, hint text and timer style in one colour. A null type
        // hits the empty else and leaves the hint text and tint as they were, while the marker and
        // timer are hidden by the checks around this block.
        when (viewState.activationSettings?.activationType) {
            StockSettingActivationType.ACTIVATED -> {
                binding.ivStocksMarker.setTint(binding.root.context.getColorById(R.color.negative_foreground))
                binding.tvTimerHint.text = binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.stocks_close_trade_in
                )
                binding.tvTimerHint.setTextColorById(R.color.negative_foreground)
                binding.vTimer.setTimerStyle(R.style.Secondary_Regular, R.color.negative_foreground)
            }
            StockSettingActivationType.CLOSED -> {
                binding.ivStocksMarker.setTint(binding.root.context.getColorById(R.color.positive_foreground))
                binding.tvTimerHint.text = binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.stocks_open_trade_in
                )
                binding.tvTimerHint.setTextColorById(R.color.positive_foreground)
                binding.vTimer.setTimerStyle(R.style.Secondary_Regular, R.color.positive_foreground)
            }
            StockSettingActivationType.ADDITIONAL_ISSUE -> {
                binding.ivStocksMarker.setTint(binding.root.context.getColorById(R.color.fanclubs_foreground))
                // A missing quantity or price becomes 0, so the string still receives both format
                // arguments.
                binding.tvTimerHint.text = binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.stocks_add_trade_in,
                    viewState.activationSettings?.quantity ?: 0,
                    (viewState.activationSettings?.price ?: 0f).format()
                )
                binding.tvTimerHint.setTextColorById(R.color.fanclubs_foreground)
                binding.vTimer.setTimerStyle(R.style.Secondary_Regular, R.color.fanclubs_foreground)
            }
            StockSettingActivationType.WITHDRAW -> {
                binding.ivStocksMarker.setTint(binding.root.context.getColorById(R.color.orange_foreground))
                binding.tvTimerHint.text = binding.root.context.getString(
                    com.ixdezo.legacy.strings.R.string.stocks_delete_trade_in,
                    viewState.activationSettings?.quantity ?: 0
                )
                binding.tvTimerHint.setTextColorById(R.color.orange_foreground)
                binding.vTimer.setTimerStyle(R.style.Secondary_Regular, R.color.orange_foreground)
            }
            else -> {}
        }

        // The timer is shown only for an activation due within the next HOUR_TIMER hours
        val date = viewState.activationSettings?.date
        // Dates already in the past also pass before(), so an overdue activation keeps the timer
        // shown. A date with no activation type hides it.
        if (date != null && date.before(calendarCompareTo) && viewState.activationSettings?.activationType != null) {
            binding.llTimer.show()
            binding.vTimer.setDate(date)
        } else {
            binding.vTimer.cancelTimer()
            binding.llTimer.gone()
        }

        // Active rows reset the colours and the icon filter in the else branch, so a reused view
        // does not keep the grey look of an inactive stock.
        if (!viewState.isActive) {
            setTextColors(binding, R.color.text_secondary, true)
        } else {
            setTextColors(binding, R.color.text_primary, false)
        }
        // This is assigned on every render, so the timer always calls the refresh of the item
        // bound last.
        binding.vTimer.finishListener = refresh
    }

    /**
     * Only the name and price take this colour, and the price change and secondary line keep their
     * own. The filter branch sets saturation 0 for a greyscale icon at half alpha, and the other
     * branch clears the filter and restores full alpha.
     */
    private fun setTextColors(binding: ItemStockBinding, @ColorRes colorId: Int, isApplyFilter: Boolean) {
        val color = binding.root.context.getColorById(colorId)
        binding.stockName.setTextColor(color)
        binding.stockPrice.setTextColor(color)
        if (isApplyFilter) {
            val matrix = ColorMatrix().apply {
                setSaturation(0F)
            }
            binding.stockIcon.colorFilter = ColorMatrixColorFilter(matrix)
            binding.stockIcon.alpha = 0.5F
        } else {
            binding.stockIcon.clearColorFilter()
            binding.stockIcon.alpha = 1F
        }
    }

    /**
     * Clearing the Glide request keeps a pending load from landing in a view now bound to another
     * item. The marker stays invisible until renderView decides again.
     */
    override fun recycleView(binding: ItemStockBinding) {
        Glide.with(binding.root).clear(binding.stockIcon)
        binding.ivStocksMarker.invisible()
    }

    /**
     * Rows are matched by id alone, whatever their other fields.
     */
    override fun areItemsTheSame(oldItem: BaseListItem<*, StockItemViewState>): Boolean {
        return oldItem.viewState.id == viewState.id
    }

    private companion object {
        /**
         * Hours ahead of the current time within which an activation date shows the countdown.
         */
        const val HOUR_TIMER = 48
    }
}
