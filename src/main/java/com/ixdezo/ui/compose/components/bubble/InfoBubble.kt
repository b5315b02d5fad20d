package com.ixdezo.ui.compose.components.bubble

object InfoBubble {
    /**
     * Style choices passed as appearance to the InfoBubble composable.
     */
    enum class Appearance{
        Grey,
        GreyInverse,
        Primary,
        PrimaryAction,
        PrimaryActionInverse,
        Secondary,
        Tertiary,
        Green,
        Red,
        RedContrast,
        Yellow,

        Mint,
        Violet,
        Purple,
        Pink
    }
}
