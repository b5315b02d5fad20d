package com.ixdezo.buffs.extensions

import androidx.annotation.DrawableRes
import com.ixdezo.bofp.R
import com.ixdezo.common.extensions.largeIconRes
import com.ixdezo.common.extensions.smallIconRes
import com.ixdezo.model.balance.BuffCurrency
import com.ixdezo.model.balance.Currency
import com.ixdezo.model.balance.CurrencyEnum

/** The first commit has no per-buff art: every buff token shows the one buff placeholder. */
@get:DrawableRes
val BuffCurrency.smallIconRes: Int
    get() = R.drawable.buff_currency_placeholder

@get:DrawableRes
val BuffCurrency.largeIconRes: Int
    get() = R.drawable.buff_currency_placeholder

/** A balance's icon, whether its currency is a plain currency or a buff token. */
@DrawableRes
fun CurrencyEnum.getLargeIconRes(): Int = when (this) {
    is Currency -> largeIconRes
    is BuffCurrency -> largeIconRes
}

@DrawableRes
fun CurrencyEnum.getSmallIconRes(): Int = when (this) {
    is Currency -> smallIconRes
    is BuffCurrency -> smallIconRes
}
