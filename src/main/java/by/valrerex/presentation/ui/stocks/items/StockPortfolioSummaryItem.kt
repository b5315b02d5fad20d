/*
 * Turns each kind of stock-portfolio summary view state into a list item that inflates its own
 * view binding and fills it in renderView. The sealed parent fixes the view-state type, and each
 * subclass supplies a layout id, an inflater reference and its own drawing logic. newInstance is
 * the single place where a view state is mapped to its item. Inventories does the most work: it
 * loads the logo with Glide, colours the growth value and the trade-status dot, and switches
 * between active and inactive styling. Its recycleView cancels the image request. TradeLegend
 * builds its rows in code rather than from a layout.
 */
package by.valrerex.presentation.ui.stocks.items

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemPortfolioHeaderBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioLegendBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioSummaryBlockedBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioSummaryInventoriesBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioSummaryTotalBinding
import by.valrerex.legacy.presentation.databinding.ItemStocksCloseTradeBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTint
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.stocks.StockPortfolioSummaryItemViewState
import by.valrerex.presentation.viewstate.stocks.StocksColor
import by.valrerex.presentation.viewstate.stocks.TradeStatus

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.decimalFormat
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

/**
 * Each subclass overrides the viewState constructor property with its own view-state subtype, so
 * renderView reads typed fields without casting, while the parent still exposes the common type to
 * BaseListItem.
 */
