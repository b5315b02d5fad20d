/*
 * Draws a short vertical dashed connector whose top and bottom colours come from the separator's
 * status and, while it is active, from how userLevelId compares with challengeUserLevelId.
 */
package java.com.ixdezo.challenges.ui.challenge.items

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import com.ixdezo.ui.compose.theme.Theme

import java.com.ixdezo.challenges.model.BaseChallenge
import java.com.ixdezo.challenges.model.ChallengesData.Status

@Composable
internal fun SeparatorItem(
	data: BaseChallenge.Separator,
	modifier: Modifier = Modifier,
) {
	// Gradient ends depend on how the user's level relates to this challenge level
	val (currentColor, nextColor) = when(data.status) {
		Status.Active -> {
			when {
				// Equal levels give a connector that fades from the positive colour at the top to
				// the disabled colour at the bottom.
				data.userLevelId == data.challengeUserLevelId -> {
					Theme.colors.positiveBackground to Theme.colors.backgroundDisabled
				}

				// A user level below the challenge level leaves the whole connector disabled,
				// while the else branch (a user level above it) fills it positive.
				data.userLevelId < data.challengeUserLevelId -> {
					Theme.colors.backgroundDisabled to Theme.colors.backgroundDisabled
				}

				else -> Theme.colors.positiveBackground to Theme.colors.positiveBackground
			}
		}
		Status.Completed -> Theme.colors.positiveBackground to Theme.colors.positiveBackground
		Status.NotActive -> Theme.colors.backgroundDisabled to Theme.colors.backgroundDisabled
	}

	Canvas(
		modifier = modifier
			.height(24.dp)
			.width(56.dp)
	) {
		val brush = Brush.verticalGradient(
			colors = listOf(currentColor, nextColor),
		)
		// The line runs down the horizontal centre of the 56 dp wide, 24 dp tall canvas, 8 px
		// thick, with 10 px dashes and 10 px gaps starting at phase 0.
		drawLine(
			brush = brush,
			start = Offset(x = size.width.div(2f), y = 0f),
			end = Offset(x = size.width.div(2f), y = size.height),
			strokeWidth = 8f,
			pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f),
		)
	}
}
