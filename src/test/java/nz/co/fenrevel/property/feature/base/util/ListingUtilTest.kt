/*
 * Checks the Listing extensions that turn a listing's category code, category path and attributes
 * into a search type, category levels, the attribute keys shown in its details, watchlist support
 * and a share URL. Each test builds a bare Listing through one helper with a fixed id, so any URL
 * built from the id is predictable. The category strings are treated as opaque codes, and each
 * assertion pairs one code with the result it must produce.
 */
package nz.co.fenrevel.property.feature.base.util

import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialLease
import nz.co.fenrevel.property.feature.base.data.SearchTypeCommercialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialRent
import nz.co.fenrevel.property.feature.base.data.SearchTypeResidentialSale
import nz.co.fenrevel.property.feature.base.data.SearchTypeRural
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingUtilTest {

    /**
     * Builds a listing with id "123", the given category, and one ListingAttribute per name/value
     * pair, in the order given.
     */
    private fun listing(category: String, vararg attributes: Pair<String, String>) = Listing().apply {
        listingId = "123"
        this.category = category
        this.attributes = attributes.map { (name, value) -> ListingAttribute(name = name, value = value) }
    }

    @Test
    fun categoryStringToSearchType_mapsCodesAndFallsBackToSale() {
        // Each of these codes must match exactly to get its type; another code that only begins
        // with one of them takes the fallback shown below.
        assertTrue(listing("0350-5748-8945-").categoryStringToSearchType() is SearchTypeResidentialRent)
        assertTrue(listing("0350-5748-9120-").categoryStringToSearchType() is SearchTypeResidentialSale)
        assertTrue(listing("0350-0100-5746-1234-").categoryStringToSearchType() is SearchTypeCommercialSale)
        assertTrue(listing("0350-0100-8946").categoryStringToSearchType() is SearchTypeCommercialLease)
        assertTrue(listing("0350-5745-").categoryStringToSearchType() is SearchTypeRural)
        // A subcategory under the rent code is not an exact match, so it falls back to sale.
        assertTrue(listing("0350-5748-4233-1-").categoryStringToSearchType() is SearchTypeResidentialSale)
    }

    @Test
    fun categoryLevels_areLowerCasedWithoutEmptySegments() {
        // The path has a leading slash, a trailing slash and an empty segment between two slashes,
        // so splitting on slashes yields empty strings that must be dropped.
        val listing = listing("0350-5748-3399-").apply { categoryPath = "/Trade-Me-Property//Residential/For-Sale/" }

        // The three non-empty segments, lower-cased and in path order.
        assertEquals(listOf("trade-me-property", "residential", "for-sale"), listing.getCategoryLevels())
    }

    @Test
    fun rentalDetails_showBedroomsOnlyWhenTheListingHasThem() {
        // Both listings use the same rental category and differ only in whether they carry a
        // bedrooms or a rooms attribute.
        val withBedrooms = listing("0350-5748-4233-", "bedrooms" to "3").attributesForDetailsDisplay()
        val withRooms = listing("0350-5748-4233-", "rooms" to "2").attributesForDetailsDisplay()

        // A listing with bedrooms ends its detail keys with bedrooms, bathrooms and property type.
        assertEquals(listOf("bedrooms", "bathrooms", "property_type"), withBedrooms.takeLast(3))
        // Without bedrooms but with rooms, the list ends with rooms instead.
        assertEquals("rooms", withRooms.last())
        // A listing in the rural category ends its detail keys with land area.
        assertEquals("land_area", listing("0350-5745-").attributesForDetailsDisplay().last())
    }

    @Test
    fun watchlistSupport_andShareUrls_followTheCategory() {
        // Watchlist support is decided by the category code alone, as these two bare listings
        // show.
        assertTrue(listing("2975-").isSupportedWatchlistListing)
        assertFalse(listing("0001-0268-").isSupportedWatchlistListing)

        // For this category, the URL is built from a section path plus the fixed listing id 123.
        assertEquals("https://www.property-listings.example/property/rural/auction-123.htm", listing("0350-5745-").propertyUrl)
        // For a category with no mapped path, the URL is just the base followed by the id.
        assertEquals("https://www.property-listings.example/123", listing("0001-0268-").propertyUrl)
    }
}
