/*
 * These tests check how ManageSavedSearchesViewModel turns saved searches into the rows it shows,
 * with a hand-built SavedSearchUseCase in place of the network. Each test makes its own view model
 * around a lambda that supplies the list, supplies null or throws, and then reads the first value
 * of stateFlow. The view model runs on Dispatchers.Unconfined. The tests rely on its load having
 * finished by the time first() returns, so the state they read already holds the result.
 */
package nz.co.fenrevel.propertymanagesavedsearches

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.propertymanagesavedsearches.analytics.ManageSavedSearchesAnalyticsProvider
import nz.co.fenrevel.propertymanagesavedsearches.data.EmailFrequencyUiData
import nz.co.fenrevel.propertymanagesavedsearches.data.PushFrequencyUiData
import nz.co.fenrevel.propertymanagesavedsearches.ui.ManageSavedSearchesViewModel
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.search.api.config.PropertySearchConfig
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageSavedSearchesViewModelTest {

    /**
     * The analytics object overrides nothing, so every analytics method keeps the interface's
     * default body.
     */
    private fun viewModel(searches: () -> List<SavedSearchItem>?) = ManageSavedSearchesViewModel(
        Dispatchers.Unconfined,
        object : SavedSearchUseCase {
            // The lambda runs afresh on each retrieveSaveSearch call, and the assertion fails the
            // test unless the view model asks for PROPERTY searches.
            override suspend fun retrieveSaveSearch(searchType: SavedSearchType, query: Map<String, Any?>) =
                searches().also { assertEquals(SavedSearchType.PROPERTY, searchType) }
            // This method errors if it is reached, so the load must go through retrieveSaveSearch
            // alone.
            override suspend fun retrieveSavedSearchWithInfoFlow(
                savedSearchType: SavedSearchType, query: Map<String, Any?>, startIndex: Int, endIndex: Int,
                forceReload: Boolean, offset: Int, resultCount: Int,
            ): Flow<List<SavedSearchItem>?> = error("not used")
            override fun savedSearchItem(favouriteId: String): SavedSearchItem? = null
            override fun savedSearchFavoriteItem(favouriteId: String): FavouriteSearch? = null
        },
        object : ManageSavedSearchesAnalyticsProvider {},
        object : PropertySearchConfig { override fun isMultiRegionSearchEnabled() = false },
    )

    /**
     * listings is left null, and the two frequencies are what each row's alert settings are built
     * from.
     */
    private fun item(id: String, search: FavouriteSearch, email: EmailFrequency, push: PushFrequency) =
        SavedSearchItem(id, search, favouriteFrequency = email, favouritePushFrequency = push, listings = null)

    @Test
    fun savedSearchesAreTitledByLabelThenMapAreaThenCategoryWithTheirAlertFrequencies() = runBlocking {
        // There are three title cases. Item 1 has a label, which is used as it is. Item 2 has no
        // label, but latitude and longitude bounds in its search string make it read as Map area.
        // Item 3 has neither, so its category path and its keywords make the title, and its
        // categoryName spelling is not what appears.
        val viewModel = viewModel {
            listOf(
                item("1", FavouriteSearch(favouriteId = "1", label = "Beach house", searchApi = "7"), EmailFrequency.DAILY, PushFrequency.INSTANT),
                item("2", FavouriteSearch(favouriteId = "2", searchString = "latitude_min=-36.9&longitude_min=174.7"), EmailFrequency.NONE, PushFrequency.NONE),
                item(
                    "3",
                    FavouriteSearch(favouriteId = "3", categoryPath = "/Property/Commercial/For-sale", categoryName = "FOR SALE", keywords = "garage"),
                    EmailFrequency.WEEKLY, PushFrequency.UNKNOWN,
                ),
            )
        }

        val searches = viewModel.stateFlow.first().savedSearches()!!
        assertEquals(listOf("Beach house", "Map area", "Commercial for sale • \"garage\""), searches.map { it.label })
        // For email, NONE becomes OFF and the other values keep their names; for push, INSTANT
        // becomes ON while both NONE and UNKNOWN become OFF.
        assertEquals(listOf(EmailFrequencyUiData.DAILY, EmailFrequencyUiData.OFF, EmailFrequencyUiData.WEEKLY), searches.map { it.emailFrequency })
        assertEquals(listOf(PushFrequencyUiData.ON, PushFrequencyUiData.OFF, PushFrequencyUiData.OFF), searches.map { it.pushFrequency })
    }

    @Test
    fun noSavedSearchesIsAnEmptyListAndAFailedLoadIsAnError() = runBlocking {
        // A null list from the use case gives an empty list rather than an error, and only a
        // thrown exception, here an IOException, makes the bare savedSearches property an
        // Async.Error; savedSearches() reads the loaded value out of it.
        assertEquals(emptyList<Any>(), viewModel { null }.stateFlow.first().savedSearches())
        assertTrue(viewModel { throw IOException("offline") }.stateFlow.first().savedSearches is Async.Error)
    }
}
