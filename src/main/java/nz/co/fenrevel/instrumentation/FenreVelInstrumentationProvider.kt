/*
 * Fans each instrumentation call out to every InstrumentationService in the list, launching a
 * separate coroutine per service per call. The class delegates CoroutineScope to the constructor's
 * scope, so these launches run in that scope's context and end with it. Each method returns
 * without waiting for the services, and an empty list makes every call a no-op.
 */
package nz.co.fenrevel.instrumentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

/**
 * Forwards every call to each of the given services, each in its own coroutine.
 */
public class FenreVelInstrumentationProvider(
    private val services: List<InstrumentationService>,
    coroutineScope: CoroutineScope,
) : InstrumentationProvider,
    CoroutineScope by coroutineScope {
    override fun start() {
        services.forEach {
            // One coroutine per service, so the loop does not wait for a slow service before
            // reaching the next.
            launch {
                it.startInstrumentation()
            }
        }
    }

    override fun track(event: InstrumentationEvent) =
        services.forEach {
            launch {
                it.track(event)
            }
        }

    override fun recordError(
        message: String,
        tag: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
    ) = services.forEach {
        launch {
            it.recordError(message = message, tag = tag, throwable = throwable, attributes = attributes)
        }
    }

    override fun setAttribute(
        key: String,
        value: String,
    ) = services.forEach {
        launch {
            it.setAttribute(key = key, value = value)
        }
    }
}
