/*
 * Turns one network collection listing into its domain form. It passes attributes to
 * AttributeMapper and converts dates through convertToLocalDateTimeViaInstant. Integer codes for
 * area of business and reserve status are matched against enum ordinals, so the order of those
 * enum constants must follow the server's numbering. Open homes keep only the entries that have
 * both a start and an end time.
 */
package nz.co.fenrevel.watchlist.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.data.domain.AreaOfBusiness
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.OpenHome
import nz.co.fenrevel.watchlist.data.domain.ReserveStatus
import nz.co.fenrevel.watchlist.data.network.model.CollectionListingDTO
import nz.co.fenrevel.watchlist.data.network.model.OpenHomesDTO
import nz.co.fenrevel.watchlist.extensions.convertToLocalDateTimeViaInstant

@Instrumented
class CollectionListingMapper(
    private val attributeMapper: AttributeMapper
) : Mapper<CollectionListingDTO, CollectionListing> {

    override fun map(input: CollectionListingDTO): CollectionListing {
        // reserveText is taken from priceSubtitlePrimary. Attributes that map to null are dropped.
        // An unmatched areaOfBusiness code, such as 99 or null, gives UNKNOWN. An unmatched
        // reserveStatus code gives NO_RESERVE.
        return CollectionListing(
            listingId = input.listingId,
            title = input.title,
            subtitle = input.subTitle,
            dateAdded = input.dateAdded?.convertToLocalDateTimeViaInstant(),
            imageUrl = input.imageUrl,
            attributes = attributeMapper.map(input.attributes).toList().filterNotNull(),
            areaOfBusiness = AreaOfBusiness.values()
                .firstOrNull { it.ordinal == input.areaOfBusiness } ?: AreaOfBusiness.UNKNOWN,
            pricePrimary = input.pricePrimary,
            priceWasPrimary = input.previousPricePrimary,
            priceSecondary = input.priceSecondary,
            priceWasSecondary = input.previousPriceSecondary,
            priceSubtitleSecondary = input.priceSubtitleSecondary,
            header = input.header,
            headerDate = input.headerDate?.convertToLocalDateTimeViaInstant(),
            reserveText = input.priceSubtitlePrimary,
            reserveStatus = ReserveStatus.values()
                .firstOrNull { it.ordinal == input.reserveStatus } ?: ReserveStatus.NO_RESERVE,
            addedByMemberId = input.addedByMemberId,
            noteId = input.noteId,
            note = input.note,
            openHomes = mapOpenHomes(input.openHomes),
            location = input.location,
            category = input.category
        )
    }

    /**
     * A null list stays null instead of becoming empty, so an absent list can still be told apart
     * from an empty one.
     */
    private fun mapOpenHomes(openHomes: List<OpenHomesDTO>?): List<OpenHome>? {
        return openHomes?.mapNotNull { dto ->
            val (startTime, endTime) = dto
            // The destructuring relies on the DTO's component order, start first and end second.
            // An entry with a start but a null end produces no OpenHome.
            startTime?.let { start ->
                endTime?.let { end ->
                    OpenHome(
                        start.convertToLocalDateTimeViaInstant(),
                        end.convertToLocalDateTimeViaInstant()
                    )
                }
            }
        }
    }
}
