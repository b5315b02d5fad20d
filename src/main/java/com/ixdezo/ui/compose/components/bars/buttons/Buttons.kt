/*
 * Binds BaseIconButton to two system icons: a back chevron that is always visible and a search
 * icon whose visibility the caller controls.
 */
package com.ixdezo.ui.compose.components.bars.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdezo.core.resources.figma.R

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {}
) {

    BaseIconButton(
        modifier = modifier,
        onClick = onBackClick,
        isVisible = true,
        resId = R.drawable.system_chevron_left

    )

}

@Composable
fun SearchButton(
    isVisible: Boolean,
    isInSearchListener: () -> Unit,
    modifier: Modifier = Modifier,

    ) {

    // Taps run isInSearchListener directly as the click handler.
    BaseIconButton(
        modifier = modifier,
        onClick = isInSearchListener,
        isVisible = isVisible,
        resId = R.drawable.system_search
    )

}
