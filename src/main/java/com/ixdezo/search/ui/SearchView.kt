/*
 * Draws a search bar: a back button that triggers the back-press dispatcher, then a
 * double-bordered field holding a search icon, a single-line text input and a clear icon. The
 * input is controlled, so it always shows searchValue and reports each edit through
 * searchListener; the caller must pass the new text back in for typing to appear. When
 * clickListener is given, the input is disabled and its taps go to clickListener, so the bar acts
 * as a button. Focus is tracked locally to decide when the clear icon shows, and each change is
 * also passed to onFocusChanged. The keyboard hides on the Search IME action and when the field's
 * surface leaves composition.
 */
package com.ixdezo.search.ui

import android.annotation.SuppressLint
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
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
import com.ixdezo.ui.compose.components.buttons.BaseIconButton
import com.ixdezo.ui.compose.theme.Theme

/**
 * Fixed height used for both the inner surface and the text input, so the input fills the surface
 * vertically.
 */
private val SearchMinHeight = 48.dp

/**
 * The default focusRequester is remembered across recompositions, so focus requests made through
 * it keep working; callers can pass their own to move focus into the field.
 */
@Suppress("LongParameterList", "CyclomaticComplexMethod")
@SuppressLint("ComposableModifierFactory")
@Composable
fun SearchView(
    searchValue: String,
    searchListener: (String) -> Unit,
    modifier: Modifier = Modifier,
    closeListener: () -> Unit = { },
    clickListener: (() -> Unit)? = null,
    placeholder: String = "",
    focusRequester: FocusRequester = remember { FocusRequester() },
    onFocusChanged: (FocusState) -> Unit = { },
) {
    // Null when no dispatcher owner is provided, and then the back button does nothing on click.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BaseIconButton(
            resId = R.drawable.system_chevron_left,
            onClick = { dispatcher?.onBackPressed() },
        )
        // A 6.dp gap between the back button and the field.
        Spacer(modifier = Modifier.width(6.dp))
        // weight(1f) makes the field take all width left after the back button and spacer; the
        // 2.dp outer ring with 2.dp inner padding sits around the 1.dp inner border, giving a
        // double outline.
        Box(
            modifier = Modifier
                .weight(1f)
                .border(
                    width = 2.dp,
                    color = Theme.colors.backgroundAccentContainer,
                    shape = RoundedCornerShape(14.dp),
                )
                .padding(2.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            val keyboardController = LocalSoftwareKeyboardController.current
            Surface(
                modifier = Modifier
                    .height(SearchMinHeight)
                    .border(
                        width = 1.dp,
                        color = Theme.colors.backgroundAccent,
                        shape = Theme.shapes.mediumRadius,
                    ),
                shape = Theme.shapes.mediumRadius,
                color = Theme.colors.backgroundBase,
            ) {
                // The 12.dp padding insets the content, and spacedBy puts an 8.dp gap between the
                // search icon, the input and the clear icon.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Local focus flag; it only decides whether the clear icon is shown and is
                    // reset if this row leaves composition.
                    val isFocused = remember { mutableStateOf(false) }
                    Icon(
                        painter = painterResource(R.drawable.system_search),
                        contentDescription = null,
                        tint = Theme.colors.iconSecondary,
                    )
                    val textStyle = Theme.typography.body1.copy(color = Theme.colors.textBase)
                    // The lambda stores the new focus into isFocused before forwarding the same
                    // FocusState to the caller, so the clear icon reacts even if the caller
                    // ignores focus.
                    val onFocus = remember(searchListener, searchValue, onFocusChanged) {
                        { focusState: FocusState ->
                            isFocused.value = focusState.isFocused
                            onFocusChanged(focusState)
                        }
                    }
                    var textModifier = Modifier
                        .height(SearchMinHeight)
                        .weight(1f)
                        .onFocusChanged(onFocus)
                        .focusRequester(focusRequester)
                    // With a clickListener, the input area gains a click handler; since enabled is
                    // false below, a tap reaches clickListener instead of starting to edit.
                    if (clickListener != null) {
                        val onClick = remember(clickListener) { { clickListener() } }
                        textModifier = textModifier.then(
                            textModifier.clickable(onClick = onClick),
                        )
                    }

                    // The IME shows a Search key, but pressing it only hides the keyboard; the
                    // search itself already runs through searchListener on every edit.
                    val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Search)
                    val onSearch: KeyboardActionScope.() -> Unit = remember(keyboardController) {
                        { keyboardController?.hide() }
                    }
                    val keyboardActions = KeyboardActions(onSearch = onSearch)

                    // Remembered on searchListener so the same lambda instance is passed to the
                    // text field until the listener changes.
                    val onValueChange = remember(searchListener) { { value: String -> searchListener(value) } }
                    BasicTextField(
                        value = searchValue,
                        onValueChange = onValueChange,
                        textStyle = textStyle,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        cursorBrush = SolidColor(Theme.colors.backgroundAccent),
                        singleLine = true,
                        maxLines = 1,
                        enabled = clickListener == null,
                        modifier = textModifier,
                        decorationBox = { innerTextField ->
                            // Shows the placeholder under the field while nothing is typed
                            Box(contentAlignment = Alignment.CenterStart) {
                                // The placeholder is drawn before innerTextField in the same Box,
                                // so the cursor draws over it, and it vanishes once searchValue is
                                // non-empty.
                                if (searchValue.isEmpty()) {
                                    Text(
                                        text = placeholder,
                                        style = Theme.typography.body1,
                                        color = Theme.colors.iconSecondary,
                                    )
                                }
                                innerTextField()
                            }
                        },
                    )

                    // The clear icon exists while there is text or the field has focus. Tapping it
                    // reports an empty string through searchListener, or calls closeListener when
                    // there is no text.
                    if (searchValue.isNotEmpty() || isFocused.value) {
                        Icon(
                            painter = painterResource(R.drawable.system_clear_circle),
                            contentDescription = null,
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        bounded = false,
                                        radius = 24.dp,
                                    ),
                                    role = Role.Button,
                                    onClick = remember(searchValue, closeListener, searchListener) {
                                        {
                                            // This lambda is rebuilt whenever searchValue changes,
                                            // so it reads the current text: with "abc" a tap sends
                                            // "", and once the caller passes "" back, the next tap
                                            // calls closeListener.
                                            if (searchValue.isEmpty()) {
                                                closeListener()
                                            } else {
                                                searchListener("")
                                            }
                                        }
                                    },
                                ),
                            tint = Theme.colors.iconSecondary,
                        )
                    }
                }
                // Keyed on Unit, so it is set up once; disposal hides the keyboard when the
                // surface leaves composition, such as after navigating away while typing.
                DisposableEffect(Unit) {
                    onDispose { keyboardController?.hide() }
                }
            }
        }
    }
}
