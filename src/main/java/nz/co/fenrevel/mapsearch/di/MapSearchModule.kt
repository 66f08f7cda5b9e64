/*
 * Supplies a MapLayoutViewProviderApi backed by the map_layout_view layout. It inflates that
 * layout and finds its list button and map view by id. The method has no scope annotation, so each
 * injection gets a new anonymous instance.
 */
package nz.co.fenrevel.mapsearch.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.MapView
import com.google.android.material.button.MaterialButton
import dagger.Module
import dagger.Provides
import nz.co.fenrevel.mapsearch.R
import nz.co.fenrevel.mapsearch.api.MapLayoutViewProviderApi

@Module
class MapSearchModule {
    @Provides
    fun provideMapLayoutViewProvider(): MapLayoutViewProviderApi {
        return object : MapLayoutViewProviderApi {
            override fun inflateMapLayoutView(
                container: ViewGroup
            ): View {
                // attachToRoot is false, so container only supplies layout params and the caller
                // must add the returned view itself.
                return LayoutInflater.from(container.context)
                    .inflate(R.layout.map_layout_view, container, false)
            }

            /**
             * Narrows the declared View return type to MaterialButton, so list_button in the
             * inflated layout must be a MaterialButton.
             */
            override fun findListButton(parent: View): MaterialButton {
                return parent.findViewById(R.id.list_button)
            }

            override fun findMapView(parent: View): MapView {
                // search_map_view must be a MapView within the view that inflateMapLayoutView
                // returned.
                return parent.findViewById(R.id.search_map_view)
            }
        }
    }
}
