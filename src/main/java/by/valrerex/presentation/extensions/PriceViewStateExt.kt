package by.valrerex.presentation.extensions

import by.valrerex.presentation.viewstate.common.PriceViewState
import com.ixdezo.ui.comon.format

/** The price's amount with its thousands grouped (written from the double tennis bid's call). */
fun PriceViewState.format(): String = amount.format()
