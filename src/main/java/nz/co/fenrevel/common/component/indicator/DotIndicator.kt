/*
 * Draws a centred row of circles whose size follows the dot radius, so the view measures to fit
 * its dots plus padding. Setting count measures and draws again, because the width depends on it.
 * Setting selected only draws again.
 */
package nz.co.fenrevel.common.component.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A row of [count] dots, centred, with the [selected] one in the accent colour.
 */
class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /**
     * The radius is 4dp in pixels, and gap is the distance between centres: at density 2 the
     * radius is 8px, centres are 24px apart, and 8px stays clear between dots.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val gap = 3 * radius
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectedColor = ContextCompat.getColor(context, android.R.color.holo_blue_dark)
    private val color = ContextCompat.getColor(context, android.R.color.darker_gray)

    var count: Int = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var selected: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For a count of 3 with radius 8 and gap 24, the width is 3*16 + 2*(24-16) = 64. A count
        // of 0 gives 0, because the number of spaces is coerced to at least 0.
        val width = (count * 2 * radius + (count - 1).coerceAtLeast(0) * (gap - 2 * radius)).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = count * 2 * radius + (count - 1).coerceAtLeast(0) * (gap - 2 * radius)
        // Centres the row and starts at the first dot's centre: with width 100 and total 64 that
        // is (100-64)/2 + 8 = 26, then 50 and 74, so the last dot ends at 82.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until count) {
            // A selected value outside 0 until count matches no dot, so every dot is drawn grey.
            paint.color = if (i == selected) selectedColor else color
            canvas.drawCircle(x, y, radius, paint)
            x += gap
        }
    }
}
