/*
 * Immutable state for the config screen. reduce returns a changed copy for each event and never
 * mutates this instance. Item lists are stored already filtered by the experimental-only flag.
 */
package nz.co.fenrevel.configuration.ui

import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.scaffold.Reducible

internal data class ConfigModel(
    val showOnlyExperimentalFeatures: Boolean = false,
    val currentQuery: String = "",
    val items: List<ConfigItem<*>> = emptyList(),
    val modifiedItems: List<ConfigItem<*>> = emptyList()
) : Reducible<ConfigEvent, ConfigModel> {
    override fun reduce(event: ConfigEvent): ConfigModel {
        return when (event) {
            is QueryChanged -> copy(currentQuery = event.newQuery)
            is ItemsChanged -> {
                // An item survives unless the flag is on and the item isn't experimental. With the
                // flag off every item passes. With it on, an item whose isExperimentalFeature is
                // false is dropped.
                val allItems = event.allItems.filter { !(showOnlyExperimentalFeatures && !it.isExperimentalFeature) }
                val modifiedItems = event.modifiedItems.filter { !(showOnlyExperimentalFeatures && !it.isExperimentalFeature) }
                copy(items = allItems, modifiedItems = modifiedItems)
            }
            is ShowExperimentalFeaturesOnlyChanged -> {
                val showExperimental = event.showExperimentalFeaturesOnly
                // This only narrows the current lists: switching the flag off restores nothing
                // until the ItemsChanged that the view model sends after it brings the full lists.
                val allItems = items.filter { !(showExperimental && !it.isExperimentalFeature) }
                val modifiedItems = modifiedItems.filter { !(showExperimental && !it.isExperimentalFeature) }
                // The query is only stored, and no filtering by it happens in this model.
                copy(showOnlyExperimentalFeatures = showExperimental, items = allItems, modifiedItems = modifiedItems)
            }
        }
    }
}
