/*
 * Carries the chosen address, travel time and travel mode filters, any of which may be null.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress

@Instrumented
data class POIFilterState(val address: POIAddress?, val travelTime: String?, val travelMode: String?)
