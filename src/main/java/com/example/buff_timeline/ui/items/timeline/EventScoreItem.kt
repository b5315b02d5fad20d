/*
 * Renders one timeline entry for a score change: a bordered time label sits above a rounded row
 * that shows both clubs' logos and names on either side of the score. The time text comes from the
 * current Android context through convertToTimelineString, so the item must be composed inside a
 * context. The preview wraps the item in Theme so that Theme.colors, typography and shapes
 * resolve.
 */
package com.example.buff_timeline.ui.items.timeline

import com.example.buff_timeline.model.SimpleTeam

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.components.coil.AsyncImage
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.regular
import com.ixdezo.ui.compose.theme.semiBold
import com.example.buff_timeline.extensions.convertToTimelineString
import com.example.buff_timeline.extensions.drawDashedLine
import com.example.buff_timeline.model.BaseTimeLine
import com.example.buff_timeline.ui.items.TextWithRoundBorders
import java.util.Date
import java.util.UUID

@Composable
fun EventScoreItem(
    data: BaseTimeLine.EventScoreChanged,
) {
    // The label is built from eventDate together with argsDate and the context, and is recomputed
    // on every recomposition.
    val time = data.eventDate.convertToTimelineString(
        LocalContext.current, data.argsDate
    )
    // Background is applied before padding, so the content colour also fills the 16dp by 8dp inset
    // around the label and row.
    Column(
        modifier = Modifier
            .background(Theme.colors.backgroundContent)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .drawDashedLine(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TextWithRoundBorders(
            needIcon = false,
            text = time,
            style = Theme.typography.caption.regular.color(Theme.colors.textSecondary),
        )

        // Here too the rounded background comes before padding, so the base colour covers the 10dp
        // by 16dp inset as well as the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Theme.colors.backgroundBase,
                    shape = Theme.shapes.mediumRadius
                )
                .padding(horizontal = 10.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            AsyncImage(data.club1.img, size = 16.dp, alignment = Alignment.Center)
            Spacer(Modifier.width(10.dp))
            // Both names take weight(1f) while the logos, spacers and score keep fixed sizes in
            // mirrored order. The two names therefore split the leftover width equally, and the
            // score stays at the row's centre; a long name wraps within its own half.
            Text(
                data.club1.name,
                modifier = Modifier.weight(1f),
                style = Theme.typography.body2.regular.color(Theme.colors.textBase),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.width(10.dp))
            // The score string is shown exactly as given, with no parsing or formatting.
            Text(
                data.score,
                style = Theme.typography.subtitle2.semiBold.color(Theme.colors.textBase)
            )
            Spacer(Modifier.width(10.dp))
            Text(
                data.club2.name,
                modifier = Modifier.weight(1f),
                style = Theme.typography.body2.regular.color(Theme.colors.textBase),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.width(10.dp))
            AsyncImage(data.club2.img, size = 16.dp, alignment = Alignment.Center)
        }
    }



}

@Preview
@Composable
private fun PreviewEventScoreItem() {
    Theme {
        // The preview uses two current dates and null images for both teams.
        EventScoreItem(
            data = BaseTimeLine.EventScoreChanged(
                Date(),
                Date(),
                SimpleTeam(1, "Club1", null),
                SimpleTeam(2, "Club2", null),
                "'0:2",
            )
        )
    }
}
