/*
 * Renders the challenge totals card: a centred label with rounded top corners sits above a row
 * holding one StatsItem per enabled statistic. Every StatsItem receives the same phase stats.
 * Nothing is drawn when stats is null. The row is decorated by drawDashedLine, which is given the
 * number of enabled statistics.
 */
package java.com.ixdezo.challenges.ui.challenge.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.strings.R
import com.ixdezo.ui.compose.theme.Theme
import com.ixdezo.ui.compose.theme.color
import com.ixdezo.ui.compose.theme.semiBold

import java.com.ixdezo.challenges.extension.drawDashedLine
import java.com.ixdezo.challenges.model.ChallengePhaseStats
import java.com.ixdezo.challenges.model.EnabledStats

@Composable
internal fun StatisticsContainerItem(
	enabledStats: List<EnabledStats>,
	stats: ChallengePhaseStats?,
) {
	// The elvis return exits before any layout is emitted, so a null stats leaves no empty card or
	// label on screen.
	stats?: return
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp)
			.background(Theme.colors.backgroundBase),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start,
	) {
		Text(
			modifier = Modifier
				.fillMaxWidth()
				.background(
					Theme.colors.backgroundContent,
					RoundedCornerShape(
						topStart = 12.dp,
						topEnd = 12.dp,
					),
				)
				.padding(
					top = 12.dp,
					bottom = 8.dp,
				),
			text = stringResource(id = R.string.challenge_total_label),
			style = Theme.typography.overline.semiBold.color(Theme.colors.textSecondary),
			textAlign = TextAlign.Center,
		)
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.drawDashedLine(enabledStats.size),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			// Every item except the last gets needBorder true. With three stats, indices 0 and 1
			// are bordered and index 2, the lastIndex, is not. An empty list draws only the label.
			enabledStats.forEachIndexed { i, stat ->
				StatsItem(
					stats = stats,
					item = stat,
					needBorder = i < enabledStats.lastIndex,
					this,
				)
			}
		}
	}
}
