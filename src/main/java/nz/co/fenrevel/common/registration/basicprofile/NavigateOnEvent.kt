/*
 * Bridges a Compose State of NavigationEvent to the activity's navigate call: invoking this object
 * inside a composition launches an effect that passes the current event, the NavHostController and
 * the activity's webViewProvider to activity.navigate.
 */
package nz.co.fenrevel.common.registration.basicprofile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.registration.basicprofile.presentation.NavigationEvent

@Instrumented
internal class NavigateOnEvent(
    private val activity: CreateBasicProfileActivity,
    private val navController: NavHostController,
    private val navigationEvent: State<NavigationEvent>
) {
    @Composable
    operator fun invoke() {
        // Navigation runs as a side effect each time a new event is emitted.
        LaunchedEffect(navigationEvent.value) {
            // The effect is keyed on the event value, so an event equal to the previous one does
            // not start navigation again.
            activity.navigate(
                navigationEvent.value,
                navController,
                activity.webViewProvider
            )
        }
    }
}
