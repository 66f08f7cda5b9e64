/*
 * Holds Krux audience segments for ad targeting and decides whether Krux tracking is on. Segments
 * are seeded from AdsPreferences. Every assignment, including those from the SDK callback, is
 * written back there. AdManager reads the segments only while isTrackingEnabled is true.
 */
package nz.co.fenrevel.property.feature.searchresults.util.ads

import android.content.Context
import com.krux.androidsdk.aggregator.KruxEventAggregator
import com.krux.androidsdk.aggregator.KruxSegments
import kotlin.properties.Delegates
import nz.co.fenrevel.property.feature.base.configuration.AdsPreferences
import nz.co.fenrevel.property.feature.base.configuration.AppConfig
import nz.co.fenrevel.property.feature.base.configuration.ApplicationConfig

class KruxManager(
    context: Context,
    private val applicationConfig: ApplicationConfig,
    private val adsPreferences: AdsPreferences,
    appConfig: AppConfig
) {
    var userSegments: String? by Delegates.observable<String?>(adsPreferences.kruxUserSegments) { _, _, newValue ->
        adsPreferences.kruxUserSegments = newValue
    }

    /**
     * Re-evaluated on each read, so turning off data sharing later stops segments being sent even
     * though the SDK stays initialized.
     */
    val isTrackingEnabled: Boolean
        get() = applicationConfig.ads.run {
            isEnabled && kruxTrackingEnabled && adsPreferences.adDataSharingAllowed
        }

    init {
        // The SDK is set up only if tracking is enabled when this object is constructed, and
        // enabling it later does not initialize it.
        if (isTrackingEnabled) {
            KruxEventAggregator.initialize(
                context,
                if (appConfig.isTestBuild) CONFIG_ID_SANDBOX else CONFIG_ID_PRODUCTION,
                object : KruxSegments {
                    override fun getSegments(s: String?) {
                        userSegments = s
                    }
                },
                appConfig.isTestBuild
            )
        }
    }

    private companion object {
        private const val CONFIG_ID_SANDBOX = "YOUR_KRUX_TEST_CONFIG_ID"
        private const val CONFIG_ID_PRODUCTION = "YOUR_KRUX_CONFIG_ID"
    }
}
