/*
 * Supplies view models from a map of classes to providers. An exact class match is tried first. If
 * there is none, the first entry whose class is a subtype of the requested class is used.
 */
package nz.co.fenrevel.property.feature.watchlist.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class WatchlistAllViewModelFactory(private val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((clazz, vmCreator) in creators) {
                // When several registered classes are subtypes, map iteration order decides which
                // provider is used.
                if (modelClass.isAssignableFrom(clazz)) {
                    creator = vmCreator
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Any exception from the provider is rethrown wrapped in a RuntimeException.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
