/*
 * Contract for one instrumentation backend. The provider calls each method inside its own launched
 * coroutine, and recordError accepts a null tag here.
 */
package nz.co.fenrevel.instrumentation

import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

public interface InstrumentationService {
    fun startInstrumentation()

    fun track(event: InstrumentationEvent)

    fun recordError(
        message: String,
        tag: String?,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
    )

    fun setAttribute(
        key: String,
        value: String,
    )
}
