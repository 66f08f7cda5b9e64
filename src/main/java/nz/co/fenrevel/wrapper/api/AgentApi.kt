/*
 * Declares an interface marked with New Relic's @Instrumented that has no endpoints.
 */
package nz.co.fenrevel.wrapper.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AgentApi
