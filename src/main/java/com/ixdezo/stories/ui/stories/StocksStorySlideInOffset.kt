package com.ixdezo.stories.ui.stories

/**
 * Returns its argument unchanged. As a slide-in start it brings content in from the right, its
 * full width away.
 */
internal object StocksStorySlideInOffset : (Int) -> Int {
    override fun invoke(fullWidth: Int): Int = fullWidth
}
