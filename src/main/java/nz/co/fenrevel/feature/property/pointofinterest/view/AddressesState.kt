/*
 * Holds immutable address-picking state: the chosen address, recent entries and saved places, with
 * loads tracked through Async values that start Uninitialized.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POISavedPlace

/**
 * Every field has a default, so AddressesState() gives an empty state with nothing selected and
 * nothing loaded.
 */
@Instrumented
data class AddressesState(
    val selectedAddress: POIAddress? = null,
    val recentAddresses: List<POIAddress> = emptyList(),
    val addressSuggestions: Async<List<POIAddress>> = Async.Uninitialized,
    val savedPlaces: Async<List<POISavedPlace>> = Async.Uninitialized,
    val recentAddressForLDP: POISavedPlace? = null,
    val selectedSavedPlace: POISavedPlace? = null,
    val selectedPOI: POISavedPlace? = null,
    val selectedAddressAsync: Async<POIAddress> = Async.Uninitialized,
)
