/*
 * Provides a BuyerFeeListener that overrides nothing, so only the interface's own default members
 * run.
 */
package nz.co.fenrevel.property.feature.app.di.module

import nz.co.fenrevel.feature.buyer.fee.api.BuyerFeeListener

/**
 * Property listings carry no buyer fee, so the search screens get a listener that does nothing.
 */
class BuyerFeeModule {

    fun provideBuyerFeeListener(): BuyerFeeListener = object : BuyerFeeListener {}
}
