/*
 * Describes one map marker by its id, sale state, point and display price.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.shared.property.sold.search.model.Point

/**
 * The private url cannot be read from outside, yet the generated equals, hashCode, copy and
 * toString still include it.
 */
@Instrumented
data class MapDot(
    val id: String,
    val state: PropertySaleType,
    private val url: String?,
    val point: Point,
    val displayPrice: String,
    val streetNumber: String?,
    val unitIdentifier: String?,
    val clusteringKey: String
)
