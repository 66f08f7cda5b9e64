/*
 * Selects which bottom sheet the map screen currently shows.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class SheetType {
    DIRECTIONS_AND_FLOOD,
    LEARN_MORE,
    DIRECTIONS,
}
