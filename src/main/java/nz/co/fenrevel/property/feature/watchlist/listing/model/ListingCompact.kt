/*
 * Flattens a Listing into a parcelable snapshot. createFrom reads agency, member, seller, pictures
 * and open homes into the constructor fields. The upcoming open-home type is derived lazily from
 * the stored date and isn't a constructor field. Parcel writing and CREATOR both go through the
 * generated PaperParcelListingCompact.
 */
package nz.co.fenrevel.property.feature.watchlist.listing.model

import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateUtils
import java.util.Date
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.wrapper.model.GeographicLocation
import nz.co.fenrevel.wrapper.model.Listing
import paperparcel.PaperParcel

/**
 * Agents with no full name are dropped before mapping, so the non-null assertion below cannot
 * fail. A null agency or agent list gives an empty list.
 */
internal fun Listing.agentIDs(): List<AgentID> =
    agency?.agents?.filter {
        it.fullName != null
    }?.map {
        AgentID(name = it.fullName!!, photoUrl = it.photo)
    }.orEmpty()

/**
 * Compact, parcelable snapshot of a [Listing].
 */
@PaperParcel
data class ListingCompact(
    val listingId: String,
    val title: String,
    val category: String,
    val categoryLevels: List<String>,
    val suburb: String?,
    val district: String?,
    val region: String?,
    val pictureHref: List<String>,
    val priceDisplay: String?,
    val startDate: Date,
    val location: GeographicLocation?,
    val agents: List<AgentID>,
    val memberName: String?,
    val memberId: String?,
    val sellerName: String?,
    val agencyLogo: String?,
    val hasEmbeddedVideo: Boolean,
    val hasVideo: Boolean,
    val hasInsideView: Boolean,
    val bedrooms: Int,
    val bathrooms: Int,
    val totalParking: Int?,
    val lounges: Int?,
    val area: Int?,
    val areaRangeMax: Int?,
    val landArea: Int,
    val onWatchList: Boolean,
    val address: String?,
    val availableFrom: String?,
    val brandingBgColor: String?,
    val isBoosted: Boolean,
    val isHighlighted: Boolean,
    val isFeatured: Boolean,
    val isSuperFeatured: Boolean,
    val isPremium: Boolean,
    val listingExtras: List<String>,
    val brandingTextColor: String?,
    val upcomingOpenHomeDate: Date?,
    val existingFlatmates: Int?
) : Parcelable {

    // The Lazy holder's field is marked transient. The type is computed on first read and then
    // cached, so a snapshot kept past midnight still shows the type from that first read.
    @delegate:Transient
    val upcomingOpenHomeType: UpcomingOpenHomeType by lazy {
        toOpenHomeType(upcomingOpenHomeDate)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        PaperParcelListingCompact.writeToParcel(this, dest, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Gets [UpcomingOpenHomeType] given a date.
     */
    fun toOpenHomeType(date: Date?, isToday: (Long) -> Boolean = DateUtils::isToday): UpcomingOpenHomeType =
        date?.let {
            // TOMORROW means the date minus one day is today. For example, an open home at 10:00
            // tomorrow minus 86,400,000 ms falls at 10:00 today. Callers can pass their own
            // isToday check.
            when {
                isToday(date.time) -> UpcomingOpenHomeType.TODAY
                isToday(date.time - 24 * 60 * 60 * 1000) -> UpcomingOpenHomeType.TOMORROW
                else -> UpcomingOpenHomeType.ON_DATE
            }
        } ?: run {
            // A null date means there is no upcoming open home.
            UpcomingOpenHomeType.NONE
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListingCompact> = PaperParcelListingCompact.CREATOR

        /**
         * Creates [ListingCompact] from [Listing]
         */
        fun createFrom(listing: Listing): ListingCompact {
            // Any missing agency, branding, member or seller leaves the matching field null rather
            // than failing.
            val brandingBgColor = listing.agency?.branding?.backgroundColor
            val brandingTextColor = listing.agency?.branding?.textColor
            val memberName = listing.member?.nickname
            val memberId = listing.member?.memberId
            val sellerName = listing.seller?.nickname

            // Preview image first, followed by the listing's photos.
            val pictures = mutableListOf<String>().apply {
                listing.pictureHref?.let { add(it) }
                // photoUrls must not be null here, or this throws. An empty list adds nothing.
                listing.photoUrls!!.let { if (it.isNotEmpty()) addAll(it) }
            }

            // Open homes are sorted by start, and the first that hasn't ended is taken, so one in
            // progress still counts. For example, one that ended five minutes ago is skipped and
            // the next one is used.
            val upcomingOpenHomeDate: Date? = listing.openHomes?.sortedBy { it.start }?.firstOrNull {
                System.currentTimeMillis() <= it.end.time
            }?.start

            // Arguments are positional and must follow the constructor order. Area values of 0 or
            // below become null, and null listingExtras becomes an empty list.
            return ListingCompact(
                listing.listingId,
                listing.title,
                listing.category,
                listing.categoryLevels,
                listing.suburb,
                listing.district,
                listing.region,
                pictures,
                listing.priceDisplay,
                listing.startDate,
                listing.geographicLocation,
                listing.agentIDs(),
                memberName,
                memberId,
                sellerName,
                listing.brandingLogoUrl(),
                listing.hasEmbeddedVideo(),
                listing.hasVideo,
                listing.hasInsideView,
                ListingInfo.getBedrooms(listing),
                ListingInfo.getBathrooms(listing),
                listing.totalParking,
                listing.lounges,
                listing.area.takeIf { it > 0 },
                listing.areaRangeMax.takeIf { it > 0 },
                listing.landArea,
                listing.isOnWatchList,
                ListingInfo.getLocation(listing),
                listing.availableFrom,
                brandingBgColor,
                listing.isBoosted,
                listing.isHighlighted,
                listing.isFeatured,
                listing.isSuperFeatured,
                listing.isPremium,
                listing.listingExtras ?: emptyList(),
                brandingTextColor,
                upcomingOpenHomeDate,
                listing.flatmates
            )
        }
    }
}
