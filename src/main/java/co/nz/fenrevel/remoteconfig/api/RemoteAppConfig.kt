package co.nz.fenrevel.remoteconfig.api

import android.content.Context
import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.api.ConfigSource

/**
 * The app's config: the root that every sub-config registers with, reading the remote values from
 * [configSources].
 */
open class RemoteAppConfig(
    appContext: Context,
    configSources: List<ConfigSource>
) : Config(appContext, configSources)
