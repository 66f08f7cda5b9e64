package nz.co.fenrevel.property.feature.base.data.model

import android.os.Parcelable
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

    fun hasNote() = !note.isNullOrEmpty()

    fun hasViewingTimes() = !viewingTimes.isNullOrEmpty()

    fun hasBookedViewingTime() = bookedViewingTime != null

    /**
     * A location that can be shown on a map: present, with some accuracy, and not the 0,0 placeholder.
     */
    fun isGeographicLocationValid(): Boolean = listing.geographicLocation?.let {
        it.accuracy != GeographicLocation.Accuracy.NONE && (it.latitude != 0.0 || it.longitude != 0.0)
    } ?: false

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
        @JvmStatic
        fun getAttribute(listing: Listing, name: String): ListingAttribute? = listing.getAttributeFromName(name)

        @JvmStatic
        fun getRegion(listing: Listing): String? = getAttribute(listing, "region")?.value

        @JvmStatic
        fun getDistrict(listing: Listing): String? = getAttribute(listing, "district")?.value

        @JvmStatic
        fun getSuburb(listing: Listing): String? = getAttribute(listing, "suburb")?.value
    }
}
