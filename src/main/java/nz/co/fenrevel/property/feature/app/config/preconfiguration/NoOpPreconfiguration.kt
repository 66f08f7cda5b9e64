/*
 * Supplies a ConfigPreconfiguration whose configure call leaves the given RemoteConfig untouched,
 * changing no configuration values.
 */
package nz.co.fenrevel.property.feature.app.config.preconfiguration

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.fenrevel.config.dagger.preconfiguration.ConfigPreconfiguration

/**
 * A dummy preconfiguration implementation.
 */
object NoOpPreconfiguration : ConfigPreconfiguration {

    override fun configure(appConfig: RemoteConfig) {
        // do nothing.
    }
}
