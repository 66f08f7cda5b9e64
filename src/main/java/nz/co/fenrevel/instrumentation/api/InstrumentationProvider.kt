package nz.co.fenrevel.instrumentation.api

import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

/**
 * Provider interface to forward instrumentation data to other providers.
 *
 */
public interface InstrumentationProvider {
    /**
     * Start collection any relevant runtime data for the provider
     */
    public fun start()

    /**
     * Record Instrumentation Event
     */
    public fun track(event: InstrumentationEvent)

    /**
     * The tag must not be null; the attributes map may hold null values.
     */
    public fun recordError(
        message: String,
        tag: String,
        throwable: Throwable?,
        attributes: Map<String, Any?>,
    )

    /**
     * Implementations forward this key and value pair to their downstream providers.
     */
    public fun setAttribute(
        key: String,
        value: String,
    )
}
