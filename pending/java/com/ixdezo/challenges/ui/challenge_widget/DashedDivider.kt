/*
 * Draws a vertical dashed line down the centre of a canvas whose width is set by the width
 * parameter.
 */
package java.com.ixdezo.challenges.ui.challenge_widget

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdezo.ui.compose.extensions.toPx
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun DashedDivider(
	modifier: Modifier = Modifier,
	color: Color = Theme.colors.backgroundContent,
	intensity: Dp = 4.dp,
	width: Dp = 2.dp
) {
	// The same value is used for both the dash and the gap, so dashes and gaps alternate in equal
	// lengths.
	val dashIntensity = intensity.toPx()

	// Dash effect
	val pathEffect = PathEffect.dashPathEffect(
		floatArrayOf(dashIntensity, dashIntensity),
		0f
	)

	// The canvas height is left to the caller's modifier, so a zero height draws nothing.
	Canvas(
		modifier = modifier.width(width)
	) {
		// The stroke is as wide as the canvas and centred on it, so it covers the canvas edge to
		// edge.
		drawLine(
			color = color,
			start = Offset(size.width / 2, 0f),
			end = Offset(size.width / 2, size.height),
			strokeWidth = size.width,
			pathEffect = pathEffect
		)
	}
}
