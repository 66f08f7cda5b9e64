/*
 * Sets spacing for grid cells according to their span size, and requires a GridLayoutManager. An
 * item spanning two columns gets the full left and right margins. A single-span item is treated as
 * the left or right cell of a pair, depending on the previous item's span. Every item gets
 * horizontalMargin as its top offset and no bottom offset.
 */
package nz.co.fenrevel.property.feature.searchresults.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.feature.searchresults.R

class SearchFormGridItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val leftMargin = context.resources
            .getDimensionPixelSize(R.dimen.search_form_left_margin)

    private val rightMargin = context.resources
            .getDimensionPixelSize(R.dimen.search_form_right_margin)

    private val horizontalMargin = context.resources
            .getDimensionPixelSize(R.dimen.search_form_horizontal_margin)


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)

        // Span sizes other than 1 and 2 get no horizontal offset.
        when ((parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(position)) {
            1 -> {
                // A single-span item right after a full-width item is the left cell. Otherwise it
                // is the right cell. For example, spans [2,1,1] make item 1 left and item 2 right.
                if ((parent.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(position - 1) == 2) {
                    outRect.left = leftMargin
                    // Each cell of a pair takes half the gap, so together they make one full
                    // horizontalMargin.
                    outRect.right = horizontalMargin / 2
                } else {
                    outRect.left = horizontalMargin / 2
                    outRect.right = rightMargin
                }
            }
            2 -> {
                outRect.left = leftMargin
                outRect.right = rightMargin
            }
        }
        outRect.bottom = 0
        outRect.top = horizontalMargin
    }

}
