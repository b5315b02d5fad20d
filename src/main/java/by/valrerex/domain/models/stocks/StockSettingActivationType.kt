package by.valrerex.domain.models.stocks

/**
 * The server's activation_type codes, in the order of the portfolio legend's
 * activation_settings_0..3 strings: an active stock that closes, a closed one that opens, an
 * additional issue, a withdrawal.
 */
enum class StockSettingActivationType(val value: Int) {
    ACTIVATED(0), CLOSED(1), ADDITIONAL_ISSUE(2), WITHDRAW(3);

    companion object {
        fun from(value: Int?): StockSettingActivationType? = values().firstOrNull { it.value == value }
    }
}
