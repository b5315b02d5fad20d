package com.ixdezo.challenges.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.components.bars.NavigationBar

/** The challenges screen's top bar: back and the screen title. */
@Composable
internal fun TopBarWrapper(modifier: Modifier = Modifier) {
    NavigationBar(modifier = modifier, title = stringResource(R.string.challenges_title))
}
