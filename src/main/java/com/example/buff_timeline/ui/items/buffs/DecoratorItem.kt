/*
 * Draws the heading row for a decorator buff in the timeline. The title's wording and color depend
 * on data.isAvailable. A countdown to data.date is added only when the buff is not yet available
 * and a date is present. The caller's timerFinishListener goes straight to CountDownTimer, so the
 * caller decides what happens when the countdown ends; the default does nothing.
 */
package com.example.buff_timeline.ui.items.buffs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ixdezo.legacy.strings.R
import com.ixdezo.ui.compose.components.timer.CountDownTimer
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.example.buff_timeline.model.BaseTimelineBuff

@Composable
fun DecoratorItem(
    data: BaseTimelineBuff.Decorator,
    timerFinishListener: () -> Unit = {}
) {
    // The bottom padding is 8.dp instead of 16.dp, so the row sits closer to whatever follows it.
    Row(
        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unavailable buff gets the secondary text color, so its title looks muted next to
        // available ones.
        val textColor = if (data.isAvailable) {
            Theme.colors.textBase
        } else {
            Theme.colors.textSecondary
        }
        val title = if (data.isAvailable) {
            stringResource(R.string.timeline_available_title)
        } else {
            stringResource(R.string.timeline_will_be_available_title)
        }

        Text(
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.subtitle2.semiBold.color(textColor)
        )

        // Both checks must pass for the timer to appear. A null date shows no timer even for an
        // unavailable buff, and an available buff shows none even if it has a date.
        data.date?.let { date ->
            if (!data.isAvailable) {
                // The spacer is added only together with the timer, so an available title has no
                // gap after it.
                Spacer(modifier = Modifier.width(8.dp))
                CountDownTimer(
                    date = date,
                    textStyle = Theme.typography.subtitle2.regular,
                    textColor = Theme.colors.textBase,
                    padding = PaddingValues(2.dp),
                    finishListener = timerFinishListener
                )
            }
        }
    }
}
