/*
 * Shows a stock item's time-limited trading status banner in a close-trade item layout, based on
 * StockItemSettings. StockItemStatusHelper keeps the view binding and a callback; initView chooses
 * a branch from the activation type, but only while the settings date is still in the future. Each
 * shown branch sets the title colour, the countdown title, the hint text, the background tint and
 * the indicator layout through alignStockStatusContainer. When the countdown ends, the activated
 * and closed branches call refreshCallback, while the additional-issue and withdraw branches just
 * hide the banner.
 */
package by.valrerex.presentation.ui.stocks

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import by.valrerex.domain.models.stocks.StockItemSettings
import by.valrerex.domain.models.stocks.StockSettingActivationType
import by.valrerex.legacy.presentation.R
import by.valrerex.legacy.presentation.databinding.ItemStocksCloseTradeBinding
import by.valrerex.presentation.extensions.clearTimer
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.extensions.setTextColorById
import by.valrerex.presentation.extensions.setTextWithTimer
import by.valrerex.presentation.extensions.setTint
import com.ixdezo.legacy.strings.R as StringsR
import com.ixdezo.ui.comon.convertDpToPx
import com.ixdezo.ui.comon.format
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.show
import java.util.Calendar

/**
 * Renders into the given binding; refreshCallback lets the owner react when an activated or closed
 * countdown finishes.
 */
