/*
 * Draws square, icon-only login buttons. Each of the four public wrappers picks a drawable, a
 * background color and optionally an icon tint, then passes them with the caller's onClick to
 * BaseLoginButton. BaseLoginButton renders a flat 48dp Material Button holding an 18dp-tall image.
 * The wrappers differ only in those arguments. Backgrounds come either from Theme.colors or from
 * fixed color literals that stay the same in dark and light themes. The private previews wrap each
 * button in Theme with a no-op click handler.
 */
package com.ixdezo.ui.compose.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun GoogleButton(
    onClick: () -> Unit
) {
    // Only this wrapper takes its background from Theme.colors, so it follows the active theme;
    // the other three use constant literals.
    BaseLoginButton(
        iconId = R.drawable.social_google,
        backgroundColor = Theme.colors.backgroundWhite,
        onClick = onClick
    )
}

@Composable
fun AppleButton(
    onClick: () -> Unit
) {
    // Only this wrapper passes iconTintColor, so its drawable is recolored to
    // Theme.colors.iconWhite; the others draw their icons in the drawable's own colors.
    BaseLoginButton(
        iconId = R.drawable.social_apple,
        backgroundColor = Color(0xFF4D4D4D),
        iconTintColor = Theme.colors.iconWhite,
        onClick = onClick
    )
}

@Composable
fun FacebookButton(
    onClick: () -> Unit
) {
    BaseLoginButton(
        iconId = R.drawable.social_facebook,
        backgroundColor = Color(0xFF3B5998),
        onClick = onClick
    )
}

@Composable
fun VKButton(
    onClick: () -> Unit
) {
    BaseLoginButton(
        iconId = R.drawable.social_vk,
        backgroundColor = Color(0xFF1877F2),
        onClick = onClick
    )
}

/**
 * Shared body for every social button: the caller's onClick is forwarded unchanged, and a null
 * iconTintColor means no color filter is applied.
 */
@Composable
fun BaseLoginButton(
    iconId: Int,
    backgroundColor: Color,
    iconTintColor: Color? = null,
    onClick: () -> Unit
) {
    // Every elevation state is set to 0dp so the button stays flat when pressed, hovered or
    // focused. contentPadding is 0dp so the Button's default padding is not taken out of the fixed
    // 48dp square around the icon.
    Button(
        onClick = onClick,
        modifier = Modifier.size(48.dp),
        shape = Theme.shapes.smallRadius,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.height(18.dp),
            // Icon keeps its own colors unless a tint is given
            colorFilter = iconTintColor?.let {
                ColorFilter.tint(it)
            }
        )
    }
}

@Preview
@Composable
private fun GoogleButtonPreview() {
    // This preview renders in the dark theme while the other three use the light theme.
    Theme(darkTheme = true) {
        GoogleButton(
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun AppleButtonPreview() {
    Theme(darkTheme = false) {
        AppleButton(
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun FacebookButtonPreview() {
    Theme(darkTheme = false) {
        FacebookButton(
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun VKButtonPreview() {
    Theme(darkTheme = false) {
        VKButton(
            onClick = {}
        )
    }
}
