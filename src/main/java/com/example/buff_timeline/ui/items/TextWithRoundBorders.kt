/*
 * Draws a tab-like label: a row with the text, and optionally a whistle icon, on a background
 * whose top corners are rounded and bottom corners square. Two 12dp canvases on either side each
 * paint a concave corner in the same color, so the tab flares out into the surface below it.
 */
package com.example.buff_timeline.ui.items

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixdezo.core.resources.figma.R
import com.ixdezo.ui.compose.theme.Theme

/**
 * bgColor fills the label and both corner pieces, so all three share one color; the default is
 * read from the theme during composition.
 */
@Composable
fun TextWithRoundBorders(
    needIcon: Boolean,
    text: String,
    style: TextStyle,
    bgColor: Color = Theme.colors.backgroundBase
) {
    // Bottom alignment puts the 12dp corner pieces at the base of the taller label, so their
    // filled edges meet its square bottom corners.
    Row(verticalAlignment = Alignment.Bottom) {
        // Left flare: its filled part is the box's bottom-right, touching the label's bottom-left
        // corner.
        BoxWithArcs(
            Modifier.size(12.dp),
            BoxWithArcsType.FROM_LEFT_TO_TOP,
            bgColor
        )
        Row(
            Modifier
                .background(
                    bgColor,
                    Theme.shapes.smallRadius.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0))
                )
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 2.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When needIcon is false, neither the icon nor its 4dp spacer is composed, so the text
            // starts right after the 8dp start padding.
            if (needIcon) {
                Icon(
                    painter = painterResource(R.drawable.sports_whistle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 4.dp, bottom = 2.dp)
                        .size(16.dp),
                    tint = Theme.colors.iconBase
                )
                Spacer(Modifier.width(4.dp))
            }
            Text(
                text = text,
                modifier = Modifier
                    .background(
                        bgColor,
                        Theme.shapes.smallRadius.copy(bottomStart = CornerSize(0), bottomEnd = CornerSize(0))
                    )
                    .padding(top = 4.dp, bottom = 2.dp),
                style = style,
                textAlign = TextAlign.Center
            )

        }
        // Mirrors the left piece: filled bottom-left, touching the label's bottom-right corner.
        BoxWithArcs(
            Modifier.size(12.dp),
            BoxWithArcsType.FROM_TOP_TO_RIGHT,
            bgColor
        )

    }
}

/**
 * Fills the box with color except for a quarter ellipse centered on one corner chosen by type,
 * leaving a concave corner.
 */
@Composable
private fun BoxWithArcs(
    modifier: Modifier,
    type: BoxWithArcsType = BoxWithArcsType.FROM_BOT_TO_RIGHT,
    color: Color = Theme.colors.backgroundContent
) {
    Canvas(modifier) {
        val offset1: Offset
        val offset2: Offset
        // Each case sets oval bounds twice the box size, centered on one corner; for a 30×30 px
        // box, FROM_TOP_TO_RIGHT gives (0,-30) to (60,30), centered at (30,0), the top-right
        // corner, so the filled part left is bottom-left.
        when (type) {
            BoxWithArcsType.FROM_LEFT_TO_TOP -> {
                offset1 = Offset(x = -size.width, y = -size.height)
                offset2 = Offset(size.width, size.height)
            }

            BoxWithArcsType.FROM_TOP_TO_RIGHT -> {
                offset1 = Offset(x = 0f, y = -size.height)
                offset2 = Offset(size.width * 2, size.height)
            }

            BoxWithArcsType.FROM_LEFT_TO_BOT -> {
                offset1 = Offset(x = -size.width, y = 0f)
                offset2 = Offset(size.width, size.height * 2f)
            }

            BoxWithArcsType.FROM_BOT_TO_RIGHT -> {
                offset1 = Offset(x = 0f, y = 0f)
                offset2 = Offset(size.width * 2f, size.height * 2f)
            }
        }

        val canvasWidth = size.width
        val canvasHeight = size.height
        val canvasSize = drawContext.size
        drawContext.canvas.save()
        // The oval reaches outside the box, and even-odd also fills the oval's parts outside the
        // rectangle, so clipping to the box keeps paint inside it; save and restore undo the clip.
        drawContext.transform.clipRect(
            0f,
            0f,
            canvasWidth,
            canvasHeight,
            clipOp = ClipOp.Intersect
        )
        // Even-odd fill cuts the oval out of the box, leaving a concave corner
        val p = Path().apply { fillType = PathFillType.EvenOdd }
        p.addRect(Rect(Offset(x = 0f, y = 0f), Offset(size.width, size.height)))
        p.addOval(Rect(offset1, offset2))
        drawPath(color = color, path = p)
        drawContext.canvas.restore()
        // Sets the draw size back to the value read before drawing.
        drawContext.size = canvasSize
    }
}
