/*
 * Supplies the point-of-interest feature's dependencies as plain factory functions: a
 * remote-config sub-config factory, a navigator, a Context-bound resource provider and a
 * composable provider. Each call builds a new instance, so nothing here is shared between callers.
 */
package nz.co.fenrevel.feature.property.pointofinterest.di

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.property.pointofinterest.api.POINavigator
import nz.co.fenrevel.feature.property.pointofinterest.api.providers.POIResourceProvider
import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.feature.property.pointofinterest.di.providers.ExternalPOIComposableProvider
import nz.co.fenrevel.feature.property.pointofinterest.di.providers.ExternalPOINavigator
import nz.co.fenrevel.feature.property.pointofinterest.di.providers.TravelTimeResourceProvider

@Instrumented
object POIFeatureModule {
    fun providePOISubConfigFactory(): SubConfigFactory {
        // The POISubConfig constructor is passed as a reference, so SubConfigFactory receives a
        // way to build sub-configs rather than a built one.
        return SubConfigFactory(::POISubConfig)
    }
    fun providePoiNavigator(): POINavigator = ExternalPOINavigator()
    /**
     * This is the only provider that needs a Context, and it hands the caller's Context straight
     * to TravelTimeResourceProvider.
     */
    fun providePOIResourceProvider(context: Context): POIResourceProvider {
        return TravelTimeResourceProvider(context)
    }

    fun providePOIComposableProvider(): POIComposableProvider = ExternalPOIComposableProvider()
}
