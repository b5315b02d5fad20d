/*
 * Function object that takes a BalanceGroup, ignores it and returns Unit.
 */
package com.ixdezo.profile.ui.views.profile

import com.ixdezo.model.balance.BalanceGroup

internal object NoOpBalanceGroupHandler : Function1<BalanceGroup, Unit> {
    override fun invoke(it: BalanceGroup) = Unit
}
