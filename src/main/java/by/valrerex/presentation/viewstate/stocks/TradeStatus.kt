package by.valrerex.presentation.viewstate.stocks

import by.valrerex.domain.models.stocks.StockItemSettings
import by.valrerex.domain.models.stocks.StockSettingActivationType
import java.util.Date

/** What is about to happen to a stock's trading, as the portfolio marks and explains it. */
enum class TradeStatus {
    NONE, WILL_BE_SUSPENDED, WILL_BE_ACTIVATED, WILL_BE_WITHDRAWN, ADDITIONAL_ISSUE;

    companion object {
        /** Only a change still to come marks the stock. */
        fun from(settings: StockItemSettings?, now: Date = Date()): TradeStatus =
            if (settings?.date?.after(now) != true) NONE else when (settings.activationType) {
                StockSettingActivationType.ACTIVATED -> WILL_BE_SUSPENDED
                StockSettingActivationType.CLOSED -> WILL_BE_ACTIVATED
                StockSettingActivationType.WITHDRAW -> WILL_BE_WITHDRAWN
                StockSettingActivationType.ADDITIONAL_ISSUE -> ADDITIONAL_ISSUE
                null -> NONE
            }
    }
}
