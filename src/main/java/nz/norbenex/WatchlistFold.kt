/*
 * Custom-drawn view whose single state, isOnWatchlist, changes only through foldWatchList. That
 * method updates the paint colour and the accessibility text together and requests a redraw.
 * onDraw then fills a right triangle over the view's bounds with that paint.
 */
package nz.norbenex

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.compose.ui.graphics.toArgb
import nz.norbenex.compose.theme.Bluffoyster300
import nz.norbenex.compose.theme.Tasman600

/**
 * The folded corner of a listing card that tells whether the listing is on the watchlist: a
 * triangle in the top end corner, filled in the primary colour when on the watchlist and grey
 * when not.
 */
class WatchlistFold @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    /** Whether the fold shows the listing as on the watchlist. */
    var isOnWatchlist: Boolean = false
        private set

    init {
        // Sets the not-on-watchlist colour and description up front, without animation, so the
        // view draws correctly before any caller sets a state.
        foldWatchList(isOnWatchlist = false, animate = false)
    }

    /** Shows the watchlist state; with [animate] the fold pops in. */
    fun foldWatchList(isOnWatchlist: Boolean, animate: Boolean) {
        this.isOnWatchlist = isOnWatchlist
        paint.color = if (isOnWatchlist) Tasman600.toArgb() else Bluffoyster300.toArgb()
        contentDescription = context.getString(
            if (isOnWatchlist) R.string.listing_remove_from_watchlist else R.string.listing_add_to_watchlist
        )
        if (animate) {
            // Starts at 60% size and scales back to full size over 200 ms; without animate, the
            // scale is left as it is.
            scaleX = 0.6f
            scaleY = 0.6f
            animate().scaleX(1f).scaleY(1f).setDuration(FOLD_ANIMATION_MILLIS).start()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        // The corners are (0,0), (width,0) and (width,height). For example, a 24×24 view fills the
        // half above the diagonal from top-left to bottom-right.
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }

    private companion object {
        const val FOLD_ANIMATION_MILLIS = 200L
    }
}
