/*
 * Declares the AppsFlyer enable flag in its own group of a parent registry, under key
 * enable_apps_flyer, default true, with display text for settings.
 */
package nz.co.fenrevel.feature.appsflyer.config

import co.nz.fenrevel.remoteconfig.api.FenreVelSubConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

@Instrumented
class AppsflyerSubConfig(parent: ConfigRegistry): FenreVelSubConfig(parent) {
    override val group: String = "AppsFlyer"

    /**
     * This config is passed as the registry. Since group is declared first, it is already set when
     * the display metadata reads the qualified group.
     */
    var appsflyerEnabled: Boolean by ConfigRegistrar(
        "enable_apps_flyer",
        true,
        AppsflyerEnabledMetadataProvider(
            AppsflyerEnabledDisplayMetadata(
                requiresRestart = false,
                isExperimentalFeature = false,
                title = "Enable Apps Flyer",
                description = "This enables Apps Flyer",
                registry = this
            )
        ),
        Boolean::class
    )
        /**
         * Outside code can read the flag, but only this class can assign it.
         */
        private set
}
