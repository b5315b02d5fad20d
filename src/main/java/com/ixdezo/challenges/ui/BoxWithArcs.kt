/*
 * Draws a single-color box with a quarter ellipse cut out of one corner, leaving a concave shape
 * whose curved edge joins two corners. The type picks the corner, and the box and oval are filled
 * as one even-odd path clipped to the box.
 */
package com.ixdezo.challenges.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

import com.ixdezo.ui.compose.theme.Theme

@Composable
fun BoxWithArcs(
    modifier: Modifier = Modifier,
    type: BoxWithArcsType = BoxWithArcsType.FROM_BOT_TO_RIGHT,
    color: Color = Theme.colors.backgroundContent
) {
    Canvas(
        modifier = modifier
    ) {
        val w = size.width
        val h = size.height
        // Each case gives an oval twice the box size, centred on one box corner. For example,
        // FROM_BOT_TO_RIGHT on a 100x50 box gives the oval (0,0)-(200,100) centred at (100,50),
        // whose arc runs from (0,50) to (100,0).
        val (startOffset, endOffset) = when (type) {
            BoxWithArcsType.FROM_LEFT_TO_TOP -> Pair(
                Offset(-size.width, -size.height),
                Offset(size.width, size.height)
            )
            BoxWithArcsType.FROM_TOP_TO_RIGHT -> Pair(
                Offset(0f, -size.height),
                Offset(size.width * 2, size.height)
            )
            BoxWithArcsType.FROM_LEFT_TO_BOT -> Pair(
                Offset(-size.width, 0f),
                Offset(size.width, size.height * 2)
            )
            BoxWithArcsType.FROM_BOT_TO_RIGHT -> Pair(
                Offset(0f, 0f),
                Offset(size.width * 2, size.height * 2)
            )
        }
        val scaleInfo = drawContext.size
        drawContext.canvas.save()
        // Even-odd also fills the parts of the oval lying outside the box, and this clip removes
        // them.
        drawContext.transform.clipRect(
            left = 0f,
            top = 0f,
            right = w,
            bottom = h,
            ClipOp.Intersect
        )

        // Even-odd fill leaves the oval cut out of the full rectangle
        val path = Path()
        path.fillType = PathFillType.EvenOdd

        val rect = Rect(topLeft = Offset(0f, 0f), Offset(size.width, size.height))
        val ovalRect = Rect(topLeft = startOffset, endOffset)

        path.addRect(rect)
        path.addOval(ovalRect)

        drawPath(
            path,
            color
        )

        // Restoring drops the clip, so later drawing in this scope is not cut to the box.
        drawContext.canvas.restore()
        drawContext.size = scaleInfo
    }
}
