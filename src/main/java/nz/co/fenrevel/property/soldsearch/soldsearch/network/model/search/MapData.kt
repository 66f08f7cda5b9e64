/*
 * Carries one map search response: dots to plot, optional cards, polylines and suburb details, and
 * a count stored apart from those lists.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.mapcards.SoldPropertyCard

@Instrumented
data class MapData(
    val mapDots: List<MapDot>,
    val results: List<SoldPropertyCard>?,
    val resultCount: Int,
    val polylines: List<String>?,
    val suburbInfo: SuburbInfo?
)
