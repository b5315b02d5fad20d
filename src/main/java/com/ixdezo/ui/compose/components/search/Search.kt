/*
 * Renders a themed single-line search bar: a leading search icon, a text field showing the
 * caller's value, and a clear icon shown only while that value is non-empty. The caller owns the
 * text, and every edit, focus gain and clear goes back through searchListener. The only local
 * state is whether the field has focus, which picks the leading icon's tint. Passing clickListener
 * turns the field into a disabled, click-only target. The software keyboard is hidden on the IME
 * search action and again when the component leaves composition.
 */
package com.ixdezo.ui.compose.components.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

/**
 * Applied both to the Surface and to the text field, so the field spans the full 48dp bar height.
 */
private val SearchMinHeight = 48.dp

@Composable
fun Search(
    searchValue: String,
    searchListener: (String) -> Unit,
    modifier: Modifier = Modifier,
    closeListener: () -> Unit = {},
    clickListener: (() -> Unit)? = null,
    placeholder: String = "",
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: (FocusState) -> Unit = {},
) {
    // The controller is nullable, so every use below goes through a safe call and does nothing
    // when no controller is available.
    val keyboardController = LocalSoftwareKeyboardController.current

    Surface(
        modifier = modifier.height(SearchMinHeight),
        shape = Theme.shapes.mediumRadius,
        color = Theme.colors.backgroundContent,
    ) {

        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {

            // Written only by the field's focus callback and starts false, so the icon begins with
            // the secondary tint until the field gains focus.
            var isSearchActive by remember { mutableStateOf(false) }

            Icon(
                painter = painterResource(id = R.drawable.system_search),
                contentDescription = null,
                tint = if (isSearchActive) Theme.colors.iconBase else Theme.colors.iconSecondary
            )

            // With a click listener the field only reacts to clicks and takes no input
            val isFieldEnabled = clickListener == null
            BasicTextField(
                value = searchValue,
                onValueChange = { searchListener(it) },
                modifier = Modifier
                    .height(SearchMinHeight)
                    .weight(1f)
                    .onFocusChanged { focusState ->
                        isSearchActive = focusState.isFocused
                        // Sends the current, unchanged text again when focus arrives, so the
                        // caller hears from the listener even before any edit.
                        if (focusState.isFocused) searchListener(searchValue)
                        // Called after the local tint state is updated, for every focus change,
                        // not only for focus gains.
                        onFocusChanged(focusState)
                    }
                    .focusRequester(focusRequester)
                    .let { fieldModifier ->
                        if (clickListener != null) {
                            // The clickable is added only when clickListener is given, the same
                            // case in which enabled is set to false above.
                            fieldModifier.clickable { clickListener() }
                        } else {
                            fieldModifier
                        }
                    },
                enabled = isFieldEnabled,
                textStyle = Theme.typography.body1.copy(color = Theme.colors.textBase),
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(Theme.colors.backgroundAccent),
                decorationBox = { innerTextField ->
                    Box(contentAlignment = Alignment.CenterStart) {
                        // The placeholder sits under innerTextField in the same Box. With "" it
                        // shows; after typing "a" it disappears, while the cursor stays at the
                        // start either way.
                        if (searchValue.isEmpty()) {
                            Text(text = placeholder, style = Theme.typography.body1)
                        }
                        innerTextField()
                    }
                }
            )

            if (searchValue.isNotEmpty()) {
                // The unbounded 24dp ripple can spread beyond the icon's own bounds. A tap sends
                // "" to searchListener and then calls closeListener.
                Icon(
                    painter = painterResource(id = R.drawable.system_clear_circle),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() }, indication = ripple(
                            bounded = false, radius = 24.dp
                        ), role = Role.Button, onClick = {
                            if (searchValue.isNotEmpty()) searchListener("")
                            closeListener()
                        }
                    ),
                    tint = Theme.colors.iconSecondary
                )
            }
        }

        // The Unit key means the effect is set up once for this composition. Its onDispose hides
        // the keyboard when Search leaves composition.
        DisposableEffect(Unit) {
            onDispose { keyboardController?.hide() }
        }
    }
}
