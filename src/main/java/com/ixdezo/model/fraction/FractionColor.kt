package com.ixdezo.model.fraction

/** The colour of a fraction (alliance). */
enum class FractionColor(val value: String) {
    Red("RED"),
    Blue("BLUE"),
    Green("GREEN"),
    Orange("ORANGE"),
    Teal("TEAL"),
    Pink("PINK"),
    Purple("PURPLE"),
    LightBlue("LIGHT_BLUE"),
    Yellow("YELLOW"),
}
