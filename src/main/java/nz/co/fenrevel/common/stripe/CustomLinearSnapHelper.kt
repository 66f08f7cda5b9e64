/*
 * Picks the view a horizontal list snaps to. The first item wins when its left edge is fully on
 * screen. Otherwise the last item wins when its right edge ends inside the list's width. In any
 * other case the stock linear snap choice is kept.
 */
package nz.co.fenrevel.common.stripe

import android.view.View

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class CustomLinearSnapHelper : LinearSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        val default = super.findSnapView(layoutManager)

        val lastIndex = layoutManager.itemCount - 1
        // findViewByPosition gives null for an item that isn't laid out, so each edge check only
        // applies once the list is scrolled to that end.
        val lastView = layoutManager.findViewByPosition(lastIndex)

        val firstIndex = 0
        val firstView = layoutManager.findViewByPosition(firstIndex)

        return when {
            firstView != null && firstView.left >= 0 -> firstView
            lastView != null && lastView.right < layoutManager.width -> lastView
            else -> default
        }
    }
}
