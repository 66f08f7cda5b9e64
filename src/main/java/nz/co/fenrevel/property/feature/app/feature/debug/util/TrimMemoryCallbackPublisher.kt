/*
 * Relays trim-memory levels to subscribers of callback through a PublishSubject. Only observers
 * already subscribed when trimMemory runs receive that level, and nothing is replayed to later
 * subscribers.
 */
package nz.co.fenrevel.property.feature.app.feature.debug.util

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

@Instrumented
class TrimMemoryCallbackPublisher {

    private val subject: PublishSubject<Int> = PublishSubject.create()

    private var uiTestingActive = false

    fun trimMemory(level: Int) {
        if (!uiTestingActive) {
            subject.onNext(level)
        }
    }

    val callback: Observable<Int> get() = subject
}
