/*
 * Fills a box with a color except inside an oval twice the box's size, leaving a filled corner
 * bounded by a quarter-elliptic arc. The type picks which box corner the oval is centered on.
 */
package java.com.ixdezo.challenges.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.clipRect
import com.ixdezo.ui.compose.theme.Theme

@Composable
fun BoxWithArcs(
    modifier: Modifier,
    type: BoxWithArcsType = BoxWithArcsType.FROM_BOT_TO_RIGHT,
    color: Color = Theme.colors.backgroundContent,
) {
    Canvas(modifier) {
        // For FROM_BOT_TO_RIGHT on a 100x50 box the oval spans (0,0) to (200,100), so it is
        // centered at (100,50), the bottom-right corner, and the top-left corner stays filled.
        val (topLeft, bottomRight) = when (type) {
            BoxWithArcsType.FROM_LEFT_TO_TOP -> Offset(-size.width, -size.height) to Offset(
                size.width, size.height
            )

            BoxWithArcsType.FROM_TOP_TO_RIGHT -> Offset(0f, -size.height) to Offset(
                size.width * 2,
                size.height
            )

            BoxWithArcsType.FROM_LEFT_TO_BOT -> Offset(-size.width, 0f) to Offset(
                size.width,
                size.height * 2f
            )

            BoxWithArcsType.FROM_BOT_TO_RIGHT -> Offset(0f, 0f) to Offset(
                size.width * 2f,
                size.height * 2f
            )
        }
        // Parts of the oval outside the box are crossed once by the even-odd path and would be
        // filled, so clipping to the canvas drops them.
        clipRect {
            // Even-odd fill cuts the oval out of the box, leaving only the corner outside the arc
            drawPath(Path().apply {
                fillType = PathFillType.EvenOdd
                addRect(Rect(Offset(0f, 0f), Offset(size.width, size.height)))
                addOval(Rect(topLeft = topLeft, bottomRight = bottomRight))
            }, color = color)
        }
    }
}
