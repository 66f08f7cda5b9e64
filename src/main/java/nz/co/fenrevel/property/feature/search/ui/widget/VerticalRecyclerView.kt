/*
 * A RecyclerView that intercepts touch streams only when the base class would intercept and the
 * gesture detector sees a mainly vertical scroll. Horizontal drags therefore stay with the child
 * views.
 */
package nz.co.fenrevel.property.feature.search.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class VerticalRecyclerView : RecyclerView {

    /**
     * Lazy creation defers building the detector until the first touch that reaches it.
     */
    private val gestureDetector: GestureDetector by
        lazy {
            GestureDetector(
                context, object : GestureDetector.SimpleOnGestureListener() {
                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        // Only a strictly larger vertical distance counts, e.g. dx 10, dy 4 gives
                        // false, and equal distances also give false.
                        return abs(distanceY) > abs(distanceX)
                    }
                }
            )
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        return if (e == null) {
            super.onInterceptTouchEvent(null)
        } else super.onInterceptTouchEvent(e) && gestureDetector.onTouchEvent(e)
    }
}
