/*
 * Server codes for the plain currencies, read through CurrencyEnum's value.
 */
package com.ixdezo.model.balance

enum class Currency(override val value: String) : CurrencyEnum {
    Coin("COIN"),
    TeamCoupon("TEAM_COUPON"),
    ExchangeToken("EXCHANGE_TOKEN"),
    SponsoredToken("SPONSORED_TOKEN"),
    BuffDust("BUFF_DUST"),
    Unknown("UNKNOWN"),
}
