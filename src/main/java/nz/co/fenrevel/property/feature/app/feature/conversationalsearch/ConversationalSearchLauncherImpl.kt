/*
 * Opens the conversational search screen by asking the activity's base navigation controller to
 * follow the home-to-conversational-search action, and keeps no state, so each show call navigates
 * again.
 */
package nz.co.fenrevel.property.feature.app.feature.conversationalsearch

import androidx.fragment.app.FragmentActivity

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.conversationalsearch.api.ConversationalSearchLauncher
import nz.co.fenrevel.property.R
import nz.co.fenrevel.property.navigation.findBaseNavController

@Instrumented
class ConversationalSearchLauncherImpl : ConversationalSearchLauncher {
    override fun show(activity: FragmentActivity) {
        findBaseNavController(activity)
            .navigate(R.id.action_home_to_conversational_search)
    }
}
