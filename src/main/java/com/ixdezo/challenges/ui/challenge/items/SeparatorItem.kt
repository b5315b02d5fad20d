/*
 * Draws a short vertical dashed connector whose color reflects a separator's challenge status. The
 * colour pair is picked first from the status and level fields, then a fixed-size Canvas draws a
 * single centred line with it.
 */
package com.ixdezo.challenges.ui.challenge.items

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.dp

import com.ixdezo.challenges.model.BaseChallenge
import com.ixdezo.challenges.model.ChallengesData
import com.ixdezo.ui.compose.theme.Theme

@Composable
internal fun SeparatorItem(
    data: BaseChallenge.Separator,
    modifier: Modifier = Modifier
) {
    // For Active, the line is positive only while userLevelId is at most challengeUserLevelId:
    // with challengeUserLevelId 3, level 2 or 3 gives positive and level 4 gives disabled. Every
    // branch uses the same colour at both gradient ends, so the line is one flat colour.
    val (startColor, endColor) = when (data.status) {
        ChallengesData.Status.Active -> if (data.userLevelId <= data.challengeUserLevelId)
            Theme.colors.positiveBackground to Theme.colors.positiveBackground
        else
            Theme.colors.backgroundDisabled to Theme.colors.backgroundDisabled

        ChallengesData.Status.Completed -> Theme.colors.positiveBackground to Theme.colors.positiveBackground
        ChallengesData.Status.NotActive -> Theme.colors.backgroundDisabled to Theme.colors.backgroundDisabled
    }

    // The line runs the full 24dp height at the horizontal centre of the 56dp box.
    Canvas(modifier = modifier.height(24.dp).width(56.dp)) {
        val brush = Brush.verticalGradient(listOf(startColor, endColor))
        // Stroke width and dash intervals are raw pixels, not dp (10px on, 10px off), so they look
        // thinner on denser screens.
        drawLine(
            brush = brush,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = 8f,
            pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 0f)
        )
    }
}
