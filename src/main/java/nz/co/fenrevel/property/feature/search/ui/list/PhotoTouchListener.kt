/*
 * Watches a card's photo carousel without taking over its touches. Every event goes to a
 * GestureDetector to spot taps, and the down, move, up and cancel actions drive the card's photo
 * counter.
 */
package nz.co.fenrevel.property.feature.search.ui.list

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

/**
 * Watches touches on a card's photo carousel: a tap reports the shown photo to the card's photo
 * listener, and touching shows the photo counter, which is hidden again a moment after the finger
 * lifts.
 */
internal class PhotoTouchListener(
    recyclerView: RecyclerView,
    private val listingViewHolder: BaseListingCardViewHolder,
    private val indicatorHolder: BaseListingCardViewHolder
) : RecyclerView.SimpleOnItemTouchListener() {

    private val gestureDetector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Reports the index the card holds as current at the moment of the tap.
            listingViewHolder.photoInteractionListener?.onPhotoTapped(listingViewHolder, listingViewHolder.currentPhotoIndex)
            return false
        }
    })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> indicatorHolder.showIndicator()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> indicatorHolder.hideIndicatorObservable.accept(true)
        }
        gestureDetector.onTouchEvent(e)
        // Returning false leaves the events to the carousel, so swiping still scrolls the photos.
        return false
    }
}
