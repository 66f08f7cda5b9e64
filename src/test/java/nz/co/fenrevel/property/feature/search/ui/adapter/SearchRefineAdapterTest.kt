/*
 * Checks that SearchRefineAdapter's change notices keep a RecyclerView's idea of the rows in step
 * with the adapter. An observer replays each notice on a copied list of row names. The test then
 * clears a choice that another row depends on and compares that copy against the expected rows.
 */
package nz.co.fenrevel.property.feature.search.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.propertysearch.api.model.SearchType
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.wrapper.model.SearchParameter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The refine form's rows, as the list that shows them learns them from the adapter's notices. */
@RunWith(RobolectricTestRunner::class)
class SearchRefineAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** A row whose parameter depends on a choice that is cleared goes, and the list's rows stay the adapter's. */
    @Test
    fun aRowThatGoesWithItsChoiceLeavesTheListWithTheAdaptersRows() {
        val propertyType = SearchParameter.Builder(SearchParameter.Type.STRING, "property_type", "Property type").build()
        // The bedrooms row exists only while a property_type choice is set.
        val bedrooms = SearchParameter.Builder(SearchParameter.Type.STRING, "bedrooms", "Bedrooms").build()
            .apply { dependentOn = "property_type" }
        // House is chosen, so bedrooms starts among the rows.
        val house = SearchParameterInfo("property_type").apply { setSelectedOptions("House") }
        val values = SearchValues(SearchTypeResidentialSale(), mutableMapOf("property_type" to house))
        val adapter = object : SearchRefineAdapter(context, SearchInfo(listOf(propertyType, bedrooms), values)) {
            // Every parameter counts as enabled, so only the dependency decides whether bedrooms
            // is shown.
            override fun isSearchParameterEnabled(searchType: SearchType, parameter: String) = true
        }
        fun rows(from: Int, to: Int) = (from until to).map { adapter.getSearchParameter(it).name }
        // This copy starts as the adapter's rows and afterwards changes only through the notices
        // below.
        val shown = rows(0, adapter.itemCount).toMutableList()
        // The observer handles a full change, an insert and a removal. A wrong position or count
        // in any of them leaves shown different from the adapter's rows.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown.clear()
                shown.addAll(rows(0, adapter.itemCount))
            }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                shown.addAll(positionStart, rows(positionStart, positionStart + itemCount))
            }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                shown.subList(positionStart, positionStart + itemCount).clear()
            }
        })

        // Clearing property_type first means the update that follows finds bedrooms without its
        // choice.
        values.removeAttributeInfo("property_type")
        adapter.updateRow("bedrooms")

        // Bedrooms has gone, and location and search_string still sit at the two ends.
        assertEquals(listOf("location", "property_type", "search_string"), shown)
    }
}
