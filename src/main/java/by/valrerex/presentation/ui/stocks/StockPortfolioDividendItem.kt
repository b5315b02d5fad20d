/*
 * Renders the rows of a stock portfolio dividends list. Each subclass of the sealed item binds one
 * view state variant to its own generated view binding and layout resource, and the companion
 * factory picks the subclass from the variant. The click callback for the hint goes only to the
 * stock type header row, which reports the hint icon's screen position through it. The dividend
 * row resets its icon filter, alpha and text colors on every bind and cancels its logo load when
 * recycled, so reused views do not keep an earlier item's look. The legend row builds its entries
 * in code on each bind.
 */
package by.valrerex.presentation.ui.stocks

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding

import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemPortfolioDividendsBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioDividendsHeaderBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioDividendsTotalBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioDividendsTypeHeaderBinding
import by.valrerex.legacy.presentation.databinding.ItemPortfolioLegendBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTint
import com.bumptech.glide.Glide
import by.valrerex.presentation.glide.isCircled
import by.valrerex.presentation.viewstate.stocks.StockPortfolioDividendItemViewState
import by.valrerex.presentation.viewstate.stocks.TradeStatus

import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.diffDays
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import com.ixdezo.ui.material.adapter.recycler.BaseListItem

import java.util.Calendar

/**
 * Each subclass overrides viewState with its narrower variant type, so renderView can read
 * variant-specific fields without casting.
 */
