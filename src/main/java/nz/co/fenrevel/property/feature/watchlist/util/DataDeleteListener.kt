/*
 * Declares an instrumented listener interface that has no members.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface DataDeleteListener {
}
