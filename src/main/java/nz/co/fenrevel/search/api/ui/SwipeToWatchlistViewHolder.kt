/*
 * A view holder contract that reports active and swipe-enabled state, with toggle and unbind
 * hooks.
 */
package nz.co.fenrevel.search.api.ui

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SwipeToWatchlistViewHolder {
    val isActive: Boolean
    val isSwipingEnabled: Boolean

    fun onActiveStateToggled()

    fun unbind()

}
