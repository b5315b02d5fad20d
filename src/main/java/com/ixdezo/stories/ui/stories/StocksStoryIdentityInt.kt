/*
 * Returns its integer argument unchanged, serving as an offset function.
 */
package com.ixdezo.stories.ui.stories

internal object StocksStoryIdentityInt : (Int) -> Int {
    override fun invoke(value: Int): Int = value
}
