/*
 * Map screen tabs, each carrying its fixed position index.
 */
package nz.co.fenrevel.propertylistingdetails.ui.map

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TabIndex(val index: Int) {
    LOCATION(0),
    FLOOD_LAYERS(1),
}
