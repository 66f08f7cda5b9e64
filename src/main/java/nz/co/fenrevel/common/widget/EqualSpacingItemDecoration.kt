/*
 * Reads margin_standard once, then gives each item that much space on its left and the last item
 * the same on its right.
 */
package nz.co.fenrevel.common.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.R

/**
 * Spaces the items of a horizontal list evenly: the standard margin before each item and after the
 * last.
 */
class EqualSpacingItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

    private val spacing = resources.getDimensionPixelSize(R.dimen.margin_standard)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == (parent.adapter?.itemCount ?: 0) - 1
        // With 16 px and three items, the gaps and both ends all measure 16.
        outRect.set(spacing, 0, if (isLast) spacing else 0, 0)
    }
}
