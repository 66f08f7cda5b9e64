/*
 * Checks, under Robolectric, how the refine form's parameters are read and bundled and how a
 * SearchInfo becomes query parameters. A FenreVelWrapper built from fixed credentials feeds
 * PropertySearchParameterReadManager. The first test reads the residential sale parameters, and
 * the other three build SearchInfo values directly and read their toQueryParams maps.
 */
package nz.co.fenrevel.property.feature.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import nz.co.fenrevel.property.feature.search.managers.PropertySearchParameterReadManager
import nz.co.fenrevel.property.feature.search.model.District
import nz.co.fenrevel.property.feature.search.model.LocationInfo
import nz.co.fenrevel.property.feature.search.model.Region
import nz.co.fenrevel.property.feature.search.model.SearchInfo
import nz.co.fenrevel.property.feature.search.model.SearchParameterStringInfo
import nz.co.fenrevel.property.feature.search.model.SearchValues
import nz.co.fenrevel.property.feature.search.model.Suburb
import nz.co.fenrevel.property.feature.search.model.copyWithLocationInfo
import nz.co.fenrevel.propertysearch.api.model.LatLng
import nz.co.fenrevel.propertysearch.api.model.LatLngBounds
import nz.co.fenrevel.propertysearch.api.model.SearchTypeResidentialSale
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.network.Credentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The refine form's parameters as the app bundles them, and the query a located search sends. */
@RunWith(RobolectricTestRunner::class)
class PropertySearchParametersTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The credentials give a consumer key and secret, and both token and token secret are null.
     */
    private val wrapper = FenreVelWrapper.Builder(object : Credentials() {
        override val consumerKey = "key"
        override val consumerSecret = "secret"
        override val token: String? = null
        override val tokenSecret: String? = null
    }).build()
    private val readManager = PropertySearchParameterReadManager(context, wrapper, null)

    @Test
    fun theRefineFormGetsLocationFirstKeywordLastAndAnyOnSingleChoices() {
        // blockingFirst waits for the first emission, so the test runs only once the parameters
        // are in hand.
        val parameters = readManager.readSearchParameters(SearchTypeResidentialSale()).blockingFirst()
        // The form is built from the parameters just read; the checks below on price and
        // property_type look at the parameters as read, not at the form.
        val form = PropertySearchParameterReadManager.addCustomParameters(context, parameters)

        assertEquals("location", form.first().name)
        assertEquals("search_string", form.last().name)
        assertEquals("Any", parameters.first { it.name == "price" }.options!!.first().display)
        assertFalse(parameters.first { it.name == "property_type" }.options!!.any { it.value.isEmpty() })
    }

    @Test
    fun aChosenLocationReplacesTheMapAreaInTheQuery() {
        // The first corner is the larger one here, at -36.8 and 174.8.
        val bounds = LatLngBounds(LatLng(-36.8, 174.8), LatLng(-36.9, 174.7))
        val search = SearchInfo(emptyList(), SearchValues(SearchTypeResidentialSale(), bounds = bounds))
        val suburbs = listOf(Suburb(7, "Ponsonby"), Suburb(8, "Grey Lynn"))
        val location = LocationInfo(Region(1, "Auckland", emptyMap()), District(2, 1, "Auckland City", emptyMap()), suburbs)

        // Region 1 and district 2 are sent as "1" and "2", and suburbs 7 and 8 are joined in list
        // order as "7,8". No latitude_min remains, because the chosen location takes the map
        // area's place in the query.
        val query = search.copyWithLocationInfo(location, readManager).toQueryParams()

        assertEquals("1", query["region"])
        assertEquals("2", query["district"])
        assertEquals("7,8", query["suburb"])
        assertFalse(query.containsKey("latitude_min"))
    }

    @Test
    fun aChosenLocationLeavesTheSearchItWasChosenForAsItWas() {
        val wellington = SearchParameterStringInfo("region", "9", "Wellington")
        val search = SearchInfo(emptyList(), SearchValues(SearchTypeResidentialSale(), mutableMapOf("region" to wellington)))

        // The copy that comes back is dropped: only the original search is checked below, and it
        // still sends region 9.
        search.copyWithLocationInfo(LocationInfo(Region(1, "Auckland", emptyMap()), null, null), readManager)

        assertEquals("9", search.toQueryParams()["region"])
    }

    @Test
    fun aMapAreaIsSentAsRangesWhicheverCornerIsLarger() {
        // The smaller corner comes first here, the opposite of the earlier test. Latitude still
        // goes from -36.9 to -36.8, and longitude from 174.7 to 174.8.
        val bounds = LatLngBounds(LatLng(-36.9, 174.7), LatLng(-36.8, 174.8))
        // The page and row count passed here come back as "2" and "24".
        val query = SearchInfo(emptyList(), SearchValues(SearchTypeResidentialSale(), bounds = bounds)).toQueryParams(2, 24)

        assertEquals(listOf("-36.9", "-36.8", "174.7", "174.8"),
            listOf("latitude_min", "latitude_max", "longitude_min", "longitude_max").map { query.getValue(it).trimEnd('0') })
        assertEquals("2", query["page"])
        assertEquals("24", query["rows"])
    }
}
