/*
 * Fixed card layouts, each pairing a maximum item count with a size.
 */
package com.ixdezo.stories.ui.stories

internal enum class CardSizeType(val maxItems: Int, val size: Int) {
    Double(2, 152),
    DoubleSmall(2, 104),
    DoubleSmallest(2, 76),
    Triple(3, 104),
    TripleSmallest(3, 76)
}
