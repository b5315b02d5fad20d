/*
 * Draws a dashed border over a composable's content, in the given shape, brush and stroke width,
 * with dashes of length on separated by gaps of length off. The two shorter overloads only unpack
 * a BorderStroke or wrap a Color in a SolidColor, then pass on to the Brush overload. That
 * overload builds the outline, strokes, inset and paths inside drawWithCache, so they are reused
 * across draws until the size or read state changes. The draw lambda then paints the content first
 * and the border on top. Rectangles get a plain stroke inset by half its width, while rounded and
 * generic shapes get a widened stroke clipped to the outer outline.
 */
package com.ixdezo.ui.compose.extensions

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

fun Modifier.dashedBorder(
    border: BorderStroke,
    shape: Shape = RectangleShape,
    on: Dp,
    off: Dp
) = dashedBorder(border.width, border.brush, shape, on, off)

fun Modifier.dashedBorder(
    width: Dp,
    color: Color,
    shape: Shape = RectangleShape,
    on: Dp,
    off: Dp
) = dashedBorder(width, SolidColor(color), shape, on, off)

fun Modifier.dashedBorder(
    width: Dp,
    brush: Brush,
    shape: Shape,
    on: Dp,
    off: Dp,
) = composed(
    factory = {
        this.then(
            Modifier.drawWithCache {
                val outline = shape.createOutline(size, layoutDirection, this)
                // A hairline width is drawn as one pixel rather than zero.
                val borderSize = if (width == Dp.Hairline) 1f else width.toPx()
                // A zero width or an empty side leaves every stroke and the inner outline null, so
                // only the content is drawn.
                val isDrawable = borderSize > 0f && size.minDimension > 0f
                val outerStroke =
                    if (!isDrawable) null
                    else if (outline is Outline.Rectangle) Stroke(
                        width = borderSize, pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(on.toPx(), off.toPx())
                        )
                    )
                    else {
                        // Non-rectangular shapes use a stroke 1.2 times as wide, drawn on the
                        // inner outline and clipped to the outer one.
                        Stroke(
                            width = borderSize * 1.2f, pathEffect = PathEffect.dashPathEffect(
                                floatArrayOf(on.toPx(), off.toPx())
                            )
                        )
                    }

                val inset: Float
                val innerOutline: Outline?
                if (!isDrawable) {
                    inset = 0f
                    innerOutline = null
                } else {
                    // The widened stroke is centred on an outline shrunk so that it stays inside the bounds
                    inset = borderSize - 1.2f * borderSize / 2f
                    // The inset is 0.4 times the border: for a 10px border it is 4px, so the 12px
                    // stroke spans from 2px outside the bounds to 10px inside, and the clip
                    // removes the outer 2px, leaving a 10px band.
                    val innerSize = Size(size.width - 2 * inset, size.height - 2 * inset)
                    // The shape is rebuilt at the shrunken size rather than scaled, so its corner
                    // radii come from the shape at that size.
                    innerOutline = shape.createOutline(innerSize, layoutDirection, this)
                }
                // Rectangles get no clip path, which sends them to the plain drawRect branch
                // below.
                val clippingPath =
                    if (outline is Outline.Rounded) {
                        Path().apply {
                            addRoundRect(outline.roundRect)
                        }
                    } else if (outline is Outline.Generic) {
                        outline.path
                    } else null

                val insideStroke =
                    if (!isDrawable) null
                    else Stroke(
                        width = 1.2f * borderSize,
                        pathEffect = PathEffect.dashPathEffect(
                            floatArrayOf(on.toPx(), off.toPx())
                        )
                    )

                // A path is built only for rounded shapes whose corners differ, since uniform
                // corners are drawn directly with drawRoundRect; it is shifted by the inset
                // because the inner outline starts at the origin.
                val path =
                    if (innerOutline !is Outline.Rounded || innerOutline.roundRect.isSimple) null
                    else Path().apply {
                        addRoundRect(innerOutline.roundRect)
                        translate(Offset(inset, inset))
                    }

                // Generic inner outlines are copied with the inset applied as an offset, matching
                // the shift used for rounded shapes.
                val genericPath = (innerOutline as? Outline.Generic)?.let { outline ->
                    Path().apply {
                        addPath(outline.path, Offset(inset, inset))
                    }
                }

                onDrawWithContent {
                    // Content is drawn first so that the border lies on top of it.
                    drawContent()
                    if (outerStroke != null) {
                        // This holds only for rounded and generic shapes, so a rectangle falls
                        // through to the else branch.
                        if (innerOutline != null && clippingPath != null && insideStroke != null) {
                            val hasSimpleOutline =
                                innerOutline is Outline.Rounded && innerOutline.roundRect.isSimple

                            drawIntoCanvas { canvas ->

                                val drawSize = drawContext.size
                                // The save and restore bracket the clip and translation, so
                                // neither carries into later drawing on this canvas.
                                canvas.save()
                                drawContext.transform.clipPath(clippingPath)

                                if (hasSimpleOutline) {
                                    // The inner outline's coordinates start at zero, so the canvas
                                    // is shifted by the inset to centre it in the bounds.
                                    drawContext.transform.translate(inset, inset)
                                }

                                if (hasSimpleOutline) {
                                    val rect = (innerOutline as Outline.Rounded).roundRect
                                    // Only the top-left radius is passed, which matches every
                                    // corner because the rounded rect is simple here.
                                    drawRoundRect(
                                        brush,
                                        topLeft = Offset(rect.left, rect.top),
                                        size = Size(rect.width, rect.height),
                                        cornerRadius = rect.topLeftCornerRadius,
                                        style = insideStroke
                                    )
                                } else {
                                    (path ?: genericPath)?.let { drawPath(it, brush, style = insideStroke) }
                                }
                                canvas.restore()
                                drawContext.size = drawSize
                            }
                        } else {
                            val borderSize = outerStroke.width
                            val halfBorderWidth = borderSize / 2;
                            // Offsetting by half the stroke keeps it inside the bounds: with a
                            // 10px border, the rectangle runs from 5px to width minus 5px and the
                            // stroke covers 0 to width.
                            drawRect(
                                brush,
                                topLeft = Offset(halfBorderWidth, halfBorderWidth),
                                size = Size(size.width - borderSize, size.height - borderSize),
                                style = outerStroke
                            )
                        }
                    }
                }
            },
        )
    },
    inspectorInfo = debugInspectorInfo {
        // Inspector entries report the name border with the width, a color for solid brushes or
        // else the brush, and the shape.
        name = "border"
        properties["width"] = width
        if (brush is SolidColor) {
            properties["color"] = brush.value
            value = brush.value
        } else {
            properties["brush"] = brush
        }
        properties["shape"] = shape
    }
)
