/*
 * Supplies the sold-search feature with its app-side parts: an API environment built from the
 * wrapper's environment URL, an analytics provider that logs through the shared Analytics, a
 * fullscreen photo viewer and a navigation provider backed by remote config. Each provider builds
 * a new object on every call, and the module keeps no state of its own.
 */
package nz.co.fenrevel.property.feature.app.di.module

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.platform.property.sold.di.SoldSearchAnalyticsProvider
import nz.co.fenrevel.property.feature.app.feature.home.navigation.SoldNavigationProvider
import nz.co.fenrevel.property.feature.app.feature.soldsearch.analytics.SoldSearchAnalyticsLogger
import nz.co.fenrevel.property.soldsearch.navigation.PropertySoldNavigationProvider
import nz.co.fenrevel.property.soldsearch.network.client.PropertySoldSearchApiEnvironment
import nz.co.fenrevel.property.soldsearch.soldsearch.ui.listingdetails.PhotoViewer
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Instrumented
class PropertySoldSearchModule {

    /**
     * The URL is read from the wrapper once, when this is provided, so a later change of
     * environment is not reflected in the returned object.
     */
    @JvmName("providesAPIEnvironmentUrl\$property_release")
    internal fun providesAPIEnvironmentUrl(wrapper: FenreVelWrapper): PropertySoldSearchApiEnvironment =
        PropertySoldSearchApiEnvironment(wrapper.environment.url)

    @JvmName("provideAnalytics\$property_release")
    internal fun provideAnalytics(analytics: Analytics): SoldSearchAnalyticsProvider =
        SoldSearchAnalyticsLogger(analytics)

    @JvmName("providesPhotoViewer\$property_release")
    internal fun providesPhotoViewer(): PhotoViewer = FullscreenPhotoViewer()

    /**
     * SoldNavigationProvider receives the RemoteConfig instance, so any flag it reads comes from
     * that config.
     */
    @JvmName("provideNavigation\$property_release")
    internal fun provideNavigation(appConfig: RemoteConfig): PropertySoldNavigationProvider =
        SoldNavigationProvider(appConfig)
}
