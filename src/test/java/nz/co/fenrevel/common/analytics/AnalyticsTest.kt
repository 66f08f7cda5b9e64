/*
 * Checks how Analytics turns tracked events into logged events. A provider class, found by the
 * event's class name, gives the logged name and parameters. Type mappers expand parameter values
 * of their type into several entries, and middleware wrapped around the logger can add parameters.
 * The Unconfined scope runs tracking on the calling thread, so the assertions can follow track
 * directly.
 */
package nz.co.fenrevel.common.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.common.analytics.api.provider.LoggableEventProvider
import nz.co.fenrevel.common.analytics.middleware.parameter.BusinessLineMiddleware
import nz.co.fenrevel.common.analytics.middleware.withMiddleware
import nz.co.fenrevel.common.registration.analytics.RegistrationEventAction
import nz.co.fenrevel.common.registration.analytics.RegistrationEvents.RegistrationInteractions
import nz.co.fenrevel.property.feature.base.analytics.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

data class Pin(val lat: Double, val lng: Double)

/**
 * key, when given, replaces the provider's event name.
 */
open class PinEvent(val pin: Pin, val note: Int?, override val key: String? = null) : AnalyticsEvent

/**
 * Has no provider of its own and always carries note 3.
 */
class PinEventSubclass(pin: Pin) : PinEvent(pin, 3)

/** Found by name, as the generated providers are. */
class PinEvent_GeneratedAnalyticsEvent : LoggableEventProvider {
    override fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent {
        event as PinEvent
        // The note entry is present only when note is non-null.
        return LoggableEvent("pin_dropped", listOfNotNull("pin" to event.pin, event.note?.let { "note" to it }).toMap(), event)
    }
}

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val logged = mutableListOf<LoggableEvent>()
    private val logger = EventLogger { logged += it }
    /**
     * Expands a Pin parameter into lat and lng entries, plus a label entry that is always null.
     */
    private val pinMapper = object : TypeMapper {
        override val type: Class<*> = Pin::class.java
        override suspend fun toParameterMap(value: Any?): Map<String, Any?> =
            (value as Pin).let { mapOf("lat" to it.lat, "lng" to it.lng, "label" to null) }
    }

    @Test
    fun eventsAreNamedByTheirProviderAndTheirValuesExpandedByTheMappers() {
        val analytics = Analytics(logger, listOf(pinMapper), CoroutineScope(Dispatchers.Unconfined))

        analytics.track(PinEvent(Pin(1.5, 2.5), note = 4))
        // a subclass falls back to its superclass's provider; a key renames the event
        analytics.track(PinEventSubclass(Pin(0.0, 0.0)))
        analytics.track(PinEvent(Pin(0.0, 0.0), note = null, key = "pin_renamed"))
        // the app's own events are named by its app-wide provider; an event nobody knows is dropped
        analytics.track(Button.ButtonClick.LogOut)
        analytics.track(object : AnalyticsEvent {})

        // The anonymous event that no provider knows logged nothing, so five track calls gave four
        // events.
        assertEquals(listOf("pin_dropped", "pin_dropped", "pin_renamed", "button_click_log_out"), logged.map { it.name })
        // the mapper's null value is left out; values without a mapper are sent as text
        assertEquals(mapOf("lat" to 1.5, "lng" to 2.5, "note" to "4"), logged[0].parameters)
        // The renamed event had a null note, so only the pin's entries remain.
        assertEquals(mapOf("lat" to 0.0, "lng" to 0.0), logged[2].parameters)
    }

    @Test
    fun theBusinessLineComesFromTheEventUnlessAParameterGivesIt() {
        val analytics = Analytics(
            logger.withMiddleware({ BusinessLineMiddleware(it, "business_line") }),
            emptyList(),
            CoroutineScope(Dispatchers.Unconfined),
        )

        analytics.track(RegistrationInteractions(RegistrationEventAction.WhatIsYourName))

        val event = logged.single()
        assertEquals("registration_interactions", event.name)
        // The event's own business line, root, is added under the business_line key passed to the
        // middleware.
        assertEquals(mapOf("action" to "what_is_your_name", "business_line" to "root"), event.parameters)
        // The logged event keeps a reference to the event that was tracked.
        assertTrue(event.originatingEvent is RegistrationInteractions)
    }
}
