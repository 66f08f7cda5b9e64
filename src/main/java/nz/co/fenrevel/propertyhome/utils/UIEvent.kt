/*
 * Models UI outcomes as a closed set: an Uninitialized object, a navigation carrying a
 * FragmentNavigation, or an error tagged with a Type; because it is sealed, `when` over UIEvent
 * can be exhaustive.
 */
package nz.co.fenrevel.propertyhome.utils

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class UIEvent {

    @Instrumented
    data object Uninitialized : UIEvent()

    @Instrumented
    data class NavigationEvent(
        val fragmentNavigation: FragmentNavigation,
    ) : UIEvent()

    @Instrumented
    data class ErrorEvent(
        val type: Type,
    ) : UIEvent() {

        @Instrumented
        enum class Type {
            GENERIC,
            RECENT_SEARCH,
            WATCHLIST,
        }
    }
}
