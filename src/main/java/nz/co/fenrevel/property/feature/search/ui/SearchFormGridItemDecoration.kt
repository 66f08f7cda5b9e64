/*
 * Spaces out search form items in a grid two spans wide. The margins are read once from dimension
 * resources when the decoration is built. Each item's left and right offsets depend on its own
 * span size and on the span size of the item before it. Top and bottom offsets always get the
 * vertical margin.
 */
package nz.co.fenrevel.property.feature.search.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.search.R

class SearchFormGridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val leftMargin: Int = context.resources.getDimensionPixelSize(R.dimen.search_form_left_margin)
    private val rightMargin: Int = context.resources.getDimensionPixelSize(R.dimen.search_form_right_margin)
    private val horizontalMargin: Int = context.resources.getDimensionPixelSize(R.dimen.search_form_horizontal_margin)
    private val verticalMargin: Int = context.resources.getDimensionPixelSize(R.dimen.search_form_vertical_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // The cast has no check, so the RecyclerView must use a GridLayoutManager.
        val layoutManager = parent.layoutManager as GridLayoutManager

        // Span sizes other than 1 or 2 keep whatever left and right values super set.
        when (layoutManager.spanSizeLookup.getSpanSize(position)) {
            1 -> when {
                // A one-span item after a full-width item is taken as the left column, so it gets
                // the outer left margin and half the gap. Two half gaps then add up to one full
                // horizontal margin between neighbours.
                layoutManager.spanSizeLookup.getSpanSize(position - 1) == 2 -> {
                    outRect.left = leftMargin
                    outRect.right = horizontalMargin / 2
                }
                else -> {
                    outRect.left = horizontalMargin / 2
                    outRect.right = rightMargin
                }
            }
            2 -> {
                outRect.left = leftMargin
                outRect.right = rightMargin
            }
        }

        outRect.top = verticalMargin
        outRect.bottom = verticalMargin
    }
}
