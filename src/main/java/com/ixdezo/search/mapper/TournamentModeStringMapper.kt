package com.ixdezo.search.mapper

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdezo.core.resources.strings.R
import com.ixdezo.model.TournamentMode

/** The name of a tournament's kind, as a found tournament's line shows it. */
@Composable
fun TournamentMode.toStringResource(): String = stringResource(
    when (this) {
        TournamentMode.BigFive -> R.string.global_type_teams
        TournamentMode.National -> R.string.global_type_nationals
        TournamentMode.Fan -> R.string.global_type_fanclubs
    }
)
