/*
 * Adapts a nullable onClick into a plain function and throws if it is null when invoked.
 */
package com.ixdezo.ui.compose.components.sell

internal class IconTextOptionClick(
    private val onClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() = onClick!!()
}
