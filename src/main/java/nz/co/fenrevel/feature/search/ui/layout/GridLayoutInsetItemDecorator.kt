/*
 * Item decoration for the search grid that sets each card's offsets from the card's own inset
 * provider, or from a default, and trims sponsored listings. It works only with
 * SearchGridLayoutManager, whose span count decides between single-column and grid insets. The
 * adapter's view type tells it which cards are sponsored.
 */
package nz.co.fenrevel.feature.search.ui.layout

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.widget.InsetItemDecoration
import nz.co.fenrevel.feature.search.R

class GridLayoutInsetItemDecorator(defaultInset: Int) : InsetItemDecoration(defaultInset) {

    /**
     * Default inset: half of [defaultInset] on the left and right, the full [defaultInset] on the top and bottom.
     */
    private val fallbackInset = Rect(defaultInset / 2, defaultInset, defaultInset / 2, defaultInset)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        // Fails with IllegalArgumentException for any other layout manager, and also when there is
        // none.
        require(layoutManager is SearchGridLayoutManager) {
            "Parent RecyclerView must be using SearchGridLayoutManager to use this decorator"
        }
        val spanCount = layoutManager.spanCount
        val viewHolder = parent.findContainingViewHolder(view)
        val layoutInsetProvider = viewHolder as? StaggeredLayoutInsetProvider ?: null

        // Holders without a provider get the fallback. One column uses itemInset. Several columns
        // use gridItemInset, or the fallback when that returns null.
        val standardInset = when {
            layoutInsetProvider == null -> fallbackInset
            spanCount == 1 -> layoutInsetProvider.itemInset()
            else -> layoutInsetProvider.gridItemInset() ?: fallbackInset
        }
        var sponsoredItemCorrection = 0
        val position = parent.getChildAdapterPosition(view)
        // View type 42 marks a sponsored listing
        if (parent.adapter?.getItemViewType(position) == 42) {
            // Remove the sponsored listing padding from the inset.
            sponsoredItemCorrection = view.resources.getDimension(R.dimen.searchcard_sponsored_listing_padding).toInt()
            // Example: defaultInset 16 gives a fallback of (8, 16, 8, 16). With a padding of 4,
            // the result is left 4, right 4 and bottom 12, while top stays 16.
            outRect.left = standardInset.left - sponsoredItemCorrection
            outRect.right = standardInset.right - sponsoredItemCorrection
            outRect.bottom = standardInset.bottom - sponsoredItemCorrection
        } else {
            outRect.left = standardInset.left
            outRect.right = standardInset.right
            outRect.bottom = standardInset.bottom
        }

        // Top is never trimmed, so sponsored and ordinary cards share the same top spacing.
        outRect.top = standardInset.top
    }

    companion object
}
