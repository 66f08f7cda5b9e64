package nz.co.fenrevel.feature.search.ui.layout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nz.co.fenrevel.common.adapter.EndlessRecyclerParcelableAdapter
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.search.api.model.IsFullSpan
import nz.co.fenrevel.searchutil.api.model.SearchResultModel

/**
 * Responsible for calculating and setting the column width and count dynamically depending on the measured [recyclerView]
 * width. Also decides which items span all columns.
 */
class SearchGridLayoutManager(private val recyclerView: RecyclerView,
                              private val minItemWidth: Int,
                              @RecyclerView.Orientation orientation: Int) : GridLayoutManager(recyclerView.context, 1, orientation, false) {

    private var columnCount = 0

    /**
     * Guaranteed to be set during the [onMeasure] call chain
     */
    var actualItemWidth = 0
        private set

    init {
        // Reads columnCount at lookup time, so spans follow the latest measure.
        spanSizeLookup = object: SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val adapter = recyclerView.adapter as EndlessRecyclerParcelableAdapter<*, *>?
                val item = adapter?.getItem(position)
                // Only items that are both a SearchResultModel and IsFullSpan take every column;
                // everything else, including a missing adapter or item, takes one.
                return if (item is SearchResultModel && item is IsFullSpan) {
                    columnCount
                } else {
                    1
                }
            }
        }
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)
        // Integer division rounds down, so 1000 px with a 320 px minimum gives 3 columns;
        // coerceAtLeast keeps one column when the view is narrower than the minimum or not yet
        // measured.
        columnCount = (recyclerView.measuredWidth / minItemWidth).coerceAtLeast(1)
        // columnCount is set first so getSpanSize returns the new count for full-span items.
        spanCount = columnCount

        // Recalculate the actual item width to take spacing into account. With using a minimum width and having
        // an inset, the item's measured width will not match the minimum width so we calculate here.
        val spaceSize = recyclerView.resources.getDimension(R.dimen.searchcard_wide_margin)
        // Example: 1000 px wide, 3 columns, 16 px margin gives 1000 - 48 = 952 of content width,
        // so 317 px per item.
        val totalWhitespaceSize = (recyclerView.measuredWidth - (spaceSize * columnCount)).toInt()
        actualItemWidth = totalWhitespaceSize / columnCount
    }
}
