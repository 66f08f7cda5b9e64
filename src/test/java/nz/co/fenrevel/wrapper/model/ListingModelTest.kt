/*
 * Pins how the Listing model crosses two boundaries: JSON from the API, read by a Jackson
 * ObjectMapper that ObjectMapperUtil configures, and an Android Parcel. The JSON test feeds one
 * listing with API-cased keys, a /Date(...)/ date, string and numeric codes, nested objects and
 * fields the model does not know, then checks the mapped values. The parcel test fills a Listing
 * by hand, writes it, rewinds the parcel and reads a copy through CREATOR. It checks that nested
 * objects and lists survive the round trip.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcel
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Date
import nz.co.fenrevel.wrapper.util.ListingTagType
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListingModelTest {

    /**
     * configureObjectMapper changes the mapper in place, so apply returns the configured instance.
     */
    private val mapper = ObjectMapper().apply { ObjectMapperUtil.configureObjectMapper(this) }

    @Test
    fun listingJson_readsApiNamesDatesTagsAndSkipsUnknownFields() {
        // ${'$'} puts a literal dollar sign into the raw string, so the label arrives as "Now
        // $1250000".
        val json = """
            {"ListingId": "4512345678", "Title": "Sunny house", "Category": "0350-5748-3399-",
             "StartDate": "/Date(1500000000000+1200)/", "IsOnWatchList": true, "PriceType": "exclgst",
             "GeographicLocation": {"Latitude": -36.85, "Longitude": 174.76, "Accuracy": 1},
             "Attributes": [{"Name": "bedrooms", "DisplayName": "Bedrooms", "Value": "3"}],
             "PropertySearchListingTags": [{"Tag": "PriceDrop", "Label": "Now ${'$'}1250000"}],
             "SomethingNew": {"A": 1}, "OfferStatus": 7}
        """.trimIndent()

        // This must not throw even though SomethingNew and its nested object match no property, so
        // the configured mapper tolerates unknown fields.
        val listing = mapper.readValue(json, Listing::class.java)

        assertEquals("4512345678", listing.listingId)
        // The milliseconds inside /Date(...)/ become the instant, and the +1200 suffix does not
        // shift it.
        assertEquals(Date(1500000000000), listing.startDate)
        assertTrue(listing.isOnWatchList)
        // The API string exclgst maps to the ExclGST constant.
        assertEquals(Listing.PriceType.ExclGST, listing.priceType)
        // OfferStatus 7 matches no known value, so it reads as null instead of failing the parse.
        assertNull(listing.offerStatus)
        // Accuracy arrives as a number, and 1 maps to ADDRESS.
        assertEquals(GeographicLocation.Accuracy.ADDRESS, listing.geographicLocation.accuracy)
        assertEquals("3", listing.attributes.single { it.name == "bedrooms" }.value)
        val tag = listing.propertySearchListingTags.single()
        assertEquals(ListingTagType.PRICE_DROP, tag.tag)
        // The label is not kept as sent: the digits gain thousands separators, so 1250000 becomes
        // 1,250,000.
        assertEquals("Now $1,250,000", tag.label)
    }

    @Test
    fun listingParcel_readsBackWhatWasWritten() {
        val listing = Listing().apply {
            listingId = "4512345678"
            title = "Sunny house"
            startDate = Date(1500000000000)
            setIsOnWatchList(true)
            priceType = Listing.PriceType.OnApplication
            geographicLocation = GeographicLocation(-36.85, 174.76, GeographicLocation.Accuracy.STREET)
            agency = Agency().apply { name = "Harbour Realty"; agents = listOf(Agent().apply { fullName = "Sam Lee" }) }
            attributes = listOf(ListingAttribute("bedrooms", "Bedrooms", "3"))
            bedrooms = 3
        }

        // Parcel.obtain takes a parcel from a pool, and recycle hands it back once the copy is
        // read.
        val parcel = Parcel.obtain()
        listing.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so it must go back to 0 or the read
        // would start past everything written.
        parcel.setDataPosition(0)
        val copy = Listing.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals("4512345678", copy.listingId)
        assertEquals(Date(1500000000000), copy.startDate)
        assertTrue(copy.isOnWatchList)
        assertEquals(Listing.PriceType.OnApplication, copy.priceType)
        // The copy is a different instance, so this and the attributes check pass only if these
        // types compare by value.
        assertEquals(listing.geographicLocation, copy.geographicLocation)
        assertEquals("Sam Lee", copy.agency.agents.single().fullName)
        assertEquals(listing.attributes, copy.attributes)
        assertEquals(3, copy.bedrooms)
    }
}
