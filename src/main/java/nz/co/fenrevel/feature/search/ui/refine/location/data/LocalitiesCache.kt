/*
 * Keeps localities in memory, null until first loaded. LocalitiesRepository touches them only
 * while holding mutex.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.sync.Mutex
import nz.co.fenrevel.wrapper.model.JSONThreeTierLocality

@Instrumented
class LocalitiesCache {
    var localities: List<JSONThreeTierLocality>? = null

    val mutex = Mutex()
}
