/*
 * Implements a no-argument function type whose invoke does nothing.
 */
package com.ixdezo.ui.compose.components.sell

class BaseCellActionSheet1 : () -> Unit {
    override operator fun invoke() {

    }

}
