/*
 * File-private label strings. Offside, red card and injury each have a matching _CANCEL value;
 * Forward and NoLabel do not.
 */
package com.example.buff_timeline.mapper

private object LabelType {
    const val Offside = "OFFSIDE"
    const val OffsideCancel = "OFFSIDE_CANCEL"
    const val RedCard = "RED_CARD"
    const val RedCardCancel = "RED_CARD_CANCEL"
    const val Injury = "INJURY"
    const val InjuryCancel = "INJURY_CANCEL"
    const val Forward = "FORWARD"
    const val NoLabel = "NO_LABEL"
}
