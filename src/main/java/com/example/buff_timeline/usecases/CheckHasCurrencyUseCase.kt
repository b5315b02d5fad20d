/*
 * A suspending check that returns true or false for a list of currency groups.
 */
package com.example.buff_timeline.usecases

import com.ixdezo.model.balance.CommonCurrencyGroup

interface CheckHasCurrencyUseCase {

    suspend operator fun invoke(currencies: List<CommonCurrencyGroup>): Boolean
}
