/*
 * Holds the app palette as 83 colours plus a light/dark flag, each in its own Compose state, so a
 * composable that reads one colour is invalidated only when that colour changes. A palette is
 * built once through the constructor. copy makes a second palette with its own state holders and
 * the same values. updateColorsFrom later pushes another palette's values into an existing
 * instance, field by field. toMaterialColors maps a few of the roles onto Material's Colors.
 * Adding a colour means changing four places in step: the constructor, a property, the copy
 * argument list and updateColorsFrom.
 */
package com.ixdezo.ui.compose.theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.material.Colors as MaterialColors

/**
 * The app's palette. darkColors and lightColors fill it positionally, one slot per role in this
 * order, then isLight. Each value is state, so the copy that Theme remembers follows the palette.
 */
class Colors(
    backgroundBase: Color, backgroundContent: Color, backgroundSecondary: Color, backgroundDisabled: Color,
    backgroundDivider: Color, backgroundInverse: Color, backgroundModal: Color, backgroundModalLight: Color,
    backgroundWhite: Color, backgroundBlack: Color, backgroundAccent: Color, backgroundAccentSecondary: Color,
    backgroundAccentContainer: Color, textBase: Color, textSecondary: Color, textDisabled: Color,
    textInverse: Color, textWhite: Color, textBlack: Color, textAccent: Color,
    iconBase: Color, iconSecondary: Color, iconDisabled: Color, iconInverse: Color,
    iconWhite: Color, iconBlack: Color, iconAccent: Color, buttonPrimaryBackground: Color,
    buttonPrimaryForeground: Color, buttonPrimarySecondaryAccent: Color, buttonPrimaryAccent: Color, buttonSecondaryBackground: Color,
    buttonSecondaryForeground: Color, buttonSecondaryAccent: Color, buttonTertiaryBackground: Color, buttonTertiaryBackgroundInverse: Color,
    buttonTertiaryForeground: Color, buttonTertiaryAccent: Color, buttonDisabledBackground: Color, buttonDisabledForeground: Color,
    positiveBackground: Color, positiveSecondary: Color, positiveContainer: Color, positiveForeground: Color,
    negativeBackground: Color, negativeSecondary: Color, negativeContainer: Color, negativeForeground: Color,
    colorOrange: Color, colorOrangeSecondary: Color, colorOrangeContainer: Color, colorYellow: Color,
    colorYellowSecondary: Color, colorYellowContainer: Color, colorTeal: Color, colorTealSecondary: Color,
    colorTealContainer: Color, colorLightBlue: Color, colorLightBlueSecondary: Color, colorLightBlueContainer: Color,
    colorBlue: Color, colorBlueSecondary: Color, colorBlueContainer: Color, colorPurple: Color,
    colorPurpleSecondary: Color, colorPurpleContainer: Color, colorPink: Color, colorPinkSecondary: Color,
    colorPinkContainer: Color, prizeGolden: Color, prizeGoldenSecondary: Color, prizeGoldenContainer: Color,
    prizeSilver: Color, prizeSilverSecondary: Color, prizeSilverContainer: Color, prizeBronze: Color,
    prizeBronzeSecondary: Color, prizeBronzeContainer: Color, modalBackground: Color, modalPrimary: Color,
    modalSecondary: Color, modalDisabled: Color, modalAccent: Color,
    isLight: Boolean,
) {
    // Thirteen background roles, from base through the accent triple. Each property delegates to
    // its own MutableState, so a read inside composition subscribes the reader. Because the setter
    // is private, only updateColorsFrom in this class can change a value after construction.
    var backgroundBase by mutableStateOf(backgroundBase)
        private set
    var backgroundContent by mutableStateOf(backgroundContent)
        private set
    var backgroundSecondary by mutableStateOf(backgroundSecondary)
        private set
    var backgroundDisabled by mutableStateOf(backgroundDisabled)
        private set
    var backgroundDivider by mutableStateOf(backgroundDivider)
        private set
    var backgroundInverse by mutableStateOf(backgroundInverse)
        private set
    var backgroundModal by mutableStateOf(backgroundModal)
        private set
    var backgroundModalLight by mutableStateOf(backgroundModalLight)
        private set
    var backgroundWhite by mutableStateOf(backgroundWhite)
        private set
    var backgroundBlack by mutableStateOf(backgroundBlack)
        private set
    var backgroundAccent by mutableStateOf(backgroundAccent)
        private set
    var backgroundAccentSecondary by mutableStateOf(backgroundAccentSecondary)
        private set
    var backgroundAccentContainer by mutableStateOf(backgroundAccentContainer)
        private set
    // Seven text roles. Their suffixes match the seven icon roles below one to one: Base,
    // Secondary, Disabled, Inverse, White, Black, Accent.
    var textBase by mutableStateOf(textBase)
        private set
    var textSecondary by mutableStateOf(textSecondary)
        private set
    var textDisabled by mutableStateOf(textDisabled)
        private set
    var textInverse by mutableStateOf(textInverse)
        private set
    var textWhite by mutableStateOf(textWhite)
        private set
    var textBlack by mutableStateOf(textBlack)
        private set
    var textAccent by mutableStateOf(textAccent)
        private set
    // Seven icon roles. toMaterialColors uses none of them, so they reach only code that reads
    // them from this palette directly.
    var iconBase by mutableStateOf(iconBase)
        private set
    var iconSecondary by mutableStateOf(iconSecondary)
        private set
    var iconDisabled by mutableStateOf(iconDisabled)
        private set
    var iconInverse by mutableStateOf(iconInverse)
        private set
    var iconWhite by mutableStateOf(iconWhite)
        private set
    var iconBlack by mutableStateOf(iconBlack)
        private set
    var iconAccent by mutableStateOf(iconAccent)
        private set
    // Thirteen button roles: primary, secondary and tertiary sets plus a disabled pair. Of these,
    // only buttonPrimaryForeground goes into Material's Colors, where it becomes both onPrimary
    // and onSecondary.
    var buttonPrimaryBackground by mutableStateOf(buttonPrimaryBackground)
        private set
    var buttonPrimaryForeground by mutableStateOf(buttonPrimaryForeground)
        private set
    var buttonPrimarySecondaryAccent by mutableStateOf(buttonPrimarySecondaryAccent)
        private set
    var buttonPrimaryAccent by mutableStateOf(buttonPrimaryAccent)
        private set
    var buttonSecondaryBackground by mutableStateOf(buttonSecondaryBackground)
        private set
    var buttonSecondaryForeground by mutableStateOf(buttonSecondaryForeground)
        private set
    var buttonSecondaryAccent by mutableStateOf(buttonSecondaryAccent)
        private set
    var buttonTertiaryBackground by mutableStateOf(buttonTertiaryBackground)
        private set
    var buttonTertiaryBackgroundInverse by mutableStateOf(buttonTertiaryBackgroundInverse)
        private set
    var buttonTertiaryForeground by mutableStateOf(buttonTertiaryForeground)
        private set
    var buttonTertiaryAccent by mutableStateOf(buttonTertiaryAccent)
        private set
    var buttonDisabledBackground by mutableStateOf(buttonDisabledBackground)
        private set
    var buttonDisabledForeground by mutableStateOf(buttonDisabledForeground)
        private set
    // Four positive roles, then four negative ones. negativeBackground and negativeForeground also
    // serve as Material's error and onError in toMaterialColors.
    var positiveBackground by mutableStateOf(positiveBackground)
        private set
    var positiveSecondary by mutableStateOf(positiveSecondary)
        private set
    var positiveContainer by mutableStateOf(positiveContainer)
        private set
    var positiveForeground by mutableStateOf(positiveForeground)
        private set
    var negativeBackground by mutableStateOf(negativeBackground)
        private set
    var negativeSecondary by mutableStateOf(negativeSecondary)
        private set
    var negativeContainer by mutableStateOf(negativeContainer)
        private set
    var negativeForeground by mutableStateOf(negativeForeground)
        private set
    // Seven named hues, each a triple of base, Secondary and Container, in the order orange,
    // yellow, teal, light blue, blue, purple, pink. The constructor, copy and updateColorsFrom all
    // list them in this order. Every slot is a Color, so swapping two positions still compiles and
    // simply swaps the two colours.
    var colorOrange by mutableStateOf(colorOrange)
        private set
    var colorOrangeSecondary by mutableStateOf(colorOrangeSecondary)
        private set
    var colorOrangeContainer by mutableStateOf(colorOrangeContainer)
        private set
    var colorYellow by mutableStateOf(colorYellow)
        private set
    var colorYellowSecondary by mutableStateOf(colorYellowSecondary)
        private set
    var colorYellowContainer by mutableStateOf(colorYellowContainer)
        private set
    var colorTeal by mutableStateOf(colorTeal)
        private set
    var colorTealSecondary by mutableStateOf(colorTealSecondary)
        private set
    var colorTealContainer by mutableStateOf(colorTealContainer)
        private set
    var colorLightBlue by mutableStateOf(colorLightBlue)
        private set
    var colorLightBlueSecondary by mutableStateOf(colorLightBlueSecondary)
        private set
    var colorLightBlueContainer by mutableStateOf(colorLightBlueContainer)
        private set
    var colorBlue by mutableStateOf(colorBlue)
        private set
    var colorBlueSecondary by mutableStateOf(colorBlueSecondary)
        private set
    var colorBlueContainer by mutableStateOf(colorBlueContainer)
        private set
    var colorPurple by mutableStateOf(colorPurple)
        private set
    var colorPurpleSecondary by mutableStateOf(colorPurpleSecondary)
        private set
    var colorPurpleContainer by mutableStateOf(colorPurpleContainer)
        private set
    var colorPink by mutableStateOf(colorPink)
        private set
    var colorPinkSecondary by mutableStateOf(colorPinkSecondary)
        private set
    var colorPinkContainer by mutableStateOf(colorPinkContainer)
        private set
    // Three prize tiers (golden, silver, bronze), each with the same base, Secondary and Container
    // triple as the hues above.
    var prizeGolden by mutableStateOf(prizeGolden)
        private set
    var prizeGoldenSecondary by mutableStateOf(prizeGoldenSecondary)
        private set
    var prizeGoldenContainer by mutableStateOf(prizeGoldenContainer)
        private set
    var prizeSilver by mutableStateOf(prizeSilver)
        private set
    var prizeSilverSecondary by mutableStateOf(prizeSilverSecondary)
        private set
    var prizeSilverContainer by mutableStateOf(prizeSilverContainer)
        private set
    var prizeBronze by mutableStateOf(prizeBronze)
        private set
    var prizeBronzeSecondary by mutableStateOf(prizeBronzeSecondary)
        private set
    var prizeBronzeContainer by mutableStateOf(prizeBronzeContainer)
        private set
    // Five modal roles, kept apart from backgroundModal and backgroundModalLight; none of them
    // reach Material's Colors.
    var modalBackground by mutableStateOf(modalBackground)
        private set
    var modalPrimary by mutableStateOf(modalPrimary)
        private set
    var modalSecondary by mutableStateOf(modalSecondary)
        private set
    var modalDisabled by mutableStateOf(modalDisabled)
        private set
    var modalAccent by mutableStateOf(modalAccent)
        private set
    // The last constructor argument and the only field that is not a Color. It goes to Material's
    // isLight unchanged: a palette built with false here yields Material Colors whose isLight is
    // false.
    var isLight by mutableStateOf(isLight)
        private set

    // Builds a new palette from the current values of all 84 fields, passed by position in
    // constructor order. The result has its own state holders, so a later updateColorsFrom on
    // either instance leaves the other untouched. Each argument is read through a state getter, so
    // calling this inside composition also subscribes the caller to every field.
    fun copy(): Colors = Colors(
        backgroundBase, backgroundContent, backgroundSecondary, backgroundDisabled, backgroundDivider, backgroundInverse,
        backgroundModal, backgroundModalLight, backgroundWhite, backgroundBlack, backgroundAccent, backgroundAccentSecondary,
        backgroundAccentContainer, textBase, textSecondary, textDisabled, textInverse, textWhite,
        textBlack, textAccent, iconBase, iconSecondary, iconDisabled, iconInverse,
        iconWhite, iconBlack, iconAccent, buttonPrimaryBackground, buttonPrimaryForeground, buttonPrimarySecondaryAccent,
        buttonPrimaryAccent, buttonSecondaryBackground, buttonSecondaryForeground, buttonSecondaryAccent, buttonTertiaryBackground, buttonTertiaryBackgroundInverse,
        buttonTertiaryForeground, buttonTertiaryAccent, buttonDisabledBackground, buttonDisabledForeground, positiveBackground, positiveSecondary,
        positiveContainer, positiveForeground, negativeBackground, negativeSecondary, negativeContainer, negativeForeground,
        colorOrange, colorOrangeSecondary, colorOrangeContainer, colorYellow, colorYellowSecondary, colorYellowContainer,
        colorTeal, colorTealSecondary, colorTealContainer, colorLightBlue, colorLightBlueSecondary, colorLightBlueContainer,
        colorBlue, colorBlueSecondary, colorBlueContainer, colorPurple, colorPurpleSecondary, colorPurpleContainer,
        colorPink, colorPinkSecondary, colorPinkContainer, prizeGolden, prizeGoldenSecondary, prizeGoldenContainer,
        prizeSilver, prizeSilverSecondary, prizeSilverContainer, prizeBronze, prizeBronzeSecondary, prizeBronzeContainer,
        modalBackground, modalPrimary, modalSecondary, modalDisabled, modalAccent,
        isLight,
    )

    // Overwrites this palette in place with every field of other and leaves other unchanged. This
    // instance keeps its own state holders, so composables already reading from it recompose
    // rather than needing a new object. The default mutableStateOf policy compares values
    // structurally. A field whose new value equals the old one, for example textBase as
    // Color.White on both sides, therefore counts as no change, and its readers stay valid.
    fun updateColorsFrom(other: Colors) {
        // Each assignment is a separate state write through a private setter. A slot left out of
        // this list would keep the value the instance was built with, so the list follows
        // constructor order, three slots to a line.
        backgroundBase = other.backgroundBase; backgroundContent = other.backgroundContent; backgroundSecondary = other.backgroundSecondary
        backgroundDisabled = other.backgroundDisabled; backgroundDivider = other.backgroundDivider; backgroundInverse = other.backgroundInverse
        backgroundModal = other.backgroundModal; backgroundModalLight = other.backgroundModalLight; backgroundWhite = other.backgroundWhite
        backgroundBlack = other.backgroundBlack; backgroundAccent = other.backgroundAccent; backgroundAccentSecondary = other.backgroundAccentSecondary
        backgroundAccentContainer = other.backgroundAccentContainer; textBase = other.textBase; textSecondary = other.textSecondary
        textDisabled = other.textDisabled; textInverse = other.textInverse; textWhite = other.textWhite
        textBlack = other.textBlack; textAccent = other.textAccent; iconBase = other.iconBase
        iconSecondary = other.iconSecondary; iconDisabled = other.iconDisabled; iconInverse = other.iconInverse
        iconWhite = other.iconWhite; iconBlack = other.iconBlack; iconAccent = other.iconAccent
        buttonPrimaryBackground = other.buttonPrimaryBackground; buttonPrimaryForeground = other.buttonPrimaryForeground; buttonPrimarySecondaryAccent = other.buttonPrimarySecondaryAccent
        buttonPrimaryAccent = other.buttonPrimaryAccent; buttonSecondaryBackground = other.buttonSecondaryBackground; buttonSecondaryForeground = other.buttonSecondaryForeground
        buttonSecondaryAccent = other.buttonSecondaryAccent; buttonTertiaryBackground = other.buttonTertiaryBackground; buttonTertiaryBackgroundInverse = other.buttonTertiaryBackgroundInverse
        buttonTertiaryForeground = other.buttonTertiaryForeground; buttonTertiaryAccent = other.buttonTertiaryAccent; buttonDisabledBackground = other.buttonDisabledBackground
        buttonDisabledForeground = other.buttonDisabledForeground; positiveBackground = other.positiveBackground; positiveSecondary = other.positiveSecondary
        positiveContainer = other.positiveContainer; positiveForeground = other.positiveForeground; negativeBackground = other.negativeBackground
        negativeSecondary = other.negativeSecondary; negativeContainer = other.negativeContainer; negativeForeground = other.negativeForeground
        colorOrange = other.colorOrange; colorOrangeSecondary = other.colorOrangeSecondary; colorOrangeContainer = other.colorOrangeContainer
        colorYellow = other.colorYellow; colorYellowSecondary = other.colorYellowSecondary; colorYellowContainer = other.colorYellowContainer
        colorTeal = other.colorTeal; colorTealSecondary = other.colorTealSecondary; colorTealContainer = other.colorTealContainer
        colorLightBlue = other.colorLightBlue; colorLightBlueSecondary = other.colorLightBlueSecondary; colorLightBlueContainer = other.colorLightBlueContainer
        colorBlue = other.colorBlue; colorBlueSecondary = other.colorBlueSecondary; colorBlueContainer = other.colorBlueContainer
        colorPurple = other.colorPurple; colorPurpleSecondary = other.colorPurpleSecondary; colorPurpleContainer = other.colorPurpleContainer
        colorPink = other.colorPink; colorPinkSecondary = other.colorPinkSecondary; colorPinkContainer = other.colorPinkContainer
        prizeGolden = other.prizeGolden; prizeGoldenSecondary = other.prizeGoldenSecondary; prizeGoldenContainer = other.prizeGoldenContainer
        prizeSilver = other.prizeSilver; prizeSilverSecondary = other.prizeSilverSecondary; prizeSilverContainer = other.prizeSilverContainer
        prizeBronze = other.prizeBronze; prizeBronzeSecondary = other.prizeBronzeSecondary; prizeBronzeContainer = other.prizeBronzeContainer
        modalBackground = other.modalBackground; modalPrimary = other.modalPrimary; modalSecondary = other.modalSecondary
        modalDisabled = other.modalDisabled; modalAccent = other.modalAccent
        // isLight is copied along with the colours. Moving other from a light palette to a dark
        // one therefore flips this flag as well, and toMaterialColors then reports the new mode.
        isLight = other.isLight
    }

    // Builds a new Material Colors from eight of these colours plus isLight. backgroundAccent and
    // backgroundAccentSecondary fill both the primary and secondary slots. buttonPrimaryForeground
    // fills onPrimary and onSecondary, and textBase fills onBackground and onSurface. The returned
    // object holds its own values, so it does not follow a later updateColorsFrom and must be
    // built again to pick up a change.
    fun toMaterialColors(): MaterialColors = MaterialColors(
        primary = backgroundAccent,
        primaryVariant = backgroundAccentSecondary,
        secondary = backgroundAccent,
        secondaryVariant = backgroundAccentSecondary,
        background = backgroundBase,
        surface = backgroundContent,
        error = negativeBackground,
        onPrimary = buttonPrimaryForeground,
        onSecondary = buttonPrimaryForeground,
        onBackground = textBase,
        onSurface = textBase,
        onError = negativeForeground,
        isLight = isLight,
    )
}
