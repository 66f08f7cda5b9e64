/*
 * Adapts the injected SoldSearchViewModel.Factory to ViewModelProvider.Factory, building the view
 * model from the supplied search parameters, or from a default SoldSearchParameters when none were
 * given.
 */
package nz.co.fenrevel.property.soldsearch.soldsearch.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.filters.hardcodedfilters.SoldSearchParameters

@Suppress("UNCHECKED_CAST")
class InitialParametersViewModelFactory(
    private val viewModelFactory: SoldSearchViewModel.Factory,
    private val initialParameters: SoldSearchParameters?,
) : ViewModelProvider.Factory {

    /**
     * modelClass is never consulted, and the unchecked cast to T assumes the caller asks for the
     * type the wrapped factory builds.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return viewModelFactory.create(
            initialParameters ?: SoldSearchParameters(),
        ) as T
    }
}
