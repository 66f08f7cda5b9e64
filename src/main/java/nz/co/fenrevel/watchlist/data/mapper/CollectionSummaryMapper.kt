/*
 * Converts a network collection summary into the domain model. Missing fields get defaults,
 * listings go through the injected listing mapper, and sharing details are dropped unless the
 * shared-watchlist setting is on.
 */
package nz.co.fenrevel.watchlist.data.mapper

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionSharing
import nz.co.fenrevel.watchlist.data.domain.CollectionSummary
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.Status
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionSummaryDTO
import nz.co.fenrevel.watchlist.extensions.convertToLocalDateTimeViaInstant
import nz.co.fenrevel.watchlist.extensions.convertToLocalDateViaInstant

internal class CollectionSummaryMapper(
    private val collectionSummaryListingMapper: CollectionSummaryListingMapper,
    private val config: WatchlistCollectionsFeatureSettings
) : Mapper<CollectionSummaryDTO, CollectionSummary> {
    override fun map(input: CollectionSummaryDTO): CollectionSummary {
        // Sharing ends up null both when the setting is off and when the DTO has no sharing block,
        // so downstream code cannot tell these two cases apart.
        val sharing = if (config.isSharedWatchlistEnabled()) {
            input.sharing?.let {
                CollectionSharing(
                    isShared = it.isShared,
                    memberCount = it.memberCount,
                    userRole = UserRole.fromString(it.accessRole)
                )
            }
        } else {
            null
        }

        // Arguments are positional, so their order must follow the CollectionSummary constructor.
        // The listing count is read from the raw DTO list, not from the mapped result.
        return CollectionSummary(
            input.id,
            input.collectionName ?: "Unknown",
            input.created?.convertToLocalDateViaInstant(),
            input.createdByMemberId ?: "",
            input.lastModified?.convertToLocalDateTimeViaInstant(),
            Status.fromString(input.status),
            collectionSummaryListingMapper.map(input.listings).toList(),
            input.listings?.size ?: 0,
            when (input.collectionType) {
                // Any value other than 0, 1 or 2 falls back to WATCHLIST. For example, 3 or 7 both
                // map to WATCHLIST.
                0 -> CollectionType.COLLECTION
                1 -> CollectionType.SYSTEM_GENERATED
                2 -> CollectionType.ALL_SAVED_LISTINGS
                else -> CollectionType.WATCHLIST
            },
            sharing
        )
    }
}