sealed class StockPortfolioSummaryItem<B : ViewBinding>(
    override val viewState: StockPortfolioSummaryItemViewState
) : BaseListItem<B, StockPortfolioSummaryItemViewState> {

    class Header(
        override val viewState: StockPortfolioSummaryItemViewState.Header
    ) : StockPortfolioSummaryItem<ItemPortfolioHeaderBinding>(
        viewState
    ) {

        override val viewId: Int = R.layout.item_portfolio_header

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPortfolioHeaderBinding =
            ItemPortfolioHeaderBinding::inflate

        /**
         * The name's visibility flag passed to show is false for an empty or whitespace-only name;
         * the text is assigned in both cases.
         */
        override fun renderView(binding: ItemPortfolioHeaderBinding, positionInAdapter: Int) {
            binding.tvName.show(viewState.name.isNotBlank())
            binding.tvName.text = viewState.name
        }

    }

    class Total(
        override val viewState: StockPortfolioSummaryItemViewState.Total
    ) : StockPortfolioSummaryItem<ItemPortfolioSummaryTotalBinding>(
        viewState
    ) {

        override val viewId: Int = R.layout.item_portfolio_summary_total

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPortfolioSummaryTotalBinding =
            ItemPortfolioSummaryTotalBinding::inflate

        override fun renderView(binding: ItemPortfolioSummaryTotalBinding, positionInAdapter: Int) {
            // totalItems is passed twice: first to choose the plural form, then as the format
            // argument. So 1 and 5 can produce different wording with the number filled in.
            binding.totalCount.text = binding.root.context.resources.getQuantityString(
                StringsR.plurals.stocks_portfolio_summary_table_total_row,
                viewState.totalItems,
                viewState.totalItems
            )

            binding.totalQuantity.text = viewState.totalStocks.format()
            // This when covers GRAY, GREEN and RED, the three colour states handled in this file.
            when (viewState.color) {
                StocksColor.GRAY -> binding.totalGrowth.setTextColorById(R.color.text_secondary)
                StocksColor.GREEN -> binding.totalGrowth.setTextColorById(R.color.positive_foreground)
                StocksColor.RED -> binding.totalGrowth.setTextColorById(R.color.negative_foreground)
            }
            // Only positive values get an explicit plus, nested inside the percent format. For
            // example, 2.34 becomes "2.3", then the plus form of "2.3", then that text with a
            // percent sign. Negative values carry their own minus from decimalFormat, and zero
            // takes the same path as negatives.
            binding.totalGrowth.text = when {
                viewState.totalGrowth < 0f -> binding.root.context.getString(
                    R.string.format_string_with_percent,
                    viewState.totalGrowth.decimalFormat("#0.0")
                )
                viewState.totalGrowth > 0f -> binding.root.context.getString(
                    R.string.format_string_with_percent,
                    binding.root.context.getString(
                        R.string.format_string_with_plus,
                        viewState.totalGrowth.decimalFormat("#0.0")
                    )
                )
                else -> binding.root.context.getString(
                    R.string.format_string_with_percent,
                    viewState.totalGrowth.decimalFormat("#0.0")
                )
            }
            binding.totalPrice.text = viewState.totalPrice.format()
        }

    }

    class Inventories(
        override val viewState: StockPortfolioSummaryItemViewState.Inventories
    ) : StockPortfolioSummaryItem<ItemPortfolioSummaryInventoriesBinding>(
        viewState
    ) {

        override val viewId: Int = R.layout.item_portfolio_summary_inventories

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPortfolioSummaryInventoriesBinding =
            ItemPortfolioSummaryInventoriesBinding::inflate

        /**
         * Bindings are reused between rows, so each visual change made for one state has to be
         * undone in the other. The inactive branch sets a colour filter, alpha, a background and
         * padding, and the active branch clears each of them.
         */
        override fun renderView(binding: ItemPortfolioSummaryInventoriesBinding, positionInAdapter: Int) {
            val context = binding.root.context
            // The placeholder is shown while the logo loads, and the fallback is used when
            // itemLogo is null, so the icon never stays empty.
            Glide
                .with(binding.stockIcon)
                .load(viewState.itemLogo)
                .isCircled(viewState.isCircled)
                .placeholder(R.drawable.ic_no_logo)
                .fallback(R.drawable.ic_no_logo)
                .into(binding.stockIcon)

            binding.stockName.text = viewState.itemName
            binding.quantity.text = viewState.quantity.format()
            binding.progressView.setPercent(viewState.percent)
            // The "0" pattern drops all fraction digits, so a price of 12.7 is shown as "13".
            binding.price.text = viewState.price.decimalFormat("0")
            binding.total.text = viewState.total.format()

            // This colour holds only for active rows. The inactive branch below replaces both the
            // text colour and the text of stockGrowth.
            binding.stockGrowth.setTextColorById(
                when (viewState.color) {
                    StocksColor.GRAY -> R.color.text_secondary
                    StocksColor.GREEN -> R.color.positive_foreground
                    StocksColor.RED -> R.color.negative_foreground
                }
            )

            // The status dot is requested only for statuses other than NONE. NONE leaves the tint
            // as it was, which is harmless because that case hides the dot.
            binding.stockStatusIndicator.show(viewState.tradeStatus != TradeStatus.NONE, true)
            when(viewState.tradeStatus) {
                TradeStatus.WILL_BE_SUSPENDED -> binding.stockStatusIndicator.setTint(context.getColorById(
                    R.color.negative_foreground
                ))
                TradeStatus.WILL_BE_ACTIVATED -> binding.stockStatusIndicator.setTint(context.getColorById(
                    R.color.positive_foreground
                ))
                TradeStatus.WILL_BE_WITHDRAWN -> binding.stockStatusIndicator.setTint(context.getColorById(
                    R.color.orange_foreground
                ))
                TradeStatus.ADDITIONAL_ISSUE -> binding.stockStatusIndicator.setTint(context.getColorById(
                    R.color.fanclubs_foreground
                ))
                TradeStatus.NONE -> Unit
            }
            // The suspended status takes priority over inactivity. An inactive row that is
            // WILL_BE_SUSPENDED gets negative_background, not separator. An active row with no
            // special status gets single_background.
            val progressViewColor = when {
                viewState.tradeStatus == TradeStatus.WILL_BE_SUSPENDED -> R.color.negative_background
                !viewState.isActive -> R.color.separator
                else -> R.color.single_background
            }

            if (!viewState.isActive) {
                // Greyed-out icon and a status marker instead of the growth value
                val colorMatrix = ColorMatrix()
                // A saturation of 0 turns the logo grey. Combined with the 0.5 alpha set below,
                // the inactive logo looks faded.
                colorMatrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(colorMatrix)
                binding.stockIcon.colorFilter = filter
                binding.stockIcon.alpha = 0.5f
                // Only name, quantity, price and total are recoloured here. stockGrowth is
                // coloured separately in the status branch.
                setTextColors(binding, R.color.text_secondary)
                binding.stockGrowth.setBackgroundResource(R.drawable.shape_rectangle_rounded_6dp)
                // Gives the marker text 4dp of horizontal and 1dp of vertical padding inside its
                // rounded background.
                binding.stockGrowth.setPadding(
                    context.convertDpToPx(4),
                    context.convertDpToPx(1),
                    context.convertDpToPx(4),
                    context.convertDpToPx(1)
                )
                // Only WILL_BE_ACTIVATED gets the "soon" marker on a positive background. Every
                // other status of an inactive row, including NONE, shows the "off" marker.
                when(viewState.tradeStatus) {
                    TradeStatus.WILL_BE_ACTIVATED -> {
                        binding.stockGrowth.setBackgroundTintById(R.color.positive_background)
                        binding.stockGrowth.setTextColorById(R.color.positive_foreground)
                        binding.stockGrowth.text = context.getString(StringsR.string.stocks_trade_soon_marker)
                    }
                    else -> {
                        binding.stockGrowth.setBackgroundTintById(R.color.background_page_secondary)
                        binding.stockGrowth.setTextColorById(R.color.text_secondary)
                        binding.stockGrowth.text = context.getString(StringsR.string.stocks_trade_off_marker)
                    }
                }
            } else {
                // This branch restores the defaults for active rows: it removes the marker
                // background and padding and clears the greyscale filter a previous inactive bind
                // may have left.
                setTextColors(binding, R.color.text_primary)
                binding.stockGrowth.text = viewState.growth
                binding.stockGrowth.setPadding(0, 0, 0, 0)
                binding.stockGrowth.background = null
                binding.stockIcon.clearColorFilter()
                binding.stockIcon.alpha = 1f
            }
            // The progress colour is applied after both branches, using the precedence chosen
            // above.
            binding.progressView.setColor(context.getColorById(progressViewColor))
        }

        /**
         * Resolves the colour resource once and applies the same colour to the four plain text
         * fields.
         */
        private fun setTextColors(
            binding: ItemPortfolioSummaryInventoriesBinding,
            @ColorRes colorId: Int
        ) {
            val context = binding.root.context
            val color = context.getColorById(colorId)
            binding.stockName.setTextColor(color)
            binding.quantity.setTextColor(color)
            binding.price.setTextColor(color)
            binding.total.setTextColor(color)
        }

        /**
         * Clearing the Glide request for stockIcon stops a slow load for an earlier row from
         * landing in the reused icon view.
         */
        override fun recycleView(binding: ItemPortfolioSummaryInventoriesBinding) {
            binding.stockIcon.let { Glide.with(it).clear(it) }
        }

    }

    class Blocked(
        override val viewState: StockPortfolioSummaryItemViewState.Blocked
    ) : StockPortfolioSummaryItem<ItemPortfolioSummaryBlockedBinding>(
        viewState
    ) {

        override val viewId: Int = R.layout.item_portfolio_summary_blocked

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPortfolioSummaryBlockedBinding =
            ItemPortfolioSummaryBlockedBinding::inflate

        override fun renderView(binding: ItemPortfolioSummaryBlockedBinding, positionInAdapter: Int) {
            binding.tvBlockedBalance.text = viewState.blocked
        }

    }

    class ClosedTradingItem(
        override val viewState: StockPortfolioSummaryItemViewState.ClosedTradingItem
    ) : StockPortfolioSummaryItem<ItemStocksCloseTradeBinding>(
        viewState
    ) {

        override val viewId: Int = R.layout.item_stocks_close_trade

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemStocksCloseTradeBinding =
            ItemStocksCloseTradeBinding::inflate

        /**
         * The closed-trading row is fully defined by its layout, so there is nothing to bind.
         */
        override fun renderView(binding: ItemStocksCloseTradeBinding, positionInAdapter: Int) = Unit

    }

    class TradeLegend(
        override val viewState: StockPortfolioSummaryItemViewState.TradeLegend
    ) : StockPortfolioSummaryItem<ItemPortfolioLegendBinding>(
        viewState
    ) {

        override val viewId: Int = R.layout.item_portfolio_legend

        override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPortfolioLegendBinding =
            ItemPortfolioLegendBinding::inflate


        /**
         * The container is emptied first because the same binding can be rendered again. Without
         * this, legend rows would pile up on each bind.
         */
        override fun renderView(binding: ItemPortfolioLegendBinding, positionInAdapter: Int) {
            binding.legendContainer.removeAllViews()
            viewState.legend.forEach { legendItem ->
                val context = binding.root.context
                val item = createLegendItem(context, legendItem)
                if (item != null) {
                    binding.legendContainer.addView(item)
                }
                // The suspended status is followed by an explanatory hint row
                if (legendItem == TradeStatus.WILL_BE_SUSPENDED) {
                    // createLegendItem returns null only for NONE, so for this status the non-null
                    // assertion holds. The second call, with isHint true, produces the hint row.
                    binding.legendContainer.addView(createLegendItem(context, legendItem, true)!!)
                }
            }
        }

        /**
         * Builds one horizontal row: a tinted dot, a long dash and a label. For NONE it returns
         * null before adding any children. In hint mode the dot and dash get a false visibility
         * flag, and the label shows the suspended-status hint in the secondary style, so textId is
         * not used.
         */
        private fun createLegendItem(context: Context, item: TradeStatus, isHint: Boolean = false): ViewGroup? {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.HORIZONTAL

            // These colours match the ones Inventories uses to tint its status dot for the same
            // statuses, so the legend dots correspond to the dots on the rows.
            val (@StringRes textId, @ColorRes textColorId) = when(item) {
                TradeStatus.NONE -> return null
                TradeStatus.WILL_BE_SUSPENDED -> StringsR.string.stocks_portfolio_legend_activation_settings_0 to R.color.negative_foreground
                TradeStatus.WILL_BE_ACTIVATED -> StringsR.string.stocks_portfolio_legend_activation_settings_1 to R.color.positive_foreground
                TradeStatus.WILL_BE_WITHDRAWN -> StringsR.string.stocks_portfolio_legend_activation_settings_3 to R.color.orange_foreground
                TradeStatus.ADDITIONAL_ISSUE -> StringsR.string.stocks_portfolio_legend_activation_settings_2  to R.color.fanclubs_foreground
            }
            val icon = ImageView(context)
            // The oval drawable is recoloured with the status colour, so one shape serves every
            // status.
            icon.setImageResource(R.drawable.shape_oval_red)
            icon.setTint(context.getColorById(textColorId))
            icon.show(!isHint, true)
            val iconParams = LinearLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            // The dot has 4dp margins on the sides and bottom and 8dp on top.
            iconParams.setMargins(
                context.convertDpToPx(4),
                context.convertDpToPx(8),
                context.convertDpToPx(4),
                context.convertDpToPx(4)
            )
            layout.addView(icon, iconParams)

            val divider = TextView(context)
            TextViewCompat.setTextAppearance(divider, R.style.Base_Regular_Primary)
            // A trailing space separates the dash from the label text.
            divider.text = context.getString(R.string.common_dash_long) + " "
            divider.show(!isHint, true)
            layout.addView(divider)

            val text = TextView(context)
            if (isHint) {
                text.text = context.getString(StringsR.string.stocks_portfolio_legend_activation_settings_0_hint)
                TextViewCompat.setTextAppearance(text, R.style.Base_Regular_Secondary)
            } else {
                text.text = context.getString(textId)
                TextViewCompat.setTextAppearance(text, R.style.Base_Regular_Primary)
            }
            layout.addView(text)
            return layout
        }

    }

    companion object {
        /**
         * This when is an expression with no else branch, so it must name every view-state
         * subtype. Adding a new subtype means adding an item class and a branch here.
         */
        fun newInstance(viewState: StockPortfolioSummaryItemViewState): StockPortfolioSummaryItem<out ViewBinding> = when (viewState) {
            is StockPortfolioSummaryItemViewState.Header -> Header(viewState)
            is StockPortfolioSummaryItemViewState.Total -> Total(viewState)
            is StockPortfolioSummaryItemViewState.Inventories -> Inventories(viewState)
            is StockPortfolioSummaryItemViewState.Blocked -> Blocked(viewState)
            is StockPortfolioSummaryItemViewState.ClosedTradingItem -> ClosedTradingItem(viewState)
            is StockPortfolioSummaryItemViewState.TradeLegend -> TradeLegend(viewState)
        }
    }

}
