/*
 * Turns a conversational search target into one navigation step on the activity's base navigation
 * controller. A listing target opens that listing's screen through a generated home action, while
 * a search results target opens the open search screen. Nothing is kept between calls.
 */
package nz.co.fenrevel.property.feature.app.feature.conversationalsearch

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigation
import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchNavigationTarget
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.feature.app.NavigationPropertyHomeDirections
import nz.co.fenrevel.property.navigation.findBaseNavController

@Instrumented
class ConversationalSearchNavigationImpl : ConversationalSearchNavigation {

    override fun navigateTo(
        activity: FragmentActivity,
        target: ConversationalSearchNavigationTarget
    ) {
        val navController = findBaseNavController(activity)

        // The when covers both target kinds; any data a SearchResults target carries is not passed
        // on, because the search action is navigated with no arguments.
        when (target) {
            is ConversationalSearchNavigationTarget.Listing -> {
                // screenAnchor is passed as null here, unlike the deep-link listing route, which
                // forwards one.
                navController.navigate(
                    NavigationPropertyHomeDirections.actionHomeToListing(target.listingId, screenAnchor = null)
                )
            }

            is ConversationalSearchNavigationTarget.SearchResults -> {
                navController.navigate(
                    R.id.action_home_to_open_search
                )
            }
        }
    }
}
