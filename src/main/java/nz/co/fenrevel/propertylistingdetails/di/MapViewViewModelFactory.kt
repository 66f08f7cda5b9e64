/*
 * Wraps a listing-specific Factory in a ViewModelProvider.Factory, so that a MapViewViewModel can
 * be created with a listingId that the provider cannot supply itself.
 */
package nz.co.fenrevel.propertylistingdetails.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.propertylistingdetails.ui.map.MapViewViewModel

@Instrumented class MapViewViewModelFactory {
    companion object {
        @Instrumented interface Factory {
            fun create(listingId: String): MapViewViewModel
        }

        fun factory(
            factory: Factory,
            listingId: String
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always returns a MapViewViewModel, so callers must
                // request that class.
                return factory.create(listingId) as T
            }
        }
    }
}
