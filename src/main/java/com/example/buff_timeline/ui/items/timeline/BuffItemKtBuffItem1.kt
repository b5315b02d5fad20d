package com.example.buff_timeline.ui.items.timeline

import com.ixdezo.model.balance.BuffCurrency

// Default no-op action for a buff item that ignores the selected currency
internal object BuffItemDefaultAction : Function1<BuffCurrency, Unit> {
    /**
     * Returns without reading the argument, so invoking it has no side effect.
     */
    override fun invoke(it: BuffCurrency) { }
}
