/*
 * Ignores modelClass: every create() returns the Lazy's single instance, unchecked-cast to
 * whatever class was asked for.
 */
package nz.co.fenrevel.common2.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy

/**
 * Hands a ViewModelProvider the one view model that the injector built for a screen; the view
 * model is made on first request.
 */
class ViewModelFactory<VM : ViewModel>(private val viewModel: Lazy<VM>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel.get() as T
}
