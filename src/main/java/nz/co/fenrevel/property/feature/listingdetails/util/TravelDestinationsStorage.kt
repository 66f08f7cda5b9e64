package nz.co.fenrevel.property.feature.listingdetails.util

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.libraries.places.api.model.Place
import java.util.Collections
import nz.co.fenrevel.property.feature.base.util.SessionResource
import nz.co.fenrevel.property.feature.listingdetails.data.TravelDestination
import timber.log.Timber

/**
 * Persists the list of travel destinations in shared preferences.
 */
class TravelDestinationsStorage(
    private val objectMapper: ObjectMapper,
    private val sharedPref: SharedPreferences
) : SessionResource {
    /**
     * In-memory mirror of the stored list; every mutation rewrites the whole list to preferences.
     */
    private val destinations: ArrayList<TravelDestination> = ArrayList()

    /**
     * Loaded eagerly so reads never touch preferences or parse JSON.
     */
    init {
        loadDestinations()
    }

    var lastRefreshTimestamp: Long
        get() = sharedPref.getLong(LAST_REFRESH_TIMESTAMP, 0)
        set(value) = sharedPref.edit()
            .putLong(LAST_REFRESH_TIMESTAMP, value)
            .apply()

    /**
     * Saves a [Place] if it converts to a destination with a new id.
     * @return true if it was saved and false if it could not be converted or was an ignored duplicate
     */
    fun savePlace(place: Place): Boolean {
        val destination = place.toTravelDestination() ?: return false
        return saveDestination(destination)
    }

    /**
     * Saves a [TravelDestination] if it has a new id.
     * @return true if it was not a duplicate and false if it was an ignored duplicate
     */
    private fun saveDestination(destination: TravelDestination): Boolean {
        // Ids are unique in the list; a repeat is ignored rather than replacing the entry.
        if (destinations.firstOrNull {
                it.id == destination.id
            } != null) {
            Timber.v("Already has: %s", destination.address)
            return false
        }
        destinations.add(destination)
        saveDestinations()
        return true
    }

    fun renameDestination(destinationId: String, customLabel: String?) {
        Timber.i("Renaming: id %s to %s", destinationId, customLabel)
        val label = when {
            // Blank labels are stored as null.
            customLabel.isNullOrBlank() -> null
            else -> customLabel
        }
        val destination = destinations.firstOrNull { it.id == destinationId }
        if (destination != null) {
            // Replaced in place so the destination keeps its position in the list.
            val index = destinations.indexOf(destination)
            destinations.remove(destination)
            destinations.add(index, destination.copy(customLabel = label))
        }
        // Writes even when no destination has the id.
        saveDestinations()
    }

    fun removeDestination(destination: TravelDestination) {
        Timber.i("Removing: %s", destination.customLabel)
        destinations.remove(destination)
        saveDestinations()
    }

    /**
     * A read-only view of the live list, so it reflects later changes.
     */
    fun getDestinations(): List<TravelDestination> =
        Collections.unmodifiableList(destinations)

    fun getDestinationsMap(): Map<String, TravelDestination> =
        destinations.associateBy { it.id }

    private fun getStoredDestinations(): List<TravelDestination> =
        readDestinations(sharedPref.getString(DESTINATIONS_SET_KEY, null))

    private fun saveDestinations() =
        sharedPref.edit()
            .putString(DESTINATIONS_SET_KEY, writeDestinations(destinations))
            .apply()

    private fun readDestinations(value: String?): List<TravelDestination> =
        value
            ?.let {
                // TypeReference keeps the element type, which a plain class literal would lose to
                // erasure.
                objectMapper.readValue(it, object : TypeReference<ArrayList<TravelDestination>>() {})
            }
            ?: listOf()

    private fun writeDestinations(addresses: ArrayList<TravelDestination>): String =
        objectMapper.writeValueAsString(addresses)

    /**
     * Clears every key in these preferences, including the refresh timestamp, then reloads,
     * leaving the list empty.
     */
    override fun invalidate() {
        sharedPref.edit()
            .clear()
            .apply()
        loadDestinations()
    }

    private fun loadDestinations() {
        destinations.clear()
        destinations.addAll(getStoredDestinations())
    }

    companion object {
        private const val DESTINATIONS_SET_KEY = "destinations_set_key"
        private const val LAST_REFRESH_TIMESTAMP = "last_refresh_timestamp"
    }
}

/**
 * Converts a [Place] to a [TravelDestination], dropping the ", New Zealand" suffix from its address.
 * Returns null when the place has no location or id.
 */
fun Place.toTravelDestination(): TravelDestination? {
    // Both the location and the id must be present or no destination is made.
    val latLng = this.latLng ?: return null
    return TravelDestination(
        id = this.id ?: return null,
        address = address
            .toString()
            .replace(", New Zealand", ""),
        name = this.name.toString(),
        latitude = latLng.latitude,
        longitude = latLng.longitude
    )
}
