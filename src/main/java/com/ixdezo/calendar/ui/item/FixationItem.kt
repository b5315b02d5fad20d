/*
 * Renders the match-lineup line for a calendar entry, chosen by tournament mode. BigFive shows a
 * caption followed by a countdown to topFixationDate, or nothing when that date is null. National
 * and Fan show one of two placeholder strings, depending on whether eventDate is still ahead of
 * the current time. Every other mode emits nothing.
 */
package com.ixdezo.calendar.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixdezo.legacy.strings.R
import com.ixdezo.model.TournamentMode
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular

import java.util.Calendar
import java.util.Date

@Composable
fun FixationItem(
    modifier: Modifier = Modifier,
    eventDate: Date,
    topFixationDate: Date?,
    tournamentMode: TournamentMode,
    finishListener: () -> Unit = {},
) {
    when (tournamentMode) {
        TournamentMode.BigFive -> {
            // A null fixation date skips the whole row, so no empty caption is left behind.
            topFixationDate?.let {
                Row(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Any "%s" in the format string is removed so the label reads without a value;
                    // the countdown beside it supplies the time.
                    Text(
                        text = stringResource(id = R.string.calendar_match_lineup_timer1)
                            .replace("%s", ""),
                        style = Theme.typography.caption.regular.color(Theme.colors.textSecondary),
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    // The listener is wrapped in a lambda that calls the current finishListener
                    // when the countdown ends.
                    CountDownTimer(
                        date = it,
                        textColor = Theme.colors.textBase,
                        backgroundColor = Theme.colors.backgroundDivider,
                        textStyle = Theme.typography.caption.regular,
                        finishListener = { finishListener() },
                    )
                }
            }
        }
        TournamentMode.National, TournamentMode.Fan -> {
            // The time is read during composition, so the text changes only on recomposition. A
            // date equal to now falls to placeholder2 because the comparison is strict.
            Text(
                text = if (eventDate > Calendar.getInstance().time) stringResource(id = R.string.calendar_match_placeholder)
                else stringResource(id = R.string.calendar_match_placeholder2),
                modifier = modifier,
            )
        }
        else -> {}
    }
}
