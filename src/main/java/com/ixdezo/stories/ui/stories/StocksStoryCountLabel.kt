/*
 * Formats a count as text with one space on each side.
 */
package com.ixdezo.stories.ui.stories

internal object StocksStoryCountLabel : (Int) -> String {
    override fun invoke(value: Int): String = " $value "
}
