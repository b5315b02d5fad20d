/*
 * Balance groups with their server codes; codes that match none map to Unknown.
 */
package com.ixdezo.model.balance

enum class BalanceGroup(val value: String) {
    Coins("COINS"),
    Materials("MATERIALS"),
    Coupons("COUPONS"),
    ExchangeTokens("EXCHANGE_TOKENS"),
    Unknown("UNKNOWN"),
}
