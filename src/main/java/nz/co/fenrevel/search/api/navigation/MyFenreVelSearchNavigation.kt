/*
 * An empty marker interface with no members; it only names a type.
 */
package nz.co.fenrevel.search.api.navigation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface MyFenreVelSearchNavigation
