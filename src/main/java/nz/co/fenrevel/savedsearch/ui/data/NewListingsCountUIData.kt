/*
 * Pairs a favourite's id with its count of new listings.
 */
package nz.co.fenrevel.savedsearch.ui.data

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class NewListingsCountUIData(
        val favoriteId: String,
        val count: Int
)
