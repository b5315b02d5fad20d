/*
 * Draws a grid of small rounded dots, one column per outer array and one dot per inner cell, each
 * colored by its cell value. setDotsTable stores the grid and asks for a redraw. onDraw then walks
 * it column by column, shifting the canvas origin instead of computing each dot's position.
 */
package by.meldazo.olimpbattle.ui.views.tournaments

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import by.valrerex.presentation.extensions.getColorById

import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.convertDpToPxF

class ExpressBetDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * The outer index is the column and the inner index is the row. It stays null until
     * setDotsTable is called, and onDraw draws nothing while it is null.
     */
    private var dotsTable: Array<Array<Int?>>? = null

    private val dotSize = context.convertDpToPxF(10)
    private val dotRound = context.convertDpToPxF(4)
    private val colorNull = context.getColorById(R.color.buttonDisabledBackground)
    private val colorZero =  context.getColorById(R.color.iconAccent)
    private val colorOne = context.getColorById(R.color.positiveBackground)
    private val colorTwo = context.getColorById(R.color.negativeBackground)

    private val paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
        isFilterBitmap = true
        isDither = true
    }
    private val rect = RectF(0f, 0f, dotSize, dotSize)

    override fun onDraw(canvas: Canvas) {
        dotsTable?.also { table ->
            canvas.save()
            for (x in table.indices) {
                val column = table[x]
                // The matching restore returns the origin to the top of this column before
                // stepping right.
                canvas.save()
                column.forEach {
                    paint.color = getColor(it)
                    canvas.drawRoundRect(rect, dotRound, dotRound, paint)
                    canvas.translate(0f, getVerticalTranslate())
                }
                canvas.restore()
                canvas.translate(getHorizontalTranslate(), 0f)
            }
        }
    }

    fun setDotsTable(table: Array<Array<Int?>>) {
        dotsTable = table
        invalidate()
    }

    // Step between dots of a 15-column by 3-row grid spread over the view size
    private fun getHorizontalTranslate() = dotSize + (width - 1 - 15 * dotSize) / 14
    /**
     * With 10px dots and a 60px height, the step is 10 + (59 - 30) / 2 = 24.5px, so the third dot
     * ends at 2 * 24.5 + 10 = 59px.
     */
    private fun getVerticalTranslate() = dotSize + (height - 1 - 3 * dotSize) / 2

    /**
     * Null and any value other than 0, 1 or 2 get the disabled-background color.
     */
    private fun getColor(cell: Int?) = when (cell) {
        0 -> colorZero
        1 -> colorOne
        2 -> colorTwo
        else -> colorNull
    }
}
