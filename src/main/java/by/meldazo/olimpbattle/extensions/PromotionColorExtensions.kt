package by.meldazo.olimpbattle.extensions

import by.meldazo.olimpbattle.beans.tournament.PromotionColor
import by.valrerex.legacy.presentation.R

/** The colour resource that marks a place of this promotion. */
fun PromotionColor.Color.getColor(): Int = when (this) {
    PromotionColor.Color.GREEN -> R.color.positive_foreground
    PromotionColor.Color.BLUE -> R.color.guaranteed_foreground
    PromotionColor.Color.RED -> R.color.negative_foreground
}

@JvmName("getColorOf")
fun getColor(color: PromotionColor.Color): Int = color.getColor()
