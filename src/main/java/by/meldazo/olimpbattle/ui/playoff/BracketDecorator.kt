/*
 * Draws playoff bracket connectors over a RecyclerView's children after they are drawn, in the
 * gaps formed by each child's margins. The state in currState picks which pieces appear and how
 * opaque they are; with no state nothing is drawn. X positions come from child bounds and margins,
 * Y positions from the injected lambdas, and only children accepted by needDecorate get lines.
 * Bodies and right-side pieces use bodyPaint, while arrows and left-side pieces use arrowPaint, so
 * the two groups fade independently.
 */
package by.meldazo.olimpbattle.ui.playoff

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import by.valrerex.legacy.presentation.R
import by.valrerex.presentation.extensions.getColorById

import com.ixdezo.ui.comon.convertDpToPxF

import kotlin.math.roundToInt

/**
 * The Y lambdas are called several times per child on every draw, so they should be cheap.
 */
class BracketDecorator(
    context: Context,
    private val getBracketYMiddle: (view: View) -> Float,
    private val getFirstParticipantYMiddle: (view: View) -> Float,
    private val getFirstParticipantYTop: (view: View) -> Float,
    private val getSecondParticipantYMiddle: (view: View) -> Float,
    private val getSecondParticipantYTop: (view: View) -> Float,
    private val needDecorate: (view: View) -> Boolean
) : RecyclerView.ItemDecoration() {

    /**
     * Separate Paint instances let body and arrow strokes carry different alpha values.
     */
    private val bodyPaint = createPaint(context)
    private val arrowPaint = createPaint(context)

    /**
     * A plain var with no setter logic, so assigning it does not redraw by itself; null disables
     * all drawing.
     */
    var currState: BracketDecoratorState? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val currState = this.currState ?: return
        updatePaintVisibility(bodyPaint, currState.bodyVisibility)
        updatePaintVisibility(arrowPaint, currState.arrowVisibility)
        val children = (0 until parent.childCount)
            .map { parent.getChildAt(it) }
        if (currState.showBody) {
            var topView: View? = null
            var bottomView: View? = null

            // Pairs children by adapter position parity: an even position becomes the top end and
            // an odd one the bottom end. For children at positions 4 and 5, step 4 sets only
            // topView and is not last, so nothing is drawn; step 5 sets bottomView, and one
            // bracket joins both middles.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (!needDecorate(child)) continue
                if (parent.getChildAdapterPosition(child) % 2 == 0) {
                    topView = child
                } else {
                    bottomView = child
                }
                // An edge child whose partner is not attached still draws: an odd first child
                // gives a bracket from the canvas top, and an even last child gives one down to
                // parentBottom.
                val isFirstIteration = i == 0
                val isLastIteration = i == (parent.childCount - 1)
                val needDecorateOfPair = isFirstIteration || topView != null
                val needDecorateOfPair2 = isLastIteration || bottomView != null
                val needDecorate = needDecorateOfPair && needDecorateOfPair2
                if (needDecorate) {
                    // The bracket sits in the current child's right margin.
                    val marginParams = child.layoutParams as ViewGroup.MarginLayoutParams
                    renderBracketBody(
                        canvas = c,
                        bracketStartView = topView,
                        bracketEndView = bottomView,
                        bracketLeft = child.right.toFloat(),
                        bracketRight = child.right.toFloat() + marginParams.rightMargin,
                        parentBottom = parent.bottom.toFloat()
                    )
                    // Clearing both ends makes the next pair start fresh, so no child feeds two
                    // brackets.
                    topView = null
                    bottomView = null
                }
            }
        }
        if (currState.showArrow) {
            for (child in children) {
                if (!needDecorate(child)) continue
                val marginParams = child.layoutParams as ViewGroup.MarginLayoutParams
                drawBracketArrow(
                    c = c,
                    bracketArrowLeft = child.left.toFloat() - marginParams.leftMargin,
                    bracketArrowRight = child.left.toFloat(),
                    bracketMiddle = getBracketYMiddle(child)
                )
            }
        }

        // Each participant gets a vertical at the left margin's edge that runs down from its top
        // and bends through a quarter arc into a horizontal meeting the child at its middle Y. A
        // 20px margin gives halfArcWidth 10, so the arc box is 20 by 20 and the arc ends 10px left
        // of the child.
        if (currState.showParticipantsHalfBracketLeft) {
            for (child in children) {
                if (!needDecorate(child)) continue
                val marginParams = child.layoutParams as ViewGroup.MarginLayoutParams
                val left = child.left.toFloat() - marginParams.leftMargin
                val right = child.left.toFloat()
                val halfArcWidth = (right - left) / 2
                // The first participant's piece is optional, but the second participant's piece is
                // drawn every time.
                if (currState.showTopHalfBrackets) {
                    val arcRect1 = RectF(
                        left,
                        getFirstParticipantYMiddle(child) - halfArcWidth * 2,
                        right,
                        getFirstParticipantYMiddle(child)
                    )
                    c.drawArc(arcRect1, 90f, 90f, false, arrowPaint)
                    c.drawLine(
                        right - halfArcWidth,
                        getFirstParticipantYMiddle(child),
                        right,
                        getFirstParticipantYMiddle(child),
                        arrowPaint
                    )
                    c.drawLine(
                        left,
                        getFirstParticipantYMiddle(child) - halfArcWidth,
                        left,
                        getFirstParticipantYTop(child),
                        arrowPaint
                    )
                }

                val arcRect2 = RectF(
                    left,
                    getSecondParticipantYMiddle(child) - halfArcWidth * 2,
                    right,
                    getSecondParticipantYMiddle(child)
                )
                c.drawArc(arcRect2, 90f, 90f, false, arrowPaint)
                c.drawLine(
                    right - halfArcWidth,
                    getSecondParticipantYMiddle(child),
                    right,
                    getSecondParticipantYMiddle(child),
                    arrowPaint
                )
                c.drawLine(
                    left,
                    getSecondParticipantYMiddle(child) - halfArcWidth,
                    left,
                    getSecondParticipantYTop(child) + halfArcWidth,
                    arrowPaint
                )
            }
        }

        // This strip starts at the child's right edge and is as wide as the child's left margin.
        // The first participant gets a vertical down from its top that bends outward past the
        // strip at its middle Y. The second gets a horizontal out of the child at its top, a
        // corner down, a vertical, and the same outward bend.
        if (currState.showParticipantsHalfBracketRight) {
            for (child in children) {
                if (!needDecorate(child)) continue
                val left = child.right.toFloat()
                val marginParams = child.layoutParams as ViewGroup.MarginLayoutParams
                val right = child.right.toFloat() + marginParams.leftMargin
                val halfArcWidth = (right - left) / 2
                if (currState.showTopHalfBrackets) {
                    c.drawLine(
                        right,
                        getFirstParticipantYMiddle(child) - halfArcWidth + 2,
                        right,
                        getFirstParticipantYTop(child),
                        bodyPaint
                    )
                    val arcRect1 = RectF(
                        right,
                        getFirstParticipantYMiddle(child) - halfArcWidth * 2,
                        right + halfArcWidth * 2,
                        getFirstParticipantYMiddle(child)
                    )
                    // A sweep of -90 from 180 traces the lower-left quarter, from (right, middle -
                    // halfArcWidth) to (right + halfArcWidth, middle).
                    c.drawArc(arcRect1, 180f, -90f, false, bodyPaint)
                }
                val arcRect2 = RectF(
                    left,
                    getSecondParticipantYTop(child),
                    right,
                    getSecondParticipantYTop(child) + halfArcWidth * 2
                )
                // Start 270 with sweep 90 is the upper-right quarter, which turns the horizontal
                // into the vertical at right.
                c.drawArc(arcRect2, 270f, 90f, false, bodyPaint)
                c.drawLine(
                    left,
                    getSecondParticipantYTop(child),
                    right - halfArcWidth,
                    getSecondParticipantYTop(child),
                    bodyPaint
                )
                c.drawLine(
                    right,
                    getSecondParticipantYTop(child) + halfArcWidth,
                    right,
                    getSecondParticipantYMiddle(child) - halfArcWidth,
                    bodyPaint
                )
                val arcRect3 = RectF(
                    right,
                    getSecondParticipantYMiddle(child) - halfArcWidth * 2,
                    right + halfArcWidth * 2,
                    getSecondParticipantYMiddle(child)
                )
                c.drawArc(arcRect3, 180f, -90f, false, bodyPaint)
            }
        }

        if (currState.showParticipantLineLeft) {
            for (child in children) {
                if (!needDecorate(child)) continue
                val marginParams = child.layoutParams as ViewGroup.MarginLayoutParams
                c.drawLine(
                    child.left.toFloat() - marginParams.leftMargin,
                    getBracketYMiddle(child),
                    child.left.toFloat(),
                    getBracketYMiddle(child),
                    arrowPaint
                )
            }
        }

        if (currState.showParticipantLineRight) {
            for (child in children) {
                if (!needDecorate(child)) continue
                val marginParams = child.layoutParams as ViewGroup.MarginLayoutParams
                c.drawLine(
                    child.right.toFloat(),
                    getBracketYMiddle(child),
                    child.right.toFloat() + marginParams.leftMargin,
                    getBracketYMiddle(child),
                    bodyPaint
                )
            }
        }
    }

    private fun renderBracketBody(
        canvas: Canvas,
        bracketStartView: View?,
        bracketEndView: View?,
        bracketLeft: Float,
        bracketRight: Float,
        parentBottom: Float
    ) {
        // A missing top child starts the bracket at y 0 with no corner, and a missing bottom child
        // runs it to parentBottom.
        val bracketTop = if (bracketStartView != null) {
            getBracketYMiddle(bracketStartView)
        } else {
            0f
        }
        val showArcTop = bracketStartView != null
        val bracketBottom = if (bracketEndView != null) {
            getBracketYMiddle(bracketEndView)
        } else {
            parentBottom
        }
        val showArcBottom = bracketEndView != null

        drawBracketBody(
            canvas,
            bracketLeft,
            bracketRight,
            bracketTop,
            showArcTop,
            bracketBottom,
            showArcBottom
        )
    }

    private fun drawBracketBody(
        c: Canvas,
        bracketLeft: Float,
        bracketRight: Float,
        bracketTop: Float,
        showTopArc: Boolean,
        bracketBottom: Float,
        showBottomArc: Boolean
    ) {
        // Arc boxes are squares whose side is the bracket width. For left 100 and right 120,
        // halfArcWidth is 10; the top arc runs from (110, top) to (120, top + 10), the stub covers
        // x 100..110, and the vertical starts at top + 10.
        val halfArcWidth = (bracketRight - bracketLeft) / 2
        if (showTopArc) {
            val arcRect = RectF(
                bracketLeft, bracketTop, bracketRight,
                bracketTop + halfArcWidth * 2
            )
            c.drawArc(arcRect, 270f, 90f, false, bodyPaint)
            c.drawLine(bracketLeft, bracketTop, bracketLeft + halfArcWidth, bracketTop, bodyPaint)
        }

        if (showBottomArc) {
            val arcRect = RectF(
                bracketLeft, bracketBottom - halfArcWidth * 2, bracketRight,
                bracketBottom
            )
            c.drawArc(arcRect, 0f, 90f, false, bodyPaint)
            c.drawLine(bracketLeft, bracketBottom, bracketLeft + halfArcWidth, bracketBottom, bodyPaint)
        }

        // Each end that has an arc shortens the vertical by halfArcWidth so the line meets the arc
        // tip.
        c.drawLine(
            bracketRight,
            bracketTop + (if (showTopArc) halfArcWidth else 0f),
            bracketRight,
            bracketBottom - (if (!showBottomArc) 0f else halfArcWidth),
            bodyPaint
        )
    }

    private fun drawBracketArrow(c: Canvas, bracketArrowLeft: Float, bracketArrowRight: Float, bracketMiddle: Float) {
        c.drawLine(bracketArrowLeft, bracketMiddle, bracketArrowRight, bracketMiddle, arrowPaint)
    }

    /**
     * A 1dp stroke, converted to pixels, in the separator color; its alpha is overwritten on every
     * draw.
     */
    private fun createPaint(context: Context): Paint {
        return Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeWidth = context.convertDpToPxF(1f)
            color = context.getColorById(R.color.separator)
        }
    }

    private fun updatePaintVisibility(paint: Paint, visibility: Float) {
        // A visibility of 1 gives alpha 255, and 0.5 gives 127.5, which rounds to 128.
        paint.alpha = (visibility * 255).roundToInt()
    }
}
