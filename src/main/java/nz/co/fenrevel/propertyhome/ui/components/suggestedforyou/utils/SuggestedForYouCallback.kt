/*
 * Declares click and watchlist-tap hooks for a suggested item, each given its UI data and
 * position; both default to no-ops, so implementers override only what they need.
 */
package nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.utils

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData

@Instrumented
interface SuggestedForYouCallback {
  fun onSuggestedForYouClicked(uiData: SuggestedForYouUIData, position: Int) = Unit
  fun onSuggestedForYouWatchlistTap(uiData: SuggestedForYouUIData, position: Int) = Unit
}
