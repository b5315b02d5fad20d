package com.ixdezo.ui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// The Small button variants delegate to the shared BaseSmallButton, declared elsewhere in Buttons:
// private fun BaseSmallButton(modifier: Modifier, text: String?, secondaryText: String?, painter: Painter?, hasPainter: Boolean, enabled: Boolean, appearance: Appearance, alignment: SecondaryTextAlignment?, onClick: () -> Unit)
object Buttons {

	enum class Appearance {
		Primary,

		Secondary,

		Tertiary,

		TertiaryInverse,

		PredictionsInactive,
	}

	object Small {

		@Composable
		fun TextResponsive(
			@StringRes textId: Int,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// Resolves the string during composition and forwards positionally, so argument order
			// must follow the String overload.
			TextResponsive(
				stringResource(textId),
				modifier,
				appearance,
				enabled,
				onClick
			)
		}

		@Composable
		fun TextResponsive(
			text: String,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// No painter is passed here, so hasPainter stays false; every variant keeps this flag
			// matching whether it supplies a painter.
			BaseSmallButton(
				modifier = modifier,
				text = text,
				hasPainter = false,
				enabled = enabled,
				appearance = appearance,
				onClick = onClick,
			)
		}

		@Composable
		fun IconTextFullWidth(
			@StringRes textId: Int,
			@DrawableRes iconId: Int,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// Both resources are resolved during composition; positional order must match text,
			// painter, modifier, appearance, enabled, onClick.
			IconTextFullWidth(
				stringResource(textId),
				painterResource(iconId),
				modifier,
				appearance,
				enabled,
				onClick
			)
		}

		@Composable
		fun IconTextFullWidth(
			text: String,
			painter: Painter,
			modifier: Modifier = Modifier,
			appearance: Appearance = Appearance.Primary,
			enabled: Boolean = true,
			onClick: () -> Unit
		) {
			// A painter is always supplied here, so hasPainter is true.
			BaseSmallButton(
				modifier = modifier,
				text = text,
				painter = painter,
				hasPainter = true,
				enabled = enabled,
				appearance = appearance,
				onClick = onClick,
			)
		}
	}
}
