/*
 * Wraps a Listing with mutable extras that the details screens fill in later, and is parcelable so
 * it can travel in bundles. The instance methods answer presence questions and build a display
 * location. The companion offers the same lookups as static functions on a bare Listing for Java
 * callers, several of them reading named attributes.
 */
package nz.co.fenrevel.property.feature.base.data.model

import android.os.Parcelable
import java.util.Calendar
import java.util.Date
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.property.feature.base.util.getAttributeFromName
import nz.co.fenrevel.property.feature.base.util.isFlatmatesWanted
import nz.co.fenrevel.property.feature.base.util.isResidentialForSale
import nz.co.fenrevel.property.feature.base.util.isResidentialLifestyleForSale
import nz.co.fenrevel.property.feature.base.util.isResidentialToRent
import nz.co.fenrevel.property.feature.base.util.propertyRegion
import nz.co.fenrevel.property.feature.base.util.propertySuburb
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.ListingAttribute
import nz.co.fenrevel.wrapper.model.School
import nz.co.fenrevel.wrapper.model.ViewingTrackerBooking
import nz.co.fenrevel.wrapper.model.ViewingTrackerViewingTime

/**
 * A listing with what the listing details screens add to it: the member's note, the viewing booked, the viewing
 * times on offer and the schools nearby.
 */
@Parcelize
class ListingInfo @JvmOverloads constructor(
    val listing: Listing,
    var bookedViewingTime: ViewingTrackerBooking? = null,
    var note: String? = null,
    var viewingTimes: List<ViewingTrackerViewingTime>? = null,
    var schools: List<School>? = null
) : Parcelable {

    /**
     * Null and empty both count as no note; whitespace alone counts as a note.
     */
    fun hasNote() = !note.isNullOrEmpty()

    /**
     * A null list and an empty one are treated alike.
     */
    fun hasViewingTimes() = !viewingTimes.isNullOrEmpty()

    fun hasBookedViewingTime() = bookedViewingTime != null

    /**
     * A location that can be shown on a map: present, with some accuracy, and not the 0,0 placeholder.
     */
    fun isGeographicLocationValid(): Boolean = listing.geographicLocation?.let {
        // Latitude 0.0 with longitude 174.7 passes. Both at 0.0 fails, as does any location with
        // accuracy NONE, and a missing location gives false.
        it.accuracy != GeographicLocation.Accuracy.NONE && (it.latitude != 0.0 || it.longitude != 0.0)
    } ?: false

    /**
     * These category checks delegate to Listing extensions, which hold the actual rules.
     */
    fun isFlatmatesWanted() = listing.isFlatmatesWanted()

    fun isResidentialToRent() = listing.isResidentialToRent()

    fun isResidentialForSale() = listing.isResidentialForSale()

    fun isLifestyleForSale() = listing.isResidentialLifestyleForSale()

    /**
     * The address, suburb and region that are known, joined by ", ".
     */
    fun getLocation(): String =
        listOf(listing.address, listing.propertySuburb(), listing.propertyRegion())
            .filterNot { it.isNullOrEmpty() }
            .joinToString(", ")

    companion object {
        // Null when the listing has no attribute of that name.
        @JvmStatic
        fun getAttribute(listing: Listing, name: String): ListingAttribute? = listing.getAttributeFromName(name)

        // Null when the attribute is missing or has no value.
        @JvmStatic
        fun getRegion(listing: Listing): String? = getAttribute(listing, "region")?.value

        @JvmStatic
        fun getDistrict(listing: Listing): String? = getAttribute(listing, "district")?.value

        @JvmStatic
        fun getSuburb(listing: Listing): String? = getAttribute(listing, "suburb")?.value

        @JvmStatic
        fun getBedrooms(listing: Listing): Int = listing.bedrooms

        @JvmStatic
        fun getBathrooms(listing: Listing): Int = listing.bathrooms

        // Wraps the listing in a throwaway ListingInfo to reuse its location rule: address A, an
        // empty suburb and region R give "A, R".
        @JvmStatic
        fun getLocation(listing: Listing): String = ListingInfo(listing).getLocation()

        /**
         * The start of the earliest open home that has not ended yet; null when there is none.
         */
        @JvmStatic
        fun getFirstOpenHomeTime(listing: Listing): Date? =
            listing.openHomes?.filter { it.end.time >= System.currentTimeMillis() }?.minByOrNull { it.start }?.start

        /**
         * Midnight at the start of the date's day, in the device's time zone.
         */
        @JvmStatic
        fun removeTimeFromDate(date: Date): Date = Calendar.getInstance().apply {
            // The argument is only read, not changed; a time of 14:37:05.120 becomes 00:00:00.000
            // on the same day.
            time = date
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
