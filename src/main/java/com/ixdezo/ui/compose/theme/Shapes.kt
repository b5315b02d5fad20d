package com.ixdezo.ui.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of cards, sheets and buttons, from the smallest radius to the largest.
 */
class Shapes(
    val xSmallRadius: CornerBasedShape = RoundedCornerShape(4.dp),
    val smallRadius: CornerBasedShape = RoundedCornerShape(8.dp),
    val mediumRadius: CornerBasedShape = RoundedCornerShape(12.dp),
    val largeRadius: CornerBasedShape = RoundedCornerShape(16.dp),
    val xLargeRadius: CornerBasedShape = RoundedCornerShape(24.dp),
)
