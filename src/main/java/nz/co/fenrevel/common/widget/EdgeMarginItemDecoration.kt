/*
 * Sets each item's offsets from its adapter position, putting the same before and after values on
 * left and right, or top and bottom, depending on orientation.
 */
package nz.co.fenrevel.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a row (or column) of items: [itemMargin] between neighbours and [edgeMargin] before the
 * first and after the last.
 */
class EdgeMarginItemDecoration(
    private val orientation: Orientation,
    private val itemMargin: Int,
    private val edgeMargin: Int,
) : RecyclerView.ItemDecoration() {

    enum class Orientation { HORIZONTAL, VERTICAL }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // The halves meet as itemMargin between neighbours: itemMargin 16 and edgeMargin 24 over
        // three items give 24/8, 8/8 and 8/24. A lone item gets edgeMargin on both sides.
        val before = if (position == 0) edgeMargin else itemMargin / 2
        val after = if (position == last) edgeMargin else itemMargin / 2
        if (orientation == Orientation.HORIZONTAL) {
            outRect.set(before, 0, after, 0)
        } else {
            outRect.set(0, before, 0, after)
        }
    }
}
