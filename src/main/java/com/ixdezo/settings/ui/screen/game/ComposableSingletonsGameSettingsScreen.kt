/*
 * Stores the game settings screen's composable pieces as lambda values: a top bar titled with the
 * game settings string, a placeholder row for the loading list, and a preview that renders
 * GameSettingsScreen with a default GameSettingsState.
 */
package com.ixdezo.settings.ui.screen.game

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.settings.ui.state.GameSettingsState
import com.ixdezo.ui.compose.components.bars.NavigationBar
import com.ixdezo.ui.compose.extensions.shimmer
import com.ixdezo.ui.compose.theme.Theme

/**
 * The values are internal, so only code in the same module can reach them. itemContent ignores its
 * Int argument, so every placeholder row is the same: 184dp of shimmer plus a 12dp gap, which is
 * 196dp per row.
 */
object ComposableSingletonsGameSettingsScreenKt {
    // Top bar of the game settings screen.
    internal val topBar: @Composable () -> Unit = {
        NavigationBar(
            title = stringResource(R.string.profile_settings_game),
        )
    }

    // Shimmering placeholder item shown while the settings are loading.
    internal val itemContent: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            Modifier
                .height(184.dp)
                .fillMaxWidth()
                .shimmer(Theme.shapes.mediumRadius),
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    // Screen content with the default state, used for previews.
    internal val lambda_3: @Composable () -> Unit = {
        GameSettingsScreen(
            state = GameSettingsState(),
        )
    }
}
