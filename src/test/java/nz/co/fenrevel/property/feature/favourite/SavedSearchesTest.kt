package nz.co.fenrevel.property.feature.favourite

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.Date
import nz.co.fenrevel.property.feature.favourite.data.SearchEtag
import nz.co.fenrevel.property.feature.search.SearchPreferences
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.toComparableQueryParams
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.SearchParameter
import nz.co.fenrevel.wrapper.model.SortOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the saved searches (favourites) rest on: their stored run times, their etags and telling two searches apart. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun runSavesInPlace() {
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() = RxJavaPlugins.reset()

    private fun search(region: String) = SearchValues(
        SearchTypeResidentialSale(),
        hashMapOf("region" to SearchParameterInfo("region").apply { setSelectedOptions(region) })
    )

    @Test
    fun savedSearchKeepsOneEntryPerSearchWithItsLastRunAndIsRemoved() {
        val session = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SessionManager::class.java)) { _, _, _ -> null } as SessionManager
        val preferences = SearchPreferences(context.getSharedPreferences("saved", 0), ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false), session)
        val auckland = search("1")

        preferences.saveSavedSearchValues(listOf(auckland.copy(lastSearchTime = Date(1_000))))
        preferences.saveSavedSearchValues(listOf(auckland.copy(lastSearchTime = Date(5_000)), search("2")))

        assertEquals(Date(5_000), preferences.lastSearchedTimestampForSearch(auckland))
        assertNull(preferences.lastSearchedTimestampForSearch(search("3")))

        preferences.updateLastSearchTimeForAllSavedSearches(Date(9_000))
        assertEquals(Date(9_000), preferences.lastSearchedTimestampForSearch(search("2")))

        preferences.removeSavedSearchValue(auckland)
        assertNull(preferences.lastSearchedTimestampForSearch(auckland))
        assertEquals(Date(9_000), preferences.lastSearchedTimestampForSearch(search("2")))
    }

    @Test
    fun searchesDifferingOnlyInSortOrRunTimeCompareEqual() {
        val parameters = listOf(SearchParameter().apply { name = "region" })
        val base = SearchInfo(parameters, search("1"))
        val resorted = SearchInfo(parameters, search("1").copy(sortOrder = SortOrder.PRICE_LOWEST_TO_HIGHEST, lastSearchTime = Date(1)))

        assertEquals(base.toComparableQueryParams(), resorted.toComparableQueryParams())
        assertNotEquals(base.toComparableQueryParams(), SearchInfo(parameters, search("2")).toComparableQueryParams())
    }

    @Test
    fun etagReadsThreeOrFourPartsAndRefusesOthers() {
        assertEquals(SearchEtag("key", 1700, true, 3), SearchEtag.fromString(SearchEtag("key", 1700, true, 3).toString()))
        assertEquals(SearchEtag("key", 1700, false, 0), SearchEtag.fromString("key,1700,false"))
        try {
            SearchEtag.fromString("key,1700")
            throw AssertionError("two parts were read")
        } catch (expected: IllegalStateException) {
        }
    }
}
