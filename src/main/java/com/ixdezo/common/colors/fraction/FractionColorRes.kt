package com.ixdezo.common.colors.fraction

import androidx.annotation.ColorRes
import com.ixdezo.core.material.R
import com.ixdezo.model.fraction.FractionColor

/** The colour resource of a fraction colour, the same colours the compose theme uses. */
@ColorRes
fun FractionColor.toColorRes(): Int = when (this) {
    FractionColor.Red -> R.color.negativeBackground
    FractionColor.Blue -> R.color.colorBlue
    FractionColor.Green -> R.color.positiveBackground
    FractionColor.Orange -> R.color.colorOrange
    FractionColor.Teal -> R.color.colorTeal
    FractionColor.Pink -> R.color.colorPink
    FractionColor.Purple -> R.color.colorPurple
    FractionColor.LightBlue -> R.color.colorLightBlue
    FractionColor.Yellow -> R.color.colorYellow
}
