/*
 * Supplies the tracked-homes feature with navigation, configuration and analytics built from
 * app-level services. Most navigator methods forward to NavigationProvider with their arguments
 * passed through. The track-property flow is the exception: it builds an intent and hands it to
 * the caller's result launcher. The config is read from remote config's sold-search sub-config,
 * and the analytics provider forwards events to the shared Analytics.
 */
package nz.co.fenrevel.property.feature.app.di.module

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.feature.track.property.ui.TrackPropertyActivity
import nz.co.fenrevel.platform.property.sold.config.PropertySoldSearchSubConfig
import nz.co.fenrevel.property.feature.app.feature.home.navigation.NavigationProvider
import nz.co.fenrevel.propertytrackhome.data.TrackPropertyConfig
import nz.co.fenrevel.trackedhomesapi.analytics.TrackedHomesAnalyticsProvider
import nz.co.fenrevel.trackedhomesapi.navigation.TrackedHomesNavigator

class TrackedHomesModule {

    fun provideNavigator(
        navigationProvider: NavigationProvider,
    ): TrackedHomesNavigator = object : TrackedHomesNavigator {
        override fun toTrackedHomeLDP(
            activity: Activity,
            propertyId: String,
            listingId: String,
            propertySaleType: String
        ) {
            navigationProvider.openSoldProperty(
                activity,
                propertyId = propertyId,
                listingId = listingId,
                propertySaleType = propertySaleType
            )
        }

        override fun toHomeownerLDP(activity: Activity, propertyId: String) {
            navigationProvider.openHomeownerProperty(activity, propertyId = propertyId)
        }

        override fun toSoldSearch(activity: Activity, searchText: String) {
            // The text is split on commas with no trimming or filtering, so "a, b" gives ["a", "
            // b"], text with no comma gives a one-element array, and an empty string gives [""].
            navigationProvider.openSoldSearch(activity, searchText.split(",").toTypedArray())
        }

        override fun toTrackPropertyFlow(
            activity: Activity,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // An explicit intent for TrackPropertyActivity, launched through the caller's
            // launcher. Any result therefore goes to the callback registered with that launcher,
            // not to this navigator.
            val launchIntent = Intent(activity, TrackPropertyActivity::class.java)
            launcher.launch(launchIntent)
        }
    }

    fun provideTrackPropertyConfig(
        config: RemoteConfig
    ): TrackPropertyConfig {
        // Throws if the sold-search sub-config is missing, so provision fails rather than building
        // a config without tracking reasons.
        val soldHomeTrackerConfig = requireNotNull(
            config.getSubConfig(PropertySoldSearchSubConfig::class)
        )

        // Only these two fields of the sub-config are copied, with the reason keys and text taken
        // as the sub-config holds them.
        return TrackPropertyConfig(
            suggestedReasonKeys = soldHomeTrackerConfig.suggestedTrackingReasonKeys,
            trackingText = soldHomeTrackerConfig.trackingReasonText
        )
    }

    fun provideAnalytics(
        analytics: Analytics,
    ): TrackedHomesAnalyticsProvider {
        // The wrapper adds nothing of its own: each event goes to analytics.track unchanged.
        return object : TrackedHomesAnalyticsProvider {
            override fun track(analyticsEvent: AnalyticsEvent) {
                analytics.track(analyticsEvent)
            }
        }
    }
}
