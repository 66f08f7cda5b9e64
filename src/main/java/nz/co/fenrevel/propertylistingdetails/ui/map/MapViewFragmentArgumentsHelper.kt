/*
 * Reads the map fragment's arguments back using the keys written by
 * MapViewFragmentArgumentsBuilder. Each getter force-unwraps arguments, so it throws if the
 * fragment was created without a Bundle. The string and Intent getters also throw
 * IllegalStateException when their key is absent.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import android.content.Intent
import com.newrelic.agent.android.instrumentation.Instrumented

@get:Instrumented
internal val MapViewFragment.listingId: String
    get() {
        return arguments!!.getString("listingId") ?: throw IllegalStateException()
    }

@get:Instrumented
internal val MapViewFragment.latitude: Double
    get() {
        // getDouble returns 0.0 for a missing key, so an absent coordinate reads as zero instead
        // of failing.
        return arguments!!.getDouble("latitude")
    }

@get:Instrumented
internal val MapViewFragment.longitude: Double
    get() {
        return arguments!!.getDouble("longitude")
    }

@get:Instrumented
internal val MapViewFragment.canShowFloodMaps: Boolean
    get() {
        // getBoolean returns false when the key is missing, with no exception.
        return arguments!!.getBoolean("canShowFloodMaps")
    }

@get:Instrumented
internal val MapViewFragment.address: String
    get() {
        return arguments!!.getString("address") ?: throw IllegalStateException()
    }

@get:Instrumented
internal val MapViewFragment.region: String
    get() {
        return arguments!!.getString("region") ?: throw IllegalStateException()
    }

@get:Instrumented
internal val MapViewFragment.intentNavigation: Intent
    get() {
        // A missing key or a stored value that is not an Intent gives null here, which then
        // becomes the exception.
        return arguments!!.getParcelable<Intent>("intentNavigation")
            ?: throw IllegalStateException()
    }

@get:Instrumented
internal val MapViewFragment.isEntryPointFloodMaps: Boolean
    get() {
        return arguments!!.getBoolean("isEntryPointFloodMaps")
    }
