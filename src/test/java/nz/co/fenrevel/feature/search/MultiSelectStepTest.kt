/*
 * Drives MultiSelectViewModel for a property_type list parameter held in a ParameterList that a
 * faked SearchInfo returns. The listener checks that every write names property_type and records
 * each value, so the test can trace how clicks build the comma-joined value. State is read from
 * viewViewStateLiveData with no waiting, so the view model's updates are expected to be
 * synchronous.
 */
package nz.co.fenrevel.feature.search

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectStateMapper
import nz.co.fenrevel.feature.search.ui.refine.multiselect.presentation.MultiSelectViewModel
import nz.co.fenrevel.property.soldsearch.fake
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.SearchInfoProvider
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem
import nz.co.fenrevel.search.info.api.parameter.ParameterList
import nz.co.fenrevel.search.info.api.parameter.ParameterType
import nz.co.fenrevel.wrapper.model.response.SearchResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The multi-select step of the search filters (such as the property types), writing each choice back to the search. */
@RunWith(RobolectricTestRunner::class)
class MultiSelectStepTest {
    /**
     * "Any" has an empty value, so choosing it writes "".
     */
    private val any = ParameterItem("", "Any")
    private val house = ParameterItem("House", "House")
    private val apartment = ParameterItem("Apartment", "Apartment")
    private val townhouse = ParameterItem("Townhouse", "Townhouse")

    private val parameters = ParameterList().apply {
        add(Parameter("property_type", "Property type", ParameterType.LIST_MULTI_SELECT, arrayOf(any, house, apartment, townhouse), null))
        // The starting value names Section, which no item has; only House is expected to be
        // selected from it.
        put("property_type", "House,Section")
    }
    private val provider = object : SearchInfoProvider {
        override val currentSearchInfo: SearchInfo<SearchResponse> = fake("getParameters" to parameters)
    }
    /**
     * Every value written for property_type, in order, including empty strings.
     */
    private val applied = mutableListOf<String?>()

    private val viewModel = MultiSelectViewModel(MultiSelectStateMapper(fake<RemoteConfig>())).apply {
        setFilterDialogListener(object : FilterDialogListener {
            override fun onDismiss() = Unit
            override fun onFilterItemsClicked(parameters: Map<String, String>) = Unit
            override fun onFilterItemClicked(paramName: String?, paramValue: String?) {
                assertEquals("property_type", paramName)
                applied += paramValue
            }
        })
        // The listener is set before the parent parameter so that any write made while loading is
        // still recorded.
        setParentParameter("property_type", provider)
    }

    private fun state() = viewModel.viewStateLiveData.value!!

    @Test
    fun itemsAddToTheSearchsChoiceAndAnyReplacesThemUntilAnItemIsChosenAgain() {
        // A value that names no item is dropped.
        assertEquals(listOf(house), state().selectedItems)

        // Trace: House plus Apartment gives "House,Apartment"; Any replaces all with ""; Townhouse
        // starts again as "Townhouse"; House appends to give "Townhouse,House"; unticking
        // Townhouse leaves "House".
        viewModel.parameterClicked(apartment, true)
        viewModel.parameterClicked(any, true)
        // With Any chosen the step is still clearable, although the written value is empty.
        assertTrue(state().isClearable)
        viewModel.parameterClicked(townhouse, true)
        viewModel.parameterClicked(house, true)
        viewModel.parameterClicked(townhouse, false)
        assertEquals(listOf("House,Apartment", "", "Townhouse", "Townhouse,House", "House"), applied)

        // The search is case-insensitive: "TOWN" matches only Townhouse.
        viewModel.onSearchTermChanged("TOWN")
        assertEquals(listOf(townhouse), state().parameterItems)
        assertEquals("Property type", state().parentParameterDisplayName)

        // Clearing writes "" and empties the selection.
        viewModel.clearParameters()
        assertEquals("", applied.last())
        assertEquals(emptyList<ParameterItem>(), state().selectedItems)
    }
}
