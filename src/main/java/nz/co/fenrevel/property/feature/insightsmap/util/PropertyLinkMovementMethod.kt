/*
 * Turns a tap on a URL span in a TextView into an onLinkClick call with that span's URL. Actions
 * other than release go to the standard link handling.
 */
package nz.co.fenrevel.property.feature.insightsmap.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

abstract class PropertyLinkMovementMethod : LinkMovementMethod() {

    abstract fun onLinkClick(link: String)

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return when {
            event.action != MotionEvent.ACTION_UP -> super.onTouchEvent(widget, buffer, event)
            else -> {
                // Padding is removed and scroll is added so that a tap on scrolled text maps to
                // the right character offset.
                val x = event.x.minus(widget.totalPaddingLeft)
                    .plus(widget.scrollX)
                val y = event.y.minus(widget.totalPaddingTop)
                    .plus(widget.scrollY)

                val layout = widget.layout
                val line = layout.getLineForVertical(y.toInt())
                val off = layout.getOffsetForHorizontal(line, x)

                val links = buffer.getSpans(off, off, URLSpan::class.java)
                if (links.isNotEmpty()) {
                    onLinkClick(links[0].url)
                }

                // Every release is consumed, even when no link lies under it.
                return true
            }
        }
    }
}
