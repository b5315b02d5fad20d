/*
 * Gives each currency its large and small icon drawables, with Coin and Unknown sharing the coin
 * icons. The functions at the end return the same values as the properties.
 */
package com.ixdezo.common.extensions

import androidx.annotation.DrawableRes
import com.ixdezo.common.R
import com.ixdezo.model.balance.Currency

/** The large icon of a currency; an unknown currency shows the coin. */
@get:JvmName("largeIconResOf")
@get:DrawableRes
val Currency.largeIconRes: Int
    get() = when (this) {
        Currency.Coin, Currency.Unknown -> R.drawable.currency_coins_large
        Currency.TeamCoupon -> R.drawable.currency_team_coupon_large
        Currency.ExchangeToken -> R.drawable.currency_exchange_token_large
        Currency.SponsoredToken -> R.drawable.currency_sponsored_token_large
        Currency.BuffDust -> R.drawable.currency_buff_dust_large
    }

/** The small icon of a currency; an unknown currency shows the coin. */
@get:JvmName("smallIconResOf")
@get:DrawableRes
val Currency.smallIconRes: Int
    get() = when (this) {
        Currency.Coin, Currency.Unknown -> R.drawable.currency_coins_small
        Currency.TeamCoupon -> R.drawable.currency_team_coupon_small
        Currency.ExchangeToken -> R.drawable.currency_exchange_token_small
        Currency.SponsoredToken -> R.drawable.currency_sponsored_token_small
        Currency.BuffDust -> R.drawable.currency_buff_dust_small
    }

/**
 * Without the JvmName on the property getters, they would compile to getLargeIconRes and
 * getSmallIconRes. Those names would clash with the JVM signatures of these functions.
 */
@DrawableRes
fun Currency.getLargeIconRes(): Int = largeIconRes

@DrawableRes
fun Currency.getSmallIconRes(): Int = smallIconRes