class StockItemStatusHelper(
    private val binding: ItemStocksCloseTradeBinding,
    private val refreshCallback: () -> Unit
) {

    /**
     * A null settings object, a null date, a date not after now, or any other activation type all
     * reach the final else branch, which hides the banner.
     */
    fun initView(itemActivationSettings: StockItemSettings?) {
        with(binding) {
            val date = itemActivationSettings?.date
            // The date is compared with the current time only at the moment of this call, so a
            // banner whose date has passed is hidden on the next initView call, not automatically.
            if (itemActivationSettings?.activationType == StockSettingActivationType.ACTIVATED && date != null && date.after(
                    Calendar.getInstance().time
                )
            ) {
                // The localized prefix is joined with the literal "{timer}" and passed as
                // holderString to setTextWithTimer together with the target date.
                val title = "${root.context.getString(StringsR.string.stocks_close_trade_in)} {timer}"

                root.show()
                tvTitle.setTextColorById(R.color.negative_foreground)
                // Ending the countdown calls refreshCallback rather than hiding the view, so the
                // owner decides what the item shows next.
                tvTitle.setTextWithTimer(
                    holderString = title,
                    date = date,
                    finishListener = { refreshCallback.invoke() }
                )

                ivIndicator.setImageResource(R.drawable.ic_warning_stocks)
                ivIndicator.setTint(
                    ContextCompat.getColor(
                        root.context,
                        R.color.negative_foreground
                    )
                )
                // Passing true gives the title an 8dp and the hint a 30dp left margin and makes
                // ivIndicator visible after its image and tint are set.
                alignStockStatusContainer(true)
                root.setBackgroundTintById(R.color.negative_background)
                tvHint.text = root.context.getString(StringsR.string.stocks_close_trade_hint_message)
                // containerHint2 is hidden in every branch that shows the banner.
                containerHint2.gone()
            } else if (itemActivationSettings?.activationType == StockSettingActivationType.CLOSED && date != null && date.after(
                    Calendar.getInstance().time
                )
            ) {
                root.show()
                val title = "${root.context.getString(StringsR.string.stocks_open_trade_in)} {timer}"

                tvTitle.setTextColorById(R.color.positive_foreground)
                tvTitle.setTextWithTimer(
                    holderString = title,
                    date = date,
                    finishListener = { refreshCallback.invoke() }
                )
                ivIndicator.setImageResource(R.drawable.ic_trading_open_stocks)
                ivIndicator.setTint(
                    ContextCompat.getColor(
                        root.context,
                        R.color.positive_foreground
                    )
                )
                containerHint2.gone()
                root.setBackgroundTintById(R.color.positive_background)
                root.show()
                alignStockStatusContainer(true)

                // A null quantity becomes 0 and is used both to choose the plural form and as the
                // first format argument; for example, quantity 3 and price 2.5f choose the form
                // for 3 and pass 3 plus the formatted price inside format_string_coin.
                val amountInt = itemActivationSettings.quantity ?: 0
                val amountFormatted = root.context.getString(
                    R.string.format_string_coin,
                    (itemActivationSettings.price ?: 0f).format()
                )
                tvHint.text = root.context.resources.getQuantityString(
                    StringsR.plurals.stocks_open_trade_hint_message,
                    amountInt,
                    amountInt,
                    amountFormatted
                )
            } else if (itemActivationSettings?.activationType == StockSettingActivationType.ADDITIONAL_ISSUE && date != null && date.after(
                    Calendar.getInstance().time
                )
            ) {
                root.show()
                tvTitle.setTextColorById(R.color.text_primary)
                ivIndicator.gone()
                // Passing false sets every title and hint margin to 0 and hides the indicator,
                // because these two branches show no icon.
                alignStockStatusContainer(false)
                // The localized string takes the quantity and the formatted price, with 0 used for
                // either value when it is null, before the timer placeholder.
                val title = "${
                    root.context.getString(
                        StringsR.string.stocks_add_trade_in,
                        itemActivationSettings.quantity ?: 0,
                        (itemActivationSettings.price ?: 0).format()
                    )
                } {timer}"
                tvTitle.setTextWithTimer(
                    holderString = title,
                    date = date,
                    finishListener = { root.gone() }
                )
                tvHint.text = root.context.getString(StringsR.string.stocks_add_trade_in_hint)
                root.setBackgroundTintById(R.color.fanclubs_background)
                containerHint2.gone()
            } else if (itemActivationSettings?.activationType == StockSettingActivationType.WITHDRAW && date != null && date.after(
                    Calendar.getInstance().time
                )
            ) {
                root.show()
                tvTitle.setTextColorById(R.color.text_primary)
                ivIndicator.gone()
                alignStockStatusContainer(false)
                // Only the quantity is formatted into this title; the price is not used for
                // withdrawals.
                val title = "${
                    root.context.getString(
                        StringsR.string.stocks_delete_trade_in,
                        itemActivationSettings.quantity ?: 0
                    )
                } {timer}"
                tvTitle.setTextWithTimer(
                    holderString = title,
                    date = date,
                    finishListener = { root.gone() }
                )
                tvHint.text = root.context.getString(StringsR.string.stocks_delete_trade_in_hint)
                root.setBackgroundTintById(R.color.yellow_background)
                containerHint2.gone()
            } else {
                // Clears the timer that setTextWithTimer set on tvTitle in an earlier call before
                // the banner is hidden.
                tvTitle.clearTimer()
                root.gone()
            }
        }
    }

    /**
     * Sets left margins and indicator visibility for layouts with or without the icon; it is
     * called from every branch that shows the banner.
     */
    private fun alignStockStatusContainer(showImage: Boolean) {
        with(binding) {
            if (showImage) {
                // Margins are changed on the existing LinearLayout params and then assigned back,
                // so the view is laid out again with the new margins.
                tvTitle.layoutParams = (tvTitle.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(root.context.convertDpToPx(8), 0, 0, 0)
                }
                tvHint.layoutParams = (tvHint.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(root.context.convertDpToPx(30), 0, 0, 0)
                }
                ivIndicator.show()
            } else {
                tvTitle.layoutParams = (tvTitle.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(root.context.convertDpToPx(0), root.context.convertDpToPx(0), root.context.convertDpToPx(0), root.context.convertDpToPx(0))
                }
                tvHint.layoutParams = (tvHint.layoutParams as? LinearLayout.LayoutParams)?.apply {
                    setMargins(root.context.convertDpToPx(0), root.context.convertDpToPx(0), root.context.convertDpToPx(0), root.context.convertDpToPx(0))
                }
                ivIndicator.gone()
            }
        }
    }
}
