/*
 * Inputs to ConfigModel.reduce, where the sealed type keeps its when exhaustive without an else
 * branch.
 */
package nz.co.fenrevel.configuration.ui

import nz.co.fenrevel.configuration.ConfigItem

/**
 * All possible [ConfigModel] mutation events
 */
internal sealed class ConfigEvent

internal data class QueryChanged(val newQuery: String) : ConfigEvent()

/**
 * reduce filters both lists by the experimental flag when they arrive.
 */
internal data class ItemsChanged(val allItems: List<ConfigItem<*>>, val modifiedItems: List<ConfigItem<*>>) : ConfigEvent()

internal data class ShowExperimentalFeaturesOnlyChanged(val showExperimentalFeaturesOnly: Boolean) : ConfigEvent()
