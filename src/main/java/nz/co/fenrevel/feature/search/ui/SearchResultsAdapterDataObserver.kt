/*
 * Keeps itemAdapter in step with the search results adapter. On each full-data change
 * notification, it replaces itemAdapter's items with itemsOf(adapter).
 */
package nz.co.fenrevel.feature.search.ui

import androidx.recyclerview.widget.RecyclerView

class SearchResultsAdapterDataObserver(private val adapter: BaseSearchContainerFragment.SearchResultsAdapter) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        super.onChanged()
        adapter.itemAdapter.setItems(BaseSearchContainerFragment.SearchResultsAdapter.itemsOf(adapter))
    }
}
