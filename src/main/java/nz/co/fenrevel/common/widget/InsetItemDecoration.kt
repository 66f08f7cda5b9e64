/*
 * Supplies RecyclerView item offsets in one of two modes, fixed by the public constructor used:
 * either one inset on every side of every row, or a Rect per position from a lookup.
 */
package nz.co.fenrevel.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every item: by the rect that the lookup gives for its position, or else by the default
 * inset on all four sides.
 */
open class InsetItemDecoration private constructor(
    private val defaultInset: Int,
    private val insetLookup: InsetLookup?,
) : RecyclerView.ItemDecoration() {

    constructor(defaultInset: Int) : this(defaultInset, null)

    constructor(insetLookup: InsetLookup) : this(0, insetLookup)

    interface InsetLookup {
        fun getInsets(position: Int): Rect
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The lookup is skipped for NO_POSITION, such as a view being removed. A lookup-built
        // decoration then falls back to its default of 0, so that row gets no offset.
        val insets = insetLookup?.takeIf { position != RecyclerView.NO_POSITION }?.getInsets(position)
        if (insets != null) {
            outRect.set(insets)
        } else {
            outRect.set(defaultInset, defaultInset, defaultInset, defaultInset)
        }
    }
}
