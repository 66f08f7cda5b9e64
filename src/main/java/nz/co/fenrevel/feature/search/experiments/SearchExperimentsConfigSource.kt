/*
 * Holds search experiment config as a ConfigSource: an update timestamp, a group and a
 * name-to-value map. The preferences constructor copies the saved snapshot, keeping the defaults
 * (0, null, empty map) when nothing is stored, and getAll exposes the map.
 */
package nz.co.fenrevel.feature.search.experiments

import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigSource

@Instrumented
class SearchExperimentsConfigSource : ConfigSource {

    @JsonProperty("lastUpdate")
    var lastUpdate: Long = 0

    @JsonProperty("group")
    var group: String? = null

    @JsonProperty("config")
    var config: Map<String, String> = HashMap()

    constructor(appPreferences: SearchExperimentsAppPreferences) {
        appPreferences.searchExperimentConfig?.let {
            lastUpdate = it.lastUpdate
            group = it.group
            config = it.config
        }
    }

    // Jackson (de)serialiser
    constructor()

    override fun getAll(): Map<String, String> {
        return config
    }

}
