/*
 * Supplies the beacon service's dependencies: a factory that builds BeaconServiceSubConfig from
 * the argument the config framework passes in, that sub-config fetched back from RemoteConfig, and
 * a BeaconEventLogger wired with the service, the client id, the session manager and a clock.
 */
package nz.co.fenrevel.beaconservice.di

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import java.time.Instant

import nz.co.fenrevel.beaconservice.config.BeaconServiceSubConfig
import nz.co.fenrevel.beaconservice.service.BeaconEventLogger
import nz.co.fenrevel.beaconservice.service.BeaconService
import nz.co.fenrevel.session.api.SessionManager

@Instrumented
class BeaconServiceModule {

    /**
     * JvmName pins the JVM-level name of this internal function to the module-suffixed form, so
     * the name seen outside Kotlin stays fixed.
     */
    @JvmName("provideBeaconServiceSubConfigFactory\$beacon_service_release")
    internal fun provideBeaconServiceSubConfigFactory(): SubConfigFactory {
        return SubConfigFactory { BeaconServiceSubConfig(it) }
    }

    @JvmName("provideBeaconServiceSubConfig\$beacon_service_release")
    internal fun provideBeaconServiceSubConfig(config: RemoteConfig): BeaconServiceSubConfig {
        // requireNotNull throws IllegalArgumentException when no BeaconServiceSubConfig is
        // registered, so a missing factory fails at injection rather than later.
        return requireNotNull(config.getSubConfig(BeaconServiceSubConfig::class))
    }

    @JvmName("provideBeaconEventLogger\$beacon_service_release")
    internal fun provideBeaconEventLogger(
        beaconService: BeaconService,
        uniqueClientId: String,
        sessionManager: SessionManager
    ): BeaconEventLogger {
        // The clock is a lambda, so the logger can read the current instant when it needs it
        // rather than a value fixed when this provider runs.
        return BeaconEventLogger(
            beaconService,
            uniqueClientId,
            { Instant.now() },
            sessionManager
        )
    }
}
