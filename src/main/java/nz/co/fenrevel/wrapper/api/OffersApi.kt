/*
 * Declares an empty service interface marked for New Relic instrumentation; it has no endpoints.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface OffersApi
