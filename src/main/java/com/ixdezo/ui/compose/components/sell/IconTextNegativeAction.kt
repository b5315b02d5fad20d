package com.ixdezo.ui.compose.components.sell

// No-op default action.
internal object IconTextNegativeAction : () -> Unit {
    /**
     * It is one shared instance, so every reference to it compares equal.
     */
    override fun invoke() {}
}
