/*
 * Reads the default search latitude and longitude from the remote config group named Location,
 * each keyed by its own property name.
 */
package nz.co.fenrevel.location.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class LocationSubConfig protected constructor() : FenreVelSubConfig() {
    override val group = "Location"

    val defaultSearchLatitude: Double by config("defaultSearchLatitude")
    val defaultSearchLongitude: Double by config("defaultSearchLongitude")
}
