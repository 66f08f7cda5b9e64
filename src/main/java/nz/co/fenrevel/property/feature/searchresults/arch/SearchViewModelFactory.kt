/*
 * Creates ViewModels from a map of injected providers. It looks up the exact class first, then
 * falls back to a registered subtype. An unknown class throws IllegalArgumentException, and a
 * provider's exception is rethrown wrapped in a RuntimeException.
 */
package nz.co.fenrevel.property.feature.searchresults.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class SearchViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]
        if (creator == null) {
            // For example, requesting ViewModel itself with only SearchViewModel registered finds
            // no exact key, but isAssignableFrom matches it. With several matches, the map's
            // iteration order decides which one is used.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
