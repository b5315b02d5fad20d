/*
 * Draws separators between RecyclerView rows: a thin line above ordinary rows, and a taller band
 * with a centred rounded text badge above rows that SectionCallback marks as sections.
 * getItemOffsets reserves the space above each child (1dp or 21dp), and onDrawOver paints into
 * that gap; both use the same isSection test, so they must agree. Sizes are converted from dp and
 * sp once at construction. The side paddings are converted on every draw, so changes to those
 * properties take effect on the next frame. Nothing is drawn while item animations run.
 */
package by.meldazo.olimpbattle.ui.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import by.meldazo.olimpbattle.ui.decorator.sticky.SectionCallback

import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.comon.convertSpToPx

internal class LineDateDecorator(
        var color: Int,
        var fontColor: Int,
        var backGroundColor: Int,
        var paddingLeftDP: Float = 0f,
        var paddingRightDP: Float = 0f,
        private val callBack: SectionCallback,
        context: Context,
        val font: Typeface?
)
    : RecyclerView.ItemDecoration() {

    /**
     * paint, rectF and rect are reused on each draw to avoid allocating per frame.
     */
    private var paint: Paint = Paint()
    private val rectF: RectF = RectF()
    private val rect: Rect = Rect()
    private val lineHeight = context.convertDpToPxF(1)
    private val dateContainerHeight = context.convertDpToPxF(21)
    /**
     * This is half the band height, for example 21dp gives 10.5dp, and it only shifts the badge of
     * the item at position 0.
     */
    private val dateContainerTopPadding = dateContainerHeight / 2
    private val dateWidth = context.convertDpToPxF(50)
    private val dateRound = context.convertDpToPxF(4)
    private val fontSize = context.convertSpToPx(14)
    private val textPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        this.color = fontColor
        textSize = fontSize.toFloat()
        typeface = font
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.adapter?.itemCount == 0) {
            return
        }
        val position = parent.getChildAdapterPosition(view)
        // -1 is RecyclerView.NO_POSITION, which is returned for views that are no longer bound,
        // such as a row being removed; such views get no offset.
        if (position == -1) {
            return
        }
        // Only the top offset is set, so every separator sits above its row.
        outRect.set(0, (if (callBack.isSection(position)) dateContainerHeight else lineHeight).toInt(), 0, 0)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.itemAnimator?.isRunning == true) {
            return
        }
        val itemCount = parent.adapter?.itemCount ?: 0
        val width = parent.width.toFloat()
        // Converted from the mutable dp fields here rather than cached, so updated paddings apply
        // immediately.
        val paddingLeft = parent.context.convertDpToPxF(paddingLeftDP)
        val paddingRight = parent.context.convertDpToPxF(paddingRightDP)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val elementPosition = parent.getChildLayoutPosition(view)
            // Skips views whose layout position is outside the current adapter range, which can
            // happen right after a data change.
            if (elementPosition < 0 || elementPosition >= itemCount) {
                continue
            }
            if (callBack.isSection(elementPosition)) {
                // The top passed is view.top minus the band height, which is the top of the gap
                // reserved by getItemOffsets.
                drawDate(c,
                        view.top - dateContainerHeight,
                        width,
                        lineHeight,
                        dateWidth,
                        dateRound,
                        paddingLeft,
                        paddingRight,
                        elementPosition,
                        callBack.getSectionHeader(elementPosition) as? String)
            } else {
                drawLine(c, view.top.toFloat(), width, lineHeight, paddingLeft, paddingRight)
            }
        }
    }

    /**
     * Fills a full-width strip of the row gap in the background colour, then repaints it in the
     * line colour, inset by the side paddings.
     */
    private fun drawLine(c: Canvas, top: Float, width: Float, height: Float, paddingLeft: Float, paddingRight: Float) {
        paint.color = backGroundColor
        var rectF = RectF(0f, top, width, top - height)
        c.drawRect(rectF, paint)
        paint.color = color
        rectF = RectF(paddingLeft, top, width - paddingRight, top - height)
        c.drawRect(rectF, paint)
    }

    private fun drawDate(canvas: Canvas, top: Float, width: Float, height: Float, dateWidth: Float, dateRound: Float, paddingLeft: Float, paddingRight: Float, elementPosition: Int, text: String?) {
        paint.color = backGroundColor
        // The first item gets no full-width band or line. Its badge starts dateContainerTopPadding
        // below the band's top, so with a 21dp band it spans 10.5dp to 31.5dp and overlaps the row
        // by 10.5dp.
        if (elementPosition == 0) {
            paint.color = color
            var dateX = (width - dateWidth) / 2
            var dateY = top + dateContainerTopPadding
            rectF.set(dateX, dateY, dateX + dateWidth, dateY + dateContainerHeight)
            canvas.drawRoundRect(rectF, dateRound, dateRound, paint)
            text?.let {
                textPaint.getTextBounds(text, 0, text.length, rect)
                // Centres the text vertically on its baseline: baseline = dateY + half the
                // container height + half the text height − bounds.bottom. For example, with a
                // 21px container and bounds from −10 to 3, the baseline is dateY + 10.5 + 6.5 − 3
                // = dateY + 14.
                canvas.drawText(text, width / 2, dateY + (dateContainerHeight / 2f + rect.height() / 2f - rect.bottom), textPaint)
            }
        } else {
            // Clears the whole reserved band in the background colour before drawing the line and
            // badge over it.
            canvas.drawRect(RectF(0f, top, width, top + dateContainerHeight), paint)
            paint.color = color
            // Draws a horizontal rule through the band's vertical middle, lineHeight + 1 px thick,
            // which the badge then covers in the centre.
            rectF.set(paddingLeft, top + dateContainerHeight / 2f, width - paddingRight, top + dateContainerHeight / 2f + height + 1)
            canvas.drawRect(rectF, paint)


            // The badge is 50dp wide, centred horizontally, and fills the band's full height.
            var dateX = (width - dateWidth) / 2
            var dateY = top
            rectF.set(dateX, dateY, dateX + dateWidth, dateY + dateContainerHeight)
            canvas.drawRoundRect(rectF, dateRound, dateRound, paint)
            text?.let {
                textPaint.getTextBounds(text, 0, text.length, rect)
                canvas.drawText(text, width / 2, dateY + (dateContainerHeight / 2 + rect.height() / 2f - rect.bottom), textPaint)
            }
        }
    }
}
