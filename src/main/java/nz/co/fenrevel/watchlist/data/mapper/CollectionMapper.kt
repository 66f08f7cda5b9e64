/*
 * Builds a domain Collection from its network form. Listings go to ListingsMapper, and status and
 * access role are parsed through their enum lookups. Filter and sort options are cleaned of blank
 * or unusable entries, and vertical counts are kept at zero or above. Sharing details are kept
 * only while the shared-watchlist setting is on, and the setting is read on every map call.
 */
package nz.co.fenrevel.watchlist.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.Collection
import nz.co.fenrevel.watchlist.data.domain.CollectionSharing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.domain.RefineVertical
import nz.co.fenrevel.watchlist.data.domain.Status
import nz.co.fenrevel.watchlist.data.domain.UserRole
import nz.co.fenrevel.watchlist.data.network.model.CollectionDTO
import nz.co.fenrevel.watchlist.data.network.model.RefineOptionDTO
import nz.co.fenrevel.watchlist.extensions.convertToLocalDateViaInstant
import nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel.Vertical

@Instrumented
class CollectionMapper(
    private val listingsMapper: ListingsMapper,
    private val config: WatchlistCollectionsFeatureSettings
) : Mapper<CollectionDTO, Collection> {

    override fun map(input: CollectionDTO): Collection = Collection(
        id = input.id,
        name = input.collectionName ?: "Unknown",
        collectionType = when (input.collectionType) {
            // Codes 0, 1 and 2 are mapped explicitly. Any other value, including null or 7,
            // becomes WATCHLIST.
            0 -> CollectionType.COLLECTION
            1 -> CollectionType.SYSTEM_GENERATED
            2 -> CollectionType.ALL_SAVED_LISTINGS
            else -> CollectionType.WATCHLIST
        },
        dateCreated = input.created?.convertToLocalDateViaInstant(),
        lastModified = input.lastModified?.convertToLocalDateViaInstant(),
        status = Status.fromString(input.status),
        pagedListings = listingsMapper.map(input.listings),
        verticals = mapVertical(input.verticalOptions),
        filterOptions = mapRefineOptions(input.filterOptions),
        sortOptions = mapRefineOptions(input.sortOptions),
        collectionSharing = input.sharing
            ?.takeIf { config.isSharedWatchlistEnabled() }
            ?.let {
                // Sharing is null when the DTO has no sharing data or isSharedWatchlistEnabled()
                // returns false. An unrecognised access role becomes VIEWER.
                CollectionSharing(
                    isShared = it.isShared,
                    memberCount = it.memberCount,
                    userRole = UserRole.fromString(it.accessRole)
                )
            }
    )

    /**
     * Options whose value is "ViewingTimes", in any case, are removed from both the filter and
     * sort lists. A null list gives an empty one.
     */
    private fun mapRefineOptions(options: List<RefineOptionDTO>?): List<RefineOption> =
        options?.filterNot { it.value.equals("ViewingTimes", true) }
            ?.mapNotNull { dto ->
                val name = dto.name?.takeIf { it.isNotBlank() }
                val value = dto.value?.takeIf { it.isNotBlank() }
                // An option is dropped when its name or value is null or blank. For example, the
                // name " " with the value "Price" is skipped.
                if (name != null && value != null) RefineOption(name, value) else null
            }
            ?: emptyList()

    /**
     * Verticals without a name are dropped. A missing result count becomes 0, and negative counts
     * are raised to 0, so -3 gives 0.
     */
    private fun mapVertical(verticals: List<RefineOptionDTO>?): List<RefineVertical> =
        verticals?.mapNotNull { dto ->
            dto.name?.let { name ->
                RefineVertical(Vertical.fromValue(name), (dto.resultCount ?: 0).coerceAtLeast(0))
            }
        } ?: emptyList()
}
