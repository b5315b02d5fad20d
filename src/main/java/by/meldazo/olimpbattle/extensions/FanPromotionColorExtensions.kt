package by.meldazo.olimpbattle.extensions

import by.meldazo.olimpbattle.beans.tournament.PromotionColor
import by.valrerex.legacy.presentation.R

/**
 * A fan leaderboard's promotion may come with no colour: its place then takes the guaranteed
 * colour, as FanLeaderboardDecorator draws a promotion without one.
 */
@JvmName("getColorOrGuaranteed")
fun PromotionColor.Color?.getColor(): Int = this?.getColor() ?: R.color.guaranteed_foreground

@JvmName("getColorOfOrGuaranteed")
fun getColor(color: PromotionColor.Color?): Int = color.getColor()
