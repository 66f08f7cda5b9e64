/*
 * Spaces items by adapter position: the first item gets the outer left margin, the item at
 * pageCount - 1 gets the outer right margin, and all others get half gaps on both sides. Every
 * item also gets the same top and bottom margins. pageCount must equal the item count for the last
 * item to receive the right margin.
 */
package nz.co.fenrevel.property.feature.searchresults.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import nz.co.fenrevel.property.feature.searchresults.R

class SearchPropertyTypeItemDecoration(context: Context, private val pageCount: Int) : RecyclerView.ItemDecoration() {

    private val leftMargin = context.resources
            .getDimensionPixelSize(R.dimen.search_form_left_margin)

    private val rightMargin = context.resources
            .getDimensionPixelSize(R.dimen.search_form_right_margin)

    private val topMargin = context.resources
            .getDimensionPixelSize(R.dimen.activity_vertical_margin)

    private val bottomMargin = context.resources
            .getDimensionPixelSize(R.dimen.activity_vertical_element_margin)

    /**
     * Halved here so two neighbouring items together add one full margin.
     */
    private val horizontalMargin = context.resources
            .getDimensionPixelSize(R.dimen.search_form_horizontal_margin) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.left = leftMargin
                outRect.right = horizontalMargin
            }
            // With pageCount 1, position 0 takes the first branch, so a single item gets
            // leftMargin and a half gap on the right.
            pageCount - 1 -> {
                outRect.right = rightMargin
                outRect.left = horizontalMargin
            }
            else -> {
                outRect.right = horizontalMargin
                outRect.left = horizontalMargin
            }
        }
        outRect.top = topMargin
        outRect.bottom = bottomMargin
    }
}
