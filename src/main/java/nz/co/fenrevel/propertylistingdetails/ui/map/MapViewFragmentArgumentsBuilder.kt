/*
 * Packs the map fragment's launch parameters into a Bundle under fixed string keys. The init block
 * writes all eight values, so the Bundle is already complete when buildArguments is called. The
 * setters return this but are private and only called from init, so chaining plays no part. The
 * keys must match the ones read by the MapViewFragment extension getters, which throw when a
 * string or the Intent is missing.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Intent
import android.os.Bundle
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MapViewFragmentArgumentsBuilder(
    listingId: String,
    latitude: Double,
    longitude: Double,
    canShowFloodMaps: Boolean,
    address: String,
    region: String,
    intentNavigation: Intent,
    isEntryPointFloodMaps: Boolean
) {

    /**
     * Created once per builder and handed out directly, so later changes to the returned Bundle
     * are also seen through this builder.
     */
    private val arguments = Bundle()

    init {
        setListingId(listingId)
        setLatitude(latitude)
        setLongitude(longitude)
        setCanShowFloodMaps(canShowFloodMaps)
        setAddress(address)
        setRegion(region)
        setIntentNavigation(intentNavigation)
        setIsEntryPointFloodMaps(isEntryPointFloodMaps)
    }

    private fun setListingId(listingId: String): MapViewFragmentArgumentsBuilder {
        arguments.putString("listingId", listingId)
        return this
    }

    private fun setLatitude(latitude: Double): MapViewFragmentArgumentsBuilder {
        arguments.putDouble("latitude", latitude)
        return this
    }

    private fun setLongitude(longitude: Double): MapViewFragmentArgumentsBuilder {
        arguments.putDouble("longitude", longitude)
        return this
    }

    private fun setCanShowFloodMaps(canShowFloodMaps: Boolean): MapViewFragmentArgumentsBuilder {
        arguments.putBoolean("canShowFloodMaps", canShowFloodMaps)
        return this
    }

    private fun setAddress(address: String): MapViewFragmentArgumentsBuilder {
        arguments.putString("address", address)
        return this
    }

    private fun setRegion(region: String): MapViewFragmentArgumentsBuilder {
        arguments.putString("region", region)
        return this
    }

    private fun setIntentNavigation(intentNavigation: Intent): MapViewFragmentArgumentsBuilder {
        // Intent is Parcelable, so it goes in with putParcelable and is read back with
        // getParcelable under the same key.
        arguments.putParcelable("intentNavigation", intentNavigation)
        return this
    }

    private fun setIsEntryPointFloodMaps(isEntryPointFloodMaps: Boolean): MapViewFragmentArgumentsBuilder {
        arguments.putBoolean("isEntryPointFloodMaps", isEntryPointFloodMaps)
        return this
    }

    /**
     * Every call returns the same Bundle instance rather than a copy.
     */
    fun buildArguments(): Bundle = arguments
}
