/*
 * Turns Listing responses into WatchlistAll rows and writes or removes them through the item DAO
 * of WatchlistDb. The public insertData runs the optional clear and the insert inside one
 * transaction, so if the block throws, neither change is kept. The factory's network load uses
 * this path to replace the whole table.
 */
package nz.co.fenrevel.property.feature.watchlist.data

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.property.feature.watchlist.data.db.WatchlistDb
import nz.co.fenrevel.property.feature.base.data.model.ListingInfo
import nz.co.fenrevel.property.feature.watchlist.listing.model.*
import nz.co.fenrevel.property.feature.watchlist.util.flatmatesAttributeValue
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class WatchlistAllDbRepository(private val db: WatchlistDb) {

    fun insertData(listings: List<Listing>, deletePrevious: Boolean = true) {
        db.runInTransaction {
            if (deletePrevious) {
                deleteAllData()
            }
            // Resolves to the private single-argument overload, since Kotlin prefers the candidate
            // that needs no default arguments, so this does not recurse.
            insertData(listings)
        }
    }

    fun deleteAllData() {
        db.items().deleteAll()
    }

    fun deleteDataById(id: String) {
        db.items().deleteById(id)
    }

    private fun insertData(listings: List<Listing>) {
        // District, suburb and region come from ListingInfo first and fall back to the listing's
        // own values when that returns null.
        val listingItems = listings.map {
            WatchlistAll(
                listingId = it.listingId,
                category = it.category,
                district = ListingInfo.getDistrict(it) ?: it.district,
                area = it.area,
                floorArea = it.floorArea(),
                startDate = it.startDate.time,
                endDate = it.endDate.time,
                title = it.title,
                priceDisplay = it.priceDisplay,
                address = it.propertyLocation(),
                suburb = ListingInfo.getSuburb(it) ?: it.propertySuburb(),
                region = ListingInfo.getRegion(it) ?: it.propertyRegion(),
                bedrooms = ListingInfo.getBedrooms(it),
                bathrooms = ListingInfo.getBathrooms(it),
                flatmates = it.flatmatesAttributeValue(),
                landArea = it.landArea(),
                pictureHref = it.pictureHref,
                noteId = it.noteId,
                note = it.note
            )
        }
        db.items().insert(listingItems)
    }
}
