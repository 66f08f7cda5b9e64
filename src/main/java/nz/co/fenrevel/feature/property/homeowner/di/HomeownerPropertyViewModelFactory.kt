/*
 * Adapts the injected per-property Factory to ViewModelProvider.Factory, so that viewModels {} can
 * build the homeowner view model for one propertyId.
 */
package nz.co.fenrevel.feature.property.homeowner.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.feature.property.homeowner.ui.HomeownerPropertyViewModel

/** Builds the homeowner view model of one property through the injected [Factory]. */
class HomeownerPropertyViewModelFactory(
    private val factory: Factory,
    private val propertyId: String,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the result is cast unchecked. A request for any other class would
     * only fail where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(propertyId) as T

    companion object {
        interface Factory {
            fun create(propertyId: String): HomeownerPropertyViewModel
        }
    }
}
