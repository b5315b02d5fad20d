/*
 * Draws a circular marker over the image: an outer circle in the border paint with an inner circle
 * in the content paint on top, leaving a ring borderWidth thick. Each setter changes one paint or
 * the width and calls invalidate so onDraw repaints.
 */
package com.ixdezo.ui.material.views.marker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixdezo.core.material.R
import com.ixdezo.ui.comon.convertDpToPxF
import com.ixdezo.ui.material.extensions.getColorById

class MarkerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

  private var borderWidth: Float = context.convertDpToPxF(2)

  private val borderPaint = Paint().apply {
    isAntiAlias = true
    color = context.getColorById(R.color.backgroundContent)
    style = Paint.Style.FILL
  }

  private val contentPaint = Paint().apply {
    isAntiAlias = true
    color = context.getColorById(R.color.backgroundContent)
    style = Paint.Style.FILL
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Centre and radius both come from width alone; e.g. width 40 and borderWidth 4 give an outer
    // radius of 20 and an inner radius of 16, which is a 4 px ring.
    canvas.drawCircle(width / 2f, width / 2F, width / 2F, borderPaint)
    canvas.drawCircle(
        width / 2f, width / 2F, width / 2F - borderWidth, contentPaint
    )
  }

  fun setBorderColor(color: Int) {
    borderPaint.color = context.getColorById(color)
    invalidate()
  }

  fun setBorderWidth(width: Int) {
    // Stored as given with no dp conversion, unlike the 2 dp default.
    borderWidth = width.toFloat()
    invalidate()
  }

  fun setColor(color: Int) {
    contentPaint.color = context.getColorById(color)
    invalidate()
  }
}
