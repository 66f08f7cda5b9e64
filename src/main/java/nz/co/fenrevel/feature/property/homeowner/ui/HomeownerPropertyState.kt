/*
 * Holds the state as one immutable value. The property listing and trends start as Uninitialized
 * async results. Content cards, tracking reasons and the demand indicator start as null, while the
 * UI event and bottom-sheet fields start as None or hidden.
 */
package nz.co.fenrevel.feature.property.homeowner.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Uninitialized
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.platform.property.sold.model.DemandIndicator
import nz.co.fenrevel.platform.property.sold.model.SoldPropertyListing
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.propertytrackhome.data.model.TrackingReasons
import nz.co.fenrevel.propertytrends.data.model.PropertyTrends

/**
 * Only propertyId and trackPropertyConfig lack defaults, so every construction must supply them.
 * As a data class it can be updated with copy, and any field not named there keeps its value.
 */
@Instrumented
data class HomeownerPropertyState(
    val propertyId: String,
    val property: Async<SoldPropertyListing> = Uninitialized,
    val contentCards: HomeownerContentCards? = null,
    val trends: Async<PropertyTrends> = Uninitialized,
    val uiEvent: UIEvent = UIEvent.None,
    val loggedCarouselEvents: List<String> = emptyList(),
    val showBottomSheet: Boolean = false,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.None,
    val trackingReasons: TrackingReasons? = null,
    val trackPropertyConfig: TrackPropertyConfig,
    val demandIndicatorData: DemandIndicator? = null,
) : ChassisState
