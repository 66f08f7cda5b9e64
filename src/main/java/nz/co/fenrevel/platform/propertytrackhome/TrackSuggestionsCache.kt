/*
 * Holds one in-memory copy of tracked-home suggestions, which callers read and replace through a
 * single mutex-guarded update.
 */
package nz.co.fenrevel.platform.propertytrackhome

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.fenrevel.propertytrackhome.data.model.TrackedHomeSuggestions

@Instrumented
class TrackSuggestionsCache {

    private var suggestions: TrackedHomeSuggestions? = null
    private val lock: Mutex = Mutex()

    internal suspend fun getAndSet(
        action: suspend (TrackedHomeSuggestions?) -> TrackedHomeSuggestions?
    ): TrackedHomeSuggestions? {
        // The read, the action and the write all run under the mutex, so updates never interleave;
        // an action that returns null clears the cache.
        lock.withLock { suggestions = action(suggestions); return suggestions }
    }
}
