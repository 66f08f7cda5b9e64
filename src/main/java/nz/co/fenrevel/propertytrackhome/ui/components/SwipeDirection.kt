/*
 * Names the two horizontal directions a swipe can take.
 */
package nz.co.fenrevel.propertytrackhome.ui.components

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SwipeDirection {
    LeftToRight,
    RightToLeft,
}
