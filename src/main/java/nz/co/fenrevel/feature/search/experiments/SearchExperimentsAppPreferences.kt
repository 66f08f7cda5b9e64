/*
 * Persists a SearchExperimentsConfigSource object under the "SearchExperimentsConfig" key through
 * ObjectAppPreference, so fetched config written here can be read back later by a new config
 * source.
 */
package nz.co.fenrevel.feature.search.experiments

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.preferences.legacydelegates.ObjectAppPreference

@Instrumented
class SearchExperimentsAppPreferences(
    preferences: AppPreferences
) {
    var searchExperimentConfig: SearchExperimentsConfigSource? by ObjectAppPreference(
        preferences,
        "SearchExperimentsConfig",
        SearchExperimentsConfigSource::class.java
    )
}
