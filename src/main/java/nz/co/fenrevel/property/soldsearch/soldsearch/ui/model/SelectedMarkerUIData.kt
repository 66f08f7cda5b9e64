/*
 * Groups a Point, its PropertySaleType and a nullable Cluster into one immutable value describing
 * a single selected marker.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui.model

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.property.sold.model.PropertySaleType
import nz.co.fenrevel.property.soldsearch.soldsearch.network.model.search.Cluster
import nz.co.fenrevel.shared.property.sold.search.model.Point

@Instrumented
data class SelectedMarkerUIData(
  val point: Point,
  val propertySaleType: PropertySaleType,
  val cluster: Cluster?
)
