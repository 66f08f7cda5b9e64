/*
 * A binding receives the RemoteConfig and may change it before any value is read.
 */
package nz.co.fenrevel.fenrevel.config.dagger.preconfiguration

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

/**
 * Sets config values up before the app first reads them (a build type may bind one).
 */
interface ConfigPreconfiguration {
    fun configure(appConfig: RemoteConfig)
}
