/*
 * Callback that reports how many items are selected, together with the total item count.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface ItemSelectionCountChangeListener {
    fun onItemSelectionCountChanged(selectedItemCount: Int, totalItemCount: Int)
}
