/*
 * Declares an empty store page navigation interface with no methods.
 */
package nz.co.fenrevel.memberprofile.api.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface StorePageNavigation {}
