/*
 * Overlays avatar badges: the public modifiers pick a theme color and drawable and pass them to a
 * private helper. The helper loads the vector as a remembered painter and draws the content. It
 * then lays a gradient over the lower half, paints the badge there and restores the transform.
 */
package com.ixdezo.ui.compose.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource

import com.ixdezo.core.resources.common.R
import com.ixdezo.ui.compose.theme.Theme

fun Modifier.badgeAvatarLfp() =
    composed { avatarLookingForBadge(Theme.colors.colorBlue, R.drawable.badge_avatar_lfp) }

fun Modifier.badgeAvatarLft() =
    composed { avatarLookingForBadge(Theme.colors.positiveBackground, R.drawable.badge_avatar_lft) }

private fun Modifier.avatarLookingForBadge(finalColor: Color, badgeIdRes: Int) =
    composed {
        val dynamicImage = rememberVectorPainter(image = ImageVector.vectorResource(badgeIdRes))
        drawWithContent {
            drawContent()
            // For a height of 100, circleOffset is 50. The three evenly spaced stops make the
            // gradient transparent at y=50, reach finalColor at y=75 and stay solid to 100, so the
            // top half is left untouched.
            val circleOffset = size.height * 0.5f
            val gradient = Brush.verticalGradient(
                listOf(
                    Color.Transparent,
                    finalColor,
                    finalColor,
                ),
                startY = circleOffset,
                endY = size.height
            )
            drawRect(gradient)
            // Shift the drawing area so the badge is painted over the lower half
            drawContext.transform.inset(0f, circleOffset, 0f, circleOffset)

            with(dynamicImage) {
                draw(size = Size(size.width, circleOffset))
            }

            // Negated insets undo the inset applied above.
            drawContext.transform.inset(-0f, -circleOffset, -0f, -circleOffset)
        }
    }
