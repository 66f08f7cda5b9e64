/*
 * Holds at most one Observable, so that callers can pick up a stream started earlier instead of
 * starting it again.
 */
package nz.co.fenrevel.common.registration.component

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable

@Instrumented
class ObservableCache {
    private var observable: Observable<*>? = null

    /**
     * The unchecked cast cannot check K, so asking for a type other than the one stored fails
     * later, when items are used.
     */
    fun <K> get(): Observable<K>? =
        observable?.let {
            @Suppress("UNCHECKED_CAST")
            it as Observable<K>
        }

    /**
     * Replaces whatever was stored before.
     */
    fun put(toCache: Observable<*>) {
        this.observable = toCache
    }

    fun clear() {
        observable = null
    }
}
