/*
 * Declares BaseCellTextPrimaryActionIcon, which takes no arguments and has an empty body.
 */
package com.ixdezo.ui.compose.components.sell

internal fun BaseCellTextPrimaryActionIcon() {

}
