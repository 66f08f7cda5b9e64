/*
 * TouchInterceptingMapView asks its parent to stop intercepting on ACTION_DOWN and allows
 * interception again on ACTION_UP or ACTION_CANCEL. Every event is still passed on to MapView, and
 * other actions leave the request as it was.
 */
package nz.co.fenrevel.feature.search.ui.dialog.location

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.gms.maps.MapView

/**
 * A map inside a scrolling sheet: while a finger is on the map, the sheet is kept from taking the
 * gesture, so the map pans instead of the sheet moving.
 */
class TouchInterceptingMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MapView(context, attrs) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(event)
    }
}
