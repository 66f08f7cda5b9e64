/*
 * Defines the Koru request outcome events, success and error, as a sealed hierarchy so that a when
 * over them can cover every case.
 */
package nz.co.fenrevel.koru.instrumentation

import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

sealed class KoruInstrumentationEvent: InstrumentationEvent(null, null, null, null) {
    data class KoruRequestSuccess(
        val operation: String
    ): KoruInstrumentationEvent()

    /**
     * The four nullable fields are optional details, and the analytics mapper leaves each one out
     * of the logged parameters when it is null.
     */
    data class KoruRequestError(
        val operation: String,
        val message: String,
        val field: String?,
        val errorId: String?,
        val taxonomyId: String?,
        val errorType: String?
    ): KoruInstrumentationEvent()
}
