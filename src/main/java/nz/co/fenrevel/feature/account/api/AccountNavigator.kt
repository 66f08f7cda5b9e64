/*
 * An empty interface with no members, so implementing it requires no methods.
 */
package nz.co.fenrevel.feature.account.api

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface AccountNavigator
