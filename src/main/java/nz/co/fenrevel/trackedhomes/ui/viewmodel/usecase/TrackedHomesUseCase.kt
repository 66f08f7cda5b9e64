/*
 * Wraps the tracked-homes repository and app preferences behind suspend calls. Suggestion calls
 * hand back whatever suggestions the repository returns. getTrackedHomes splits the repository's
 * groups by reason key, turning matching groups into one carousel and passing the rest through
 * unchanged. Collapsed group names are stored in preferences as one comma-joined string under a
 * fixed key.
 */
package nz.co.fenrevel.trackedhomes.ui.viewmodel.usecase

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import nz.co.fenrevel.platform.propertytrackhome.TrackHomesRepository
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCard
import nz.co.fenrevel.propertycarousel.ui.model.PropertyCarouselModel
import nz.co.fenrevel.propertycarousel.ui.tags.PropertyCarouselTag
import nz.co.fenrevel.propertytrackhome.data.model.PropertyTrackingStatus
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions

class TrackedHomesUseCase(
    private val repository: TrackHomesRepository,
    private val preferences: AppPreferences
) {

    /**
     * Shared by the getter and setter below; renaming it leaves previously stored values unread.
     */
    private val collapsedGroupsPreferencesKey: Preferences.Key<String> =
        stringPreferencesKey("my_homes_collapsed_groups")
    suspend fun getSuggestions(): TrackedHomeSuggestions? = repository.getSuggestions()

    suspend fun dismissSuggestion(propertyId: String): TrackedHomeSuggestions? =
        repository.removeSuggestion(propertyId)

    /**
     * Tracks first and removes the suggestion only when tracking returns true, so a failed track
     * leaves the suggestion in place.
     */
    suspend fun trackSuggestion(
        propertyId: String,
        trackingReasonKey: String
    ): TrackedHomeSuggestions? =
        if (repository.trackHome(propertyId, trackingReasonKey)) {
            repository.removeSuggestion(propertyId)
        } else {
            // A false result from trackHome surfaces as a plain Exception, which callers must
            // catch.
            throw Exception()
        }

    /**
     * Example: with keys ["owner"], group A (reasonKey owner, two homes) and group B (another key)
     * give a carousel of two cards tagged from A's shortDisplayReason, and trackedHomes = [B];
     * partition keeps group order in both parts.
     */
    suspend fun getTrackedHomes(myHomesReasonKeys: List<String>): TrackedHomesLists {
        // Fetch tracked homes
        val trackedHomes = repository.getTrackedHomes(true)

        // Split tracked homes into two lists:
        // 1. For homes whose reason keys match "my homes" reasons
        // 2. For homes whose reason keys do NOT match "my homes" reasons
        val tracked = trackedHomes
            .partition { myHomesReasonKeys.contains(it.reasonKey) }

        // Convert tracked homes into PropertyCard models
        val trackedPropertyCards = tracked
            .first
            .flatMap { trackedHomeGroup ->
                trackedHomeGroup.trackedHomes.map {
                    // Every card in a group shares that group's tag; a missing price becomes an
                    // empty title.
                    PropertyCard(
                        propertyId = it.propertyId,
                        title = it.displayPrice ?: "",
                        subtitle = it.displayAddressShort,
                        image = it.photoUrl,
                        tagType = PropertyCarouselTag.from(trackedHomeGroup.shortDisplayReason),
                        bedrooms = it.displayBedrooms,
                        bathrooms = it.displayBathrooms,
                        homeTrackingStatus = PropertyTrackingStatus.TRACKED,
                        listingId = it.listingId
                    )
                }
            }

        // Build the carousel model from the tracked property cards
        // Returns null if there are no tracked properties to display
        val carousel = if (trackedPropertyCards.isEmpty()) null else PropertyCarouselModel(trackedPropertyCards)

        // Return both the carousel and the filtered groups (non-"my homes")
        return TrackedHomesLists(trackedHomesCarousel = carousel, trackedHomes = tracked.second)
    }

    suspend fun untrackHome(propertyId: String): Boolean = repository.untrackHome(propertyId)

    suspend fun getCollapsedGroups(): List<String> {
        // Reads back what setCollapsedGroups wrote by splitting on commas; a missing value yields
        // an empty list.
        return preferences.getObject(collapsedGroupsPreferencesKey, String::class.java)
            ?.split(",")
            .orEmpty()
    }

    suspend fun setCollapsedGroups(groups: List<String>) {
        return preferences.setObject(
            collapsedGroupsPreferencesKey,
            groups.joinToString(",")
        )
    }
}
