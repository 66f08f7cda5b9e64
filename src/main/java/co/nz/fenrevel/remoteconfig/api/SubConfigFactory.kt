/*
 * Builds a sub-config given its parent registry; the extension wraps any such function, e.g. a
 * constructor reference, as a factory.
 */
package co.nz.fenrevel.remoteconfig.api

import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * Makes a feature's sub-config under the app's config; the app's [RemoteConfig] makes one of each
 * bound factory.
 */
fun interface SubConfigFactory {
    fun create(parent: ConfigRegistry): FenreVelSubConfig
}

fun ((ConfigRegistry) -> FenreVelSubConfig).toSubConfigFactory(): SubConfigFactory = SubConfigFactory { parent -> this(parent) }
