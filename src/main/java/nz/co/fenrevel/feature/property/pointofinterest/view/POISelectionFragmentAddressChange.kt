/*
 * Exposes the view model's onAddressChange as a four-argument function object, so callers can
 * reach the view model through a plain function type.
 */
package nz.co.fenrevel.feature.property.pointofinterest.view

import kotlin.Unit
import nz.co.fenrevel.feature.property.pointofinterest.analytics.POIEventOrigin
import nz.co.fenrevel.feature.property.pointofinterest.api.models.POIAddress
import nz.co.fenrevel.feature.property.pointofinterest.util.POIAddressInputType

/**
 * Bound to the viewModel given at construction; each call passes all four arguments through
 * unchanged.
 */
private class POISelectionFragmentAddressChange(viewModel: POISelectionViewModel) :
    (
        POIAddress,
        POIAddressInputType?,
        POIEventOrigin,
        Boolean
    ) -> Unit by viewModel::onAddressChange
