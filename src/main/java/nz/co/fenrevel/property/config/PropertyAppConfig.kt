package nz.co.fenrevel.property.config

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import nz.co.fenrevel.konfigure.api.ConfigSource

/**
 * Values come from every source in list order; when sources share a key, associate keeps the last
 * one.
 */
class PropertyAppConfig(
    appContext: Context,
    private val configSources: List<ConfigSource>
) : RemoteAppConfig(appContext, configSources) {

    // The List<Map<String, String>> is flattened using flatMap into a List<Map.Entry<String, String>>
    // which is then filtered to remove any entries where the value is empty or its length is >49.

    fun getItemsAndValues(): Map<String, String> = configItems
        .map { configItem -> configItem.key }
        .let { remoteConfigItems ->
            configSources
                .map { configSource ->
                    configSource
                        .getAll()
                        .filter { configItem -> remoteConfigItems.contains(configItem.key) }
                }.flatMap(Map<String, String>::entries)
                .filter { entry -> entry.value.run { isNotEmpty() and (length < 50) } }
                .associate { entry -> entry.key to entry.value }
        }
}
