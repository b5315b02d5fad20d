/*
 * Provides Compose buttons in two sizes, Big and Small, in text, icon, description and summary
 * forms, each with a full-width or responsive width. Each public overload does one of two things.
 * It either turns string and drawable resource ids into a String and a Painter with stringResource
 * and painterResource and hands them to its twin overload, or it calls BaseBigButton or
 * BaseSmallButton with a fixed mix of painter, secondaryText, fullWidth and
 * SecondaryTextAlignment. BaseBigButton wraps a Material Button with a 48dp height, zero elevation
 * and padding that depends on secondary text. BaseSmallButton sets a 32dp height, provides the
 * content colour and calls BaseSmallButtonContent. Both bases turn the Appearance into
 * ButtonColors through getColors, which reads the Theme palette.
 */
package com.ixdezo.ui.compose.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Holds no state of its own. A button's look therefore comes only from its arguments and the Theme
 * values read in getColors and BaseBigButton. Both nested size objects share the private bases,
 * getColors and the two enums declared at the end of this object.
 */
object Buttons {

    /**
     * All big variants end in BaseBigButton, so each gets a 48dp height, a 48dp default minimum
     * width and a flat Material Button container. The overloads differ only in which of text,
     * painter and secondary text they pass, in the fullWidth flag and in the
     * SecondaryTextAlignment value.
     */
    object Big {
        /**
         * Big button with a text label from a string resource.
         * Full width button
         */
        @Composable
        fun TextFullWidth(
            textId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Resolves the id during composition. A configuration change that alters the string
            // recomposes this call with the new text, and the String overload below does the rest.
            TextFullWidth(
                text = stringResource(id = textId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with a text label.
         * Full width button
         */
        @Composable
        fun TextFullWidth(
            text: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Passes no painter and no secondary text. BaseBigButton therefore keeps the 12dp
            // horizontal padding and leaves secondaryTextAlignment null.
            BaseBigButton(
                modifier = modifier,
                text = text,
                fullWidth = true,
                enabled = enabled,
                appearance = appearance,
                onClick = onClick,
            )
        }

        /**
         * Big button with a text label from a string resource.
         * Responsive width button
         */
        @Composable
        fun TextResponsive(
            textId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Same resolve-then-forward step as the full-width resource overload; only the target
            // overload differs.
            TextResponsive(
                text = stringResource(id = textId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with a text label.
         * Responsive width button
         */
        @Composable
        fun TextResponsive(
            text: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // fullWidth false means no fillMaxWidth is chained. The button sizes to its content
            // and the caller's modifier, with 48dp as its default minimum width, so even a very
            // short label gives at least a 48dp-wide button when nothing else constrains it.
            BaseBigButton(
                modifier = modifier,
                text = text,
                fullWidth = false,
                enabled = enabled,
                appearance = appearance,
                onClick = onClick,
            )
        }

    

        /**
         * Icon at start, text at end, full width supported.
         *
         * The icon is declared as a [Painter], use with [painterResource].
         */
        @Composable
        fun IconTextFullWidth(
            text: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // The fifth argument makes the text take the full button width.
            BaseBigButton(modifier, text,
                null, painter,
                true, enabled, appearance, null, onClick)
        }

        /**
         * Icon at start, text at end, full width supported.
         */
        @Composable
        fun IconTextFullWidth(
            @StringRes textId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Resolves both the string and the drawable before delegating, so the Painter overload
            // above receives ready values. The arguments are positional and must stay in the order
            // text, painter, modifier, appearance, enabled, onClick.
            IconTextFullWidth(stringResource(textId),
                painterResource(iconId), modifier, appearance, enabled, onClick)
        }

        /**
         * Icon at start, text at end, width responsive.
         */
        @Composable
        fun IconTextResponsive(
            text: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // The positional arguments map in order to modifier, text, secondaryText = null,
            // painter, fullWidth = false, enabled, appearance, secondaryTextAlignment = null and
            // onClick. Swapping text and secondaryText in BaseBigButton's signature would still
            // compile, because both are String?, so keep this order in step with it.
            BaseBigButton(modifier, text, null, painter,
                false, enabled, appearance, null, onClick)
        }

        /**
         * Icon at start, text at end, width responsive.
         */
        @Composable
        fun IconTextResponsive(
            @StringRes textId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Resolves text and icon during composition, then uses the Painter overload, which
            // fixes fullWidth to false.
            IconTextResponsive(stringResource(textId),
                painterResource(iconId), modifier, appearance, enabled, onClick)
        }
    

        /**
         * Big icon-only button from a drawable resource; it forwards to the Painter overload and
         * supplies no text.
         */
        @Composable
        fun IconOnly(
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Uses named arguments, so this call does not depend on the Painter overload's
            // parameter order.
            IconOnly(
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big icon-only button from a Painter; only painter is supplied, so text, secondaryText
         * and secondaryTextAlignment fall back to null.
         */
        @Composable
        fun IconOnly(
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // secondaryText is null, so the horizontal content padding is 12dp. fullWidth is fixed
            // to false, so an icon-only big button stretches only if the caller's modifier makes
            // it.
            BaseBigButton(
                modifier = modifier,
                painter = painter,
                fullWidth = false,
                enabled = enabled,
                appearance = appearance,
                onClick = onClick,
            )
        }

        /**
         * Full-width big button with a label and a description line, both taken from string
         * resources.
         */
        @Composable
        fun TextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // Both strings are resolved in the same composition pass before the String overload is
            // called.
            TextDescriptionFullWidth(
                text = stringResource(textId),
                description = stringResource(descriptionId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Full-width big button with a label and a description line, without an icon.
         */
        @Composable
        fun TextDescriptionFullWidth(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) {
            // The non-null secondaryText raises the horizontal padding to 16dp. The Description
            // value goes on to BaseBigButtonContent, and it is the only thing that separates this
            // call from TextSummaryFullWidth with the same strings.
            BaseBigButton(
                modifier = modifier,
                text = text,
                secondaryText = description,
                fullWidth = true,
                enabled = enabled,
                appearance = appearance,
                secondaryTextAlignment = SecondaryTextAlignment.Description,
                onClick = onClick,
            )
        }
    

        /**
         * Expression-bodied wrapper; it returns whatever the String overload returns, which is
         * Unit for these composables.
         */
        @Composable
        fun TextDescriptionResponsive(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextDescriptionResponsive(
            text = stringResource(textId),
            description = stringResource(descriptionId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick,
        )

        /**
         * Responsive big button with label and description. painter = null is passed explicitly
         * and matches BaseBigButton's default, so no icon reaches the content.
         */
        @Composable
        fun TextDescriptionResponsive(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseBigButton(
            modifier = modifier,
            text = text,
            secondaryText = description,
            painter = null,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )
        
        /**
         * Full-width big button with icon, label and description, all from resources; all three
         * are resolved before the Painter overload is called.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = IconTextDescriptionFullWidth(
            text = stringResource(textId),
            description = stringResource(descriptionId),
            painter = painterResource(iconId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick
        )

        /**
         * Passes every content slot at once: text, secondary text, painter, fullWidth true and the
         * Description alignment. The 16dp padding applies because secondaryText is non-null.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            text: String,
            description: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseBigButton(
            modifier = modifier,
            text = text,
            secondaryText = description,
            painter = painter,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )

    

        /**
         * Responsive big button with icon, label and description from resource ids; it forwards to
         * the String and Painter overload below.
         */
        @Composable
        fun IconTextDescriptionResponsive(
            textId: Int,
            descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // Named arguments keep this call independent of the target overload's parameter order.
            IconTextDescriptionResponsive(
                text = stringResource(textId),
                description = stringResource(descriptionId),
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with description and icon [painter].
         */
        @Composable
        fun IconTextDescriptionResponsive(
            text: String,
            description: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // Same inputs as IconTextDescriptionFullWidth except fullWidth false, so the button
            // keeps its content width with the 48dp default minimum.
            BaseBigButton(
                modifier = modifier,
                text = text,
                secondaryText = description,
                painter = painter,
                fullWidth = false,
                enabled = enabled,
                appearance = appearance,
                secondaryTextAlignment = SecondaryTextAlignment.Description,
                onClick = onClick,
            )
        }

        /**
         * Full-width big button with label and summary from resource ids; it resolves both and
         * forwards to the String overload.
         */
        @Composable
        fun TextSummaryFullWidth(
            textId: Int,
            summaryId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // Resolution happens here, so a missing resource id fails in this wrapper before any
            // button is built.
            TextSummaryFullWidth(
                text = stringResource(textId),
                summary = stringResource(summaryId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick,
            )
        }

        /**
         * Big button with text and summary, without an icon.
         */
        @Composable
        fun TextSummaryFullWidth(
            text: String,
            summary: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // The Summary alignment is the only difference from TextDescriptionFullWidth with the
            // same strings. Padding is 16dp because the summary is non-null.
            BaseBigButton(
                modifier = modifier,
                text = text,
                secondaryText = summary,
                fullWidth = true,
                enabled = enabled,
                appearance = appearance,
                secondaryTextAlignment = SecondaryTextAlignment.Summary,
                onClick = onClick,
            )
        }
    

    /**
     * Responsive big text-and-summary button from resource ids. It forwards positionally to the
     * String overload in the order text, summary, modifier, appearance, enabled, onClick.
     */
    @Composable
    fun TextSummaryResponsive(
        @StringRes textId: Int,
        @StringRes summaryId: Int,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = TextSummaryResponsive(
        stringResource(textId),
        stringResource(summaryId),
        modifier,
        appearance,
        enabled,
        onClick,
    )

    /**
     * The positional arguments map to modifier, text, secondaryText = summary, painter = null,
     * fullWidth = false, enabled, appearance, secondaryTextAlignment = Summary and onClick.
     */
    @Composable
    fun TextSummaryResponsive(
        text: String,
        summary: String,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = BaseBigButton(
        modifier,
        text,
        summary,
        null,
        false,
        enabled,
        appearance,
        SecondaryTextAlignment.Summary,
        onClick,
    )

    /**
     * Full-width big icon, text and summary button from resource ids. Both strings and the
     * drawable are resolved before the Painter overload runs.
     */
    @Composable
    fun IconTextSummaryFullWidth(
        @StringRes textId: Int,
        @StringRes summaryId: Int,
        @DrawableRes iconId: Int,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = IconTextSummaryFullWidth(
        stringResource(textId),
        stringResource(summaryId),
        painterResource(iconId),
        modifier,
        appearance,
        enabled,
        onClick,
    )

    /**
     * The positional arguments map to modifier, text, secondaryText = summary, painter, fullWidth
     * = true, enabled, appearance, Summary alignment and onClick. Reordering BaseBigButton's
     * parameters would shift these values.
     */
    @Composable
    fun IconTextSummaryFullWidth(
        text: String,
        summary: String,
        painter: Painter,
        modifier: Modifier = Modifier,
        appearance: Appearance = Appearance.Primary,
        enabled: Boolean = true,
        onClick: () -> Unit,
    ) = BaseBigButton(
        modifier,
        text,
        summary,
        painter,
        true,
        enabled,
        appearance,
        SecondaryTextAlignment.Summary,
        onClick,
    )
  

        /**
         * Responsive big icon, text and summary button from resource ids; it delegates through
         * named arguments to the Painter overload below.
         */
        @Composable
        fun IconTextSummaryResponsive(
            textId: Int,
            summaryId: Int,
            iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = IconTextSummaryResponsive(
            text = stringResource(textId),
            summary = stringResource(summaryId),
            painter = painterResource(iconId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick,
        )

        /**
         * Same as IconTextSummaryFullWidth but with fullWidth false, so no fillMaxWidth is chained
         * onto the caller's modifier.
         */
        @Composable
        fun IconTextSummaryResponsive(
            text: String,
            summary: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseBigButton(
            modifier = modifier,
            text = text,
            secondaryText = summary,
            painter = painter,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Summary,
            onClick = onClick,
        )
    
    }

    /**
     * All small variants end in BaseSmallButton. It sets a 32dp height and 32dp default minimum
     * width, provides the content colour itself and calls BaseSmallButtonContent instead of a
     * Material Button.
     */
    object Small {
        /**
         * Full-width small text button from a string resource; it resolves the text and forwards
         * by name to the String overload.
         */
        @Composable
        fun TextFullWidth(
            textId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextFullWidth(
            text = stringResource(textId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick,
        )

        /**
         * Passes no painter or secondary text, so BaseSmallButton hands nulls for those to
         * BaseSmallButtonContent.
         */
        @Composable
        fun TextFullWidth(
            text: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseSmallButton(
            modifier = modifier,
            text = text,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            onClick = onClick,
        )
    

		/**
		 * Responsive small text button from a string resource, forwarded positionally as text,
		 * modifier, appearance, enabled, onClick.
		 */
		@Composable
		fun TextResponsive(
			@StringRes textId: Int,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// The positional order must match the String overload's parameter list exactly,
			// because modifier, appearance and enabled all have defaults there.
			TextResponsive(
				stringResource(textId),
				modifier,
				appearance,
				enabled,
				onClick
			)
		}

		/**
		 * Responsive small button with text only; fullWidth false leaves the width to content and
		 * the caller's modifier.
		 */
		@Composable
		fun TextResponsive(
			text: String,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// Named arguments; the omitted painter, secondaryText and secondaryTextAlignment take
			// BaseSmallButton's null defaults.
			BaseSmallButton(
				modifier = modifier,
				text = text,
				fullWidth = false,
				enabled = enabled,
				appearance = appearance,
				onClick = onClick,
			)
		}

		/**
		 * Full-width small button with a leading icon and text from resource ids, forwarded
		 * positionally to the Painter overload.
		 */
		@Composable
		fun IconTextFullWidth(
			@StringRes textId: Int,
			@DrawableRes iconId: Int,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// Text and drawable are both resolved in this composition pass before delegating.
			IconTextFullWidth(
				stringResource(textId),
				painterResource(iconId),
				modifier,
				appearance,
				enabled,
				onClick
			)
		}

		/**
		 * Full-width small button with icon and text; no secondary text or alignment is passed.
		 */
		@Composable
		fun IconTextFullWidth(
			text: String,
			painter: Painter,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// fullWidth true makes BaseSmallButton chain fillMaxWidth after its fixed 32dp height.
			BaseSmallButton(
				modifier = modifier,
				text = text,
				painter = painter,
				fullWidth = true,
				enabled = enabled,
				appearance = appearance,
				onClick = onClick,
			)
		}
	

        /**
         * Unlike most overloads, onClick here is nullable and defaults to null, so the button can
         * be declared without a click handler.
         */
        @Composable
        fun IconTextResponsive(
            @StringRes textId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: (() -> Unit)? = null
        ) {
            // The nullable onClick is passed through unchanged, so a null handler reaches
            // BaseSmallButton as null.
            IconTextResponsive(
                text = stringResource(textId),
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }

        /**
         * Responsive small icon-and-text button. Its onClick is nullable like the resource
         * overload's, and the null goes on to BaseSmallButtonContent.
         */
        @Composable
        fun IconTextResponsive(
            text: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: (() -> Unit)? = null
        ) {
            // fullWidth false; every other value is passed by name, so the argument order here is
            // free.
            BaseSmallButton(
                modifier = modifier,
                text = text,
                painter = painter,
                fullWidth = false,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }

        /**
         * Small icon-only button from a drawable resource; it resolves the painter and forwards to
         * the Painter overload.
         */
        @Composable
        fun IconOnly(
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // Named arguments keep this independent of the Painter overload's parameter order.
            IconOnly(
                painter = painterResource(iconId),
                modifier = modifier,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }

        /**
         * Small icon-only button; text and both secondary values stay null in BaseSmallButton.
         */
        @Composable
        fun IconOnly(
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) {
            // fullWidth is fixed to false, so the button is at least 32dp wide by default and
            // widens only through the caller's modifier.
            BaseSmallButton(
                modifier = modifier,
                painter = painter,
                fullWidth = false,
                appearance = appearance,
                enabled = enabled,
                onClick = onClick
            )
        }
    

        /**
         * Full-width small label-and-description button from resource ids, forwarded positionally
         * to the String overload.
         */
        @Composable
        fun TextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = TextDescriptionFullWidth(
            stringResource(textId),
            stringResource(descriptionId),
            modifier,
            appearance,
            enabled,
            onClick
        )

        /**
         * The first three positional arguments map to modifier, text and secondaryText =
         * description; painter is left at its null default, and the rest are named.
         */
        @Composable
        fun TextDescriptionFullWidth(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(
            modifier,
            text,
            description,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )

        /**
         * Responsive small label-and-description button from resource ids; it resolves both
         * strings and forwards positionally.
         */
        @Composable
        fun TextDescriptionResponsive(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = TextDescriptionResponsive(
            stringResource(textId),
            stringResource(descriptionId),
            modifier,
            appearance,
            enabled,
            onClick
        )

        /**
         * Same as TextDescriptionFullWidth except fullWidth false; the description fills the
         * secondaryText slot positionally.
         */
        @Composable
        fun TextDescriptionResponsive(
            text: String,
            description: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(
            modifier,
            text,
            description,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )

    

        /**
         * Full-width small button with icon, label and description from resources, delegated by
         * name to the Painter overload.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextDescriptionFullWidth(
            text = stringResource(textId),
            description = stringResource(descriptionId),
            painter = painterResource(iconId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick
        )

        /**
         * Supplies every content slot with the Description alignment. Argument order here differs
         * from the signature, which is fine because all values are named.
         */
        @Composable
        fun IconTextDescriptionFullWidth(
            text: String,
            description: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(
            text = text,
            modifier = modifier,
            secondaryText = description,
            painter = painter,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )

        /**
         * Responsive small icon, label and description button from resources; it resolves all
         * three before delegating.
         */
        @Composable
        fun IconTextDescriptionResponsive(
            @StringRes textId: Int,
            @StringRes descriptionId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextDescriptionResponsive(
            text = stringResource(textId),
            description = stringResource(descriptionId),
            painter = painterResource(iconId),
            modifier = modifier,
            appearance = appearance,
            enabled = enabled,
            onClick = onClick
        )

        /**
         * Identical to the full-width form except fullWidth false.
         */
        @Composable
        fun IconTextDescriptionResponsive(
            text: String,
            description: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(
            text = text,
            modifier = modifier,
            secondaryText = description,
            painter = painter,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Description,
            onClick = onClick
        )
    

        /**
         * Full-width small button showing a text with a summary, both taken from string resources.
         */
        @Composable
        fun TextSummaryFullWidth(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextSummaryFullWidth(
            stringResource(textId),
            stringResource(summaryId),
            modifier,
            appearance,
            enabled,
            onClick,
        )

        /**
         * Full-width small button showing a text with a summary.
         */
        @Composable
        fun TextSummaryFullWidth(
            text: String,
            summary: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseSmallButton(
            modifier = modifier,
            text = text,
            secondaryText = summary,
            fullWidth = true,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Summary,
            onClick = onClick,
        )

        /**
         * Small button that is not stretched to full width, showing a text with a summary,
         * both taken from string resources.
         */
        @Composable
        fun TextSummaryResponsive(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = TextSummaryResponsive(
            stringResource(textId),
            stringResource(summaryId),
            modifier,
            appearance,
            enabled,
            onClick,
        )

        /**
         * Small button that is not stretched to full width, showing a text with a summary.
         */
        @Composable
        fun TextSummaryResponsive(
            text: String,
            summary: String,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit,
        ) = BaseSmallButton(
            modifier = modifier,
            text = text,
            secondaryText = summary,
            fullWidth = false,
            enabled = enabled,
            appearance = appearance,
            secondaryTextAlignment = SecondaryTextAlignment.Summary,
            onClick = onClick,
        )
    

        /**
         * Full-width small icon, text and summary button from resources, forwarded positionally as
         * text, summary, painter, modifier, appearance, enabled, onClick.
         */
        @Composable
        fun IconTextSummaryFullWidth(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextSummaryFullWidth(
            stringResource(textId),
            stringResource(summaryId),
            painterResource(iconId),
            modifier,
            appearance,
            enabled,
            onClick)

        /**
         * The positional arguments map to modifier, text, secondaryText = summary, painter,
         * fullWidth = true, enabled, appearance, Summary alignment and onClick. They must follow
         * BaseSmallButton's parameter order.
         */
        @Composable
        fun IconTextSummaryFullWidth(
            text: String,
            summary: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(modifier, text, summary, painter, true, enabled, appearance, SecondaryTextAlignment.Summary, onClick)

        /**
         * Responsive small icon, text and summary button from resources, resolved and forwarded
         * positionally to the Painter overload.
         */
        @Composable
        fun IconTextSummaryResponsive(
            @StringRes textId: Int,
            @StringRes summaryId: Int,
            @DrawableRes iconId: Int,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = IconTextSummaryResponsive(
            stringResource(textId),
            stringResource(summaryId),
            painterResource(iconId),
            modifier,
            appearance,
            enabled,
            onClick)

        /**
         * The same positional mapping as IconTextSummaryFullWidth, with fullWidth = false as the
         * fifth argument.
         */
        @Composable
        fun IconTextSummaryResponsive(
            text: String,
            summary: String,
            painter: Painter,
            modifier: Modifier = Modifier,
            appearance: Appearance = Appearance.Primary,
            enabled: Boolean = true,
            onClick: () -> Unit
        ) = BaseSmallButton(modifier, text, summary, painter, false, enabled, appearance, SecondaryTextAlignment.Summary, onClick)

    
    }

    /**
     * Tells the content builders which of two secondary-text forms to render. It is internal, so
     * code outside this module chooses it only through the Description or Summary function names.
     * It is null whenever no secondary text is passed.
     */
    internal enum class SecondaryTextAlignment {
        /**
         * Each value is set by the public overloads whose names contain the matching word.
         */
        Description, Summary
    }

    /**
     * Shared body of every big button. It builds the modifier, colours and flat elevation, places
     * a Material Button, and hands text, painter and secondary values to BaseBigButtonContent
     * inside it.
     */
    @Composable
    private fun BaseBigButton(
        modifier: Modifier = Modifier,
        text: String? = null,
        secondaryText: String? = null,
        painter: Painter? = null,
        fullWidth: Boolean,
        enabled: Boolean = true,
        appearance: Appearance,
        secondaryTextAlignment: SecondaryTextAlignment? = null,
        onClick: () -> Unit,
    ) {
        // The caller's modifier comes first, then a fixed 48dp height and a 48dp default minimum
        // width. When fullWidth is false, the no-op Modifier is chained so the expression stays a
        // single value.
        val buttonModifier = modifier
            .height(48.dp)
            .defaultMinSize(minWidth = 48.dp)
            .then(if (fullWidth) Modifier.fillMaxWidth() else Modifier)

        // Corner shape comes from the theme, so every big button shares one shape.
        val roundedShape = Theme.shapes.mediumRadius
        // Both enabled and disabled colours come from getColors; Button picks between them using
        // the enabled flag.
        val colors = getColors(appearance)
        // All five elevation states are set to 0dp. The button therefore stays flat and shows no
        // shadow change when pressed, hovered, focused or disabled.
        val elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        )

        // Only horizontal padding is given, so vertical padding is 0dp. A text-only or icon-only
        // button gets 12dp on each side, and any button with a description or summary gets 16dp.
        Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = roundedShape,
            colors = colors,
            elevation = elevation,
            contentPadding = PaddingValues(
                horizontal = if (secondaryText != null) 16.dp else 12.dp
            )
        ) {
            // Builds the content value and calls its invoke inside the Button's content slot.
            // enabled and appearance are not passed on, because the Material Button already
            // provides the content colour for its content.
            with(BaseBigButtonContent(
                text = text,
                secondaryTextAlignment = secondaryTextAlignment,
                fullWidth = fullWidth,
                painter = painter,
                secondaryText = secondaryText,
            )) { invoke() }
        }
    }

    /**
     * Shared body of every small button. It sizes the modifier, resolves colours, remembers an
     * interaction source and calls BaseSmallButtonContent under a provided content colour. onClick
     * may be null here, unlike in BaseBigButton.
     */
    @Composable
    private fun BaseSmallButton(
        modifier: Modifier = Modifier,
        text: String? = null,
        secondaryText: String? = null,
        painter: Painter? = null,
        fullWidth: Boolean,
        enabled: Boolean = true,
        appearance: Appearance,
        secondaryTextAlignment: SecondaryTextAlignment? = null,
        onClick: (() -> Unit)? = null,
    ) {
        // A fixed 32dp height and 32dp default minimum width are applied after the caller's
        // modifier.
        var buttonModifier = modifier
            .height(32.dp)
            .defaultMinSize(minWidth = 32.dp)
        // fillMaxWidth is appended only for full-width variants, after the size rules above.
        if (fullWidth) {
            buttonModifier = buttonModifier.fillMaxWidth()
        }

        // remember keeps one MutableInteractionSource across recompositions. Interaction state
        // reported to it is not lost each time the button recomposes.
        val interactionSource = remember { MutableInteractionSource() }
        // These colours feed both the content colour provided below and BaseSmallButtonContent
        // itself.
        val colors = getColors(appearance)

        // Without a Material Button, no content colour is provided automatically, so this sets it
        // from ButtonColors for everything inside. For example, enabled false yields
        // buttonDisabledForeground and true yields the appearance's foreground.
        CompositionLocalProvider(
            LocalContentColor provides colors.contentColor(enabled).value,
        ) {
            // The trailing () calls the value produced by BaseSmallButtonContent at once, inside
            // the provider block, so it reads the content colour provided above.
            BaseSmallButtonContent(
                buttonModifier = buttonModifier,
                colors = colors,
                enabled = enabled,
                onClick = onClick,
                interactionSource = interactionSource,
                text = text,
                secondaryText = secondaryText,
                secondaryTextAlignment = secondaryTextAlignment,
                fullWidth = fullWidth,
                painter = painter,
            )()
        }
    }

    /**
     * Maps an Appearance to Material ButtonColors. Each appearance has its own enabled background
     * and content colours, while the disabled pair is the same for every appearance.
     */
    @Composable
    private fun getColors(
        appearance: Appearance
    ): ButtonColors {
        // Both vals are assigned only inside the when branches. Adding an Appearance without a
        // branch leaves them unassigned and stops compilation.
        val backgroundColor: Color
        val contentColor: Color

        // Each branch sets both colours once, which keeps the definite assignment rule satisfied.
        when (appearance) {
            // Uses the theme's primary button background and foreground pair.
            Appearance.Primary -> {
                backgroundColor = Theme.colors.buttonPrimaryBackground
                contentColor = Theme.colors.buttonPrimaryForeground
            }
            // Uses the secondary button colour pair.
            Appearance.Secondary -> {
                backgroundColor = Theme.colors.buttonSecondaryBackground
                contentColor = Theme.colors.buttonSecondaryForeground
            }
            // Uses the tertiary button colour pair.
            Appearance.Tertiary -> {
                backgroundColor = Theme.colors.buttonTertiaryBackground
                contentColor = Theme.colors.buttonTertiaryForeground
            }
            // Keeps the tertiary foreground but takes its background from backgroundContent
            // instead of the tertiary button background.
            Appearance.TertiaryInverse -> {
                backgroundColor = Theme.colors.backgroundContent
                contentColor = Theme.colors.buttonTertiaryForeground
            }
            // Its enabled background is the same buttonDisabledBackground used for disabled
            // buttons, with textBase as content colour. Enabled and disabled buttons of this
            // appearance share a background and differ only in content colour.
            Appearance.PredictionsInactive -> {
                backgroundColor = Theme.colors.buttonDisabledBackground
                contentColor = Theme.colors.textBase
            }
        }

        // Disabled colours are fixed here for all appearances. Button and BaseSmallButton choose
        // the disabled pair only when enabled is false.
        return ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            disabledBackgroundColor = Theme.colors.buttonDisabledBackground,
            disabledContentColor = Theme.colors.buttonDisabledForeground,
        )
    }

    /**
     * Visual style selected by callers. Every public overload defaults to Primary, and getColors
     * maps each value to a background and content colour pair.
     */
    enum class Appearance {
        Primary,
        Secondary,
        Tertiary,
        TertiaryInverse,
        /**
         * Any value added to this enum needs a matching branch in getColors.
         */
        PredictionsInactive,
    }
}