sealed class StockPortfolioDividendItem<B : ViewBinding>(
        override val viewState: StockPortfolioDividendItemViewState,
) : BaseListItem<B, StockPortfolioDividendItemViewState> {

    class Item(override val viewState: StockPortfolioDividendItemViewState.Item) :
            StockPortfolioDividendItem<ItemPortfolioDividendsBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_portfolio_dividends

        override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ItemPortfolioDividendsBinding
            get() = ItemPortfolioDividendsBinding::inflate

        /**
         * The logo falls back to the no-logo drawable both while loading and when itemLogo is
         * null. The status indicator is visible only for a trade status other than NONE.
         */
        override fun renderView(binding: ItemPortfolioDividendsBinding, positionInAdapter: Int): Unit = with(binding) {
            Glide.with(ivStockIcon).load(viewState.itemLogo)
                .isCircled(viewState.isCircled)
                .placeholder(R.drawable.ic_no_logo).fallback(R.drawable.ic_no_logo)
                .into(ivStockIcon)
            tvStockName.text = viewState.itemName
            tvQuantity.text = viewState.quantity.format()
            progressView.setPercent(viewState.percent)
            tvDividends.text = viewState.dividendsAmount.format()
            stockStatusIndicator.show(viewState.tradeStatus != TradeStatus.NONE, true)
            // This when is an expression over the enum, so it must name every status. Adding a
            // TradeStatus will fail to compile until it gets a color here.
            val colorId: Int? = when (viewState.tradeStatus) {
                TradeStatus.WILL_BE_SUSPENDED -> R.color.negative_foreground
                TradeStatus.WILL_BE_ACTIVATED -> R.color.positive_foreground
                TradeStatus.WILL_BE_WITHDRAWN -> R.color.orange_foreground
                TradeStatus.ADDITIONAL_ISSUE -> R.color.fanclubs_foreground
                TradeStatus.NONE -> null
            }

            // For NONE the tint is left unchanged. The indicator was hidden just above, so the
            // stale tint is not visible.
            colorId?.let { stockStatusIndicator.setTint(root.context.getColorById(it)) }

            // The branch order decides the result. A suspended item that is also inactive gets
            // negative_background, not separator, because the suspended check comes first.
            val progressBackgroundId: Int = when {
                viewState.tradeStatus == TradeStatus.WILL_BE_SUSPENDED -> R.color.negative_background
                !viewState.isActive -> R.color.separator
                else -> R.color.single_background
            }

            // Setting saturation to 0 turns the logo grayscale, and together with half alpha this
            // marks an inactive row. The else branch undoes both, because the same view may
            // earlier have shown an inactive item.
            if (!viewState.isActive) {
                val colorMatrix = ColorMatrix()
                colorMatrix.setSaturation(0f)

                val filter = ColorMatrixColorFilter(colorMatrix)
                ivStockIcon.colorFilter = filter
                ivStockIcon.alpha = 0.5f
                setTextColors(R.color.text_secondary)
            } else {
                setTextColors(R.color.text_primary)
                ivStockIcon.clearColorFilter()
                ivStockIcon.alpha = 1f
            }

            progressView.setColor(root.context.getColorById(progressBackgroundId))
        }

        /**
         * Clearing the Glide request cancels a pending logo load, so it cannot land in a view that
         * now shows another item.
         */
        override fun recycleView(binding: ItemPortfolioDividendsBinding): Unit = with(binding) {
            Glide.with(ivStockIcon).clear(ivStockIcon)
        }

        /**
         * Applies one resolved color to the name, quantity and dividends texts, so active and
         * inactive rows change all three together.
         */
        private fun ItemPortfolioDividendsBinding.setTextColors(colorId: Int) {
            val textColor = root.context.getColorById(colorId)
            tvStockName.setTextColor(textColor)
            tvQuantity.setTextColor(textColor)
            tvDividends.setTextColor(textColor)
        }
    }

    class Header(override val viewState: StockPortfolioDividendItemViewState.Header) :
            StockPortfolioDividendItem<ItemPortfolioDividendsHeaderBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_portfolio_dividends_header

        override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ItemPortfolioDividendsHeaderBinding
            get() = ItemPortfolioDividendsHeaderBinding::inflate

        override fun renderView(binding: ItemPortfolioDividendsHeaderBinding, positionInAdapter: Int): Unit = with(binding) {
            // Maps the grouping period to its title. The when must cover every ItemGroup value.
            val resId = when (viewState.type) {
                StockPortfolioDividendItemViewState.ItemGroup.MONTH -> StringsR.string.dividends_month
                StockPortfolioDividendItemViewState.ItemGroup.MONTH_3 -> StringsR.string.dividends_quarter
                StockPortfolioDividendItemViewState.ItemGroup.YEAR -> StringsR.string.dividends_year
            }
            tvType.text = root.context.getString(resId)
            // The diffDays value, measured against the current time, is used twice: toInt()
            // chooses the plural form, and the value itself fills the format argument. For
            // example, 5 yields the form for 5 with "5" in it.
            tvDate.text = viewState.date.diffDays(Calendar.getInstance().time).let {
                root.context.resources.getQuantityString(StringsR.plurals.common_time_days, it.toInt(), it)
            }
            // The formatted total gets a "~" prefix before it goes into the coin format string,
            // marking it as approximate.
            tvTotal.text = root.context.getString(R.string.format_string_coin, "~" + viewState.total.format())
            // Short positions show the total in the negative color, and all others in the positive
            // color.
            val colorId = if (viewState.isShort) R.color.negative_foreground else R.color.positive_foreground
            tvTotal.setTextColorById(colorId)
        }
    }

    /**
     * hintListener receives the x and y screen coordinates computed in clickEvent.
     */
    class StockTypeHeader(
            override val viewState: StockPortfolioDividendItemViewState.StockTypeHeader,
            private val hintListener: (Int, Int) -> Unit,
    ) : StockPortfolioDividendItem<ItemPortfolioDividendsTypeHeaderBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_portfolio_dividends_type_header

        override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ItemPortfolioDividendsTypeHeaderBinding
            get() = ItemPortfolioDividendsTypeHeaderBinding::inflate

        override fun renderView(binding: ItemPortfolioDividendsTypeHeaderBinding, positionInAdapter: Int): Unit = with(binding) {
            // Both branches set visibility, so a recycled header does not keep a hint from another
            // item.
            if (viewState.showHint) {
                tvHint.show()
                ivHint.show()
            } else {
                tvHint.gone()
                ivHint.gone()
            }

            // The text and the icon share one handler, so either tap anchors the hint to the icon.
            with(tvHint) {
                setOnClickListener { clickEvent(binding) }
            }

            with(ivHint) {
                setOnClickListener { clickEvent(binding) }
            }

            // isShort is a nullable Boolean. Both false and null select the stocks title, but null
            // hides tvType below.
            if (viewState.isShort == true) {
                tvType.setText(StringsR.string.stocks_portfolio_shorts)
            } else {
                tvType.setText(StringsR.string.stocks_portfolio_stocks)
            }

            tvType.show(viewState.isShort != null, true)
        }

        /**
         * Measures the icon at click time rather than at bind time, so the coordinates reflect the
         * current scroll position.
         */
        private fun clickEvent(binding: ItemPortfolioDividendsTypeHeaderBinding) {
            val rect = Rect()
            binding.ivHint.getGlobalVisibleRect(rect)
            // This passes the icon's visible horizontal center and its top edge, both from the
            // screen-space rect. For example, left 100, right 148 and top 300 give (124, 300).
            hintListener.invoke(rect.left + (rect.right - rect.left) / 2, rect.top)
        }
    }

    /**
     * Shows an explanation for each trade status present in viewState.legend.
     */
    class TradeLegend(override val viewState: StockPortfolioDividendItemViewState.TradeLegend) :
            StockPortfolioDividendItem<ItemPortfolioLegendBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_portfolio_legend

        override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ItemPortfolioLegendBinding
            get() = ItemPortfolioLegendBinding::inflate

        override fun renderView(binding: ItemPortfolioLegendBinding, positionInAdapter: Int): Unit = with(binding) {
            // Entries are appended to the container, so it is emptied first; otherwise every
            // rebind would stack another copy. For example, [WILL_BE_SUSPENDED, WILL_BE_ACTIVATED]
            // gives three rows: the suspended entry, its hint and the activated entry.
            legendContainer.removeAllViews()
            viewState.legend.forEach { legendItem ->
                createLegendItem(root.context, legendItem)?.let { legendContainer.addView(it) }
                // Suspended stocks get an extra hint row below their legend entry
                if (legendItem == TradeStatus.WILL_BE_SUSPENDED) {
                    // This call returns a non-null row, because only NONE makes createLegendItem
                    // return null.
                    legendContainer.addView(createLegendItem(root.context, legendItem, true))
                }
            }
        }

        /**
         * Builds one horizontal row made of a tinted dot, a long dash and a label. It returns null
         * for NONE so the caller adds nothing.
         */
        private fun createLegendItem(
                context: Context,
                item: TradeStatus,
                isHint: Boolean = false,
        ): ViewGroup? {
            // Each status pairs a label with the same color the dividend row uses for its
            // indicator, so a legend dot matches the indicators in the list.
            val (textId, colorId) = when (item) {
                TradeStatus.WILL_BE_SUSPENDED -> Pair(StringsR.string.stocks_portfolio_legend_activation_settings_0, R.color.negative_foreground)
                TradeStatus.WILL_BE_ACTIVATED -> Pair(StringsR.string.stocks_portfolio_legend_activation_settings_1, R.color.positive_foreground)
                TradeStatus.WILL_BE_WITHDRAWN -> Pair(StringsR.string.stocks_portfolio_legend_activation_settings_3, R.color.orange_foreground)
                TradeStatus.ADDITIONAL_ISSUE -> Pair(StringsR.string.stocks_portfolio_legend_activation_settings_2, R.color.fanclubs_foreground)
                // This return leaves the function, so no row is built for NONE.
                TradeStatus.NONE -> return null
            }

            return LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL

                // The dot and the dash get !isHint, so they are shown only on entry rows. A hint
                // row keeps just its label.
                addView(ImageView(context).apply {
                    setImageResource(R.drawable.shape_oval_red)
                    this.setTint(context.getColorById(colorId))
                    this.show(!isHint, true)
                }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The margins are given in dp and converted to pixels for the device density.
                    this.setMargins(context.convertDpToPx(4), context.convertDpToPx(8), context.convertDpToPx(4), context.convertDpToPx(4))
                })

                addView(TextView(context).apply {
                    TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Primary)
                    this.text = context.getString(R.string.common_dash_long) + " "
                    this.show(!isHint, true)
                })

                // A hint row ignores textId and shows the close-trade message in the secondary
                // style. An entry row shows its status label in the primary style.
                addView(TextView(context).apply {
                    if (isHint) {
                        this.text = context.getString(StringsR.string.stocks_close_trade_hint_message)
                        TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Secondary)
                    } else {
                        this.text = context.getString(textId)
                        TextViewCompat.setTextAppearance(this, R.style.Base_Regular_Primary)
                    }
                })
            }
        }
    }

    class Total(override val viewState: StockPortfolioDividendItemViewState.Total) :
            StockPortfolioDividendItem<ItemPortfolioDividendsTotalBinding>(viewState) {

        override val viewId: Int
            get() = R.layout.item_portfolio_summary_total

        override val bindingInflater: (layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) -> ItemPortfolioDividendsTotalBinding
            get() = ItemPortfolioDividendsTotalBinding::inflate

        override fun renderView(binding: ItemPortfolioDividendsTotalBinding, positionInAdapter: Int): Unit = with(binding) {
            // sharesAmount both selects the plural form and fills the count. For example, 3
            // produces the form for 3 with "3" inserted.
            totalCount.text = root.context.resources.getQuantityString(
                    StringsR.plurals.stocks_portfolio_summary_table_total_row,
                    viewState.sharesAmount,
                    viewState.sharesAmount,
            )
            totalQuantity.text = viewState.quantity.format()
            totalDividends.text = viewState.dividends.format()
        }
    }

    companion object {
        /**
         * The when covers every view state subclass. Only StockTypeHeader receives hintListener,
         * and the other rows ignore it.
         */
        fun newInstance(
                viewState: StockPortfolioDividendItemViewState,
                hintListener: (Int, Int) -> Unit,
        ): StockPortfolioDividendItem<out ViewBinding> {
            return when (viewState) {
                is StockPortfolioDividendItemViewState.Item -> Item(viewState)
                is StockPortfolioDividendItemViewState.Header -> Header(viewState)
                is StockPortfolioDividendItemViewState.StockTypeHeader -> StockTypeHeader(viewState, hintListener)
                is StockPortfolioDividendItemViewState.TradeLegend -> TradeLegend(viewState)
                is StockPortfolioDividendItemViewState.Total -> Total(viewState)
            }
        }
    }
}
