package nz.co.fenrevel.configuration.ui

import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel

/**
 * The rows of the config list for the current query: the items by group, and the overridden items
 * shown ahead of them.
 */
data class ConfigViewState(
    val query: String,
    val items: List<ConfigAdapterModel>,
    val modifiedItems: List<ConfigAdapterModel>
)

/**
 * The config list sends no one-off events.
 */
internal sealed class ConfigViewEvent
