/*
 * Draws one timeline row with two teams facing each other: the first team's logo and name on the
 * left, and the second team's name and logo mirrored on the right, all on the content background.
 * Both names take equal shares of the free width, so a long name wraps to at most two lines and
 * then ends in an ellipsis instead of pushing the logos out. TeamsItem reads only the teams' names
 * and images, so trophy counts and score have no effect here.
 */
package com.example.buff_timeline.ui.items.timeline

import com.example.buff_timeline.model.SimpleTeam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold
import com.example.buff_timeline.model.BaseTimeLine

@Composable
internal fun TeamsItem(data: BaseTimeLine.Teams) {
    // Vertical centering keeps each logo level with the middle of its name, even when the name
    // wraps to two lines.
    Row(
        modifier = Modifier
            .background(Theme.colors.backgroundContent),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 16dp outer spacers and 4dp inner spacers are repeated in reverse order on the right,
        // so the row is symmetric.
        Spacer(Modifier.width(16.dp))
        // The 8dp vertical padding puts space above and below the logo, which sets the row height
        // when both names fit on one line.
        AsyncImage(
            model = data.team1.img,
            modifier = Modifier.padding(vertical = 8.dp),
            size = 24.dp
        )

        Spacer(Modifier.width(4.dp))
        // Both names have weight 1f, so they split whatever width the spacers and logos leave. For
        // example, a 360dp row with 24dp logos keeps 360 − (16+24+4+4+24+16) = 272dp, which gives
        // each name 136dp.
        Text(
            modifier = Modifier
                .weight(1f),
            text = data.team1.name,
            style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // End alignment pushes the second name against its logo, mirroring the first name's start
        // alignment.
        Text(
            modifier = Modifier
                .weight(1f),
            text = data.team2.name,
            style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase),
            maxLines = 2,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
        )

        Spacer(Modifier.width(4.dp))
        AsyncImage(
            model = data.team2.img,
            modifier = Modifier.padding(vertical = 8.dp),
            size = 24.dp
        )
        Spacer(Modifier.width(16.dp))
    }
}

@Preview
@Composable
private fun PreviewTeamsItem() {
    Theme {
        TeamsItem(
            data = BaseTimeLine.Teams(
                team1 = SimpleTeam(1, "name 1", ""),
                team2 = SimpleTeam(2, "name 2", ""),
                team1TrophyCount = 0,
                team2TrophyCount = 0,
                score = null
            )
        )
    }
}
