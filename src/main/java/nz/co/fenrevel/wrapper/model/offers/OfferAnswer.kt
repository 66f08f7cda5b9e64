/*
 * Two fixed answers; any other name has no entry here.
 */
package nz.co.fenrevel.wrapper.model.offers

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The seller's answer to an offer, sent by name.
 */
@Instrumented
enum class OfferAnswer {
    ACCEPT,
    DECLINE
}
