/*
 * Bundles a list of map dots with one shared point, as a value with data-class equality.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.shared.property.sold.search.model.Point

@Instrumented
data class Cluster(
    val properties: List<MapDot>,
    val point: Point
)
