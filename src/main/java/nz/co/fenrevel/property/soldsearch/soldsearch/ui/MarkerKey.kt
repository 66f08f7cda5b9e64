/*
 * Bundles a marker's selection state, map position and pill style into one value-equal key.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.shared.property.sold.search.model.Point

@Instrumented
private data class MarkerKey(
    val isSelected: Boolean,
    val position: Point,
    val usePillsMarker: Boolean,
)
