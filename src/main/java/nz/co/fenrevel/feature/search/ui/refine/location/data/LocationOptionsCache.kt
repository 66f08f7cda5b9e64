/*
 * An in-memory list of Location options, null until assigned, with a Mutex for coroutine-safe
 * access.
 */
package nz.co.fenrevel.feature.search.ui.refine.location.data

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.sync.Mutex
import nz.co.fenrevel.feature.search.ui.refine.location.domain.Location

@Instrumented
class LocationOptionsCache {
    var locations: List<Location>? = null

    val mutex = Mutex()
}
