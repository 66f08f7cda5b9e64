/*
 * Models the rows of a configuration list: a divider, a reset-to-default footer, group headers,
 * and one row per typed config value carrying its current value and whether it is modified.
 */
package nz.co.fenrevel.configuration.ui.adapter

import java.util.Date

import nz.co.fenrevel.configuration.ConfigItem

/**
 * Only the four typed config rows pass up their item's key; the divider, footer and header rows
 * keep a null key.
 */
sealed class ConfigAdapterModel(val key: String? = null) {
    object Divider : ConfigAdapterModel()
    data class ResetToDefaultFooter(val showDescriptionText: Boolean) : ConfigAdapterModel()
    data class GroupHeader(val name: String) : ConfigAdapterModel()
    data class StringConfig(
        val item: ConfigItem<String>,
        val value: String,
        val isModified: Boolean
    ) : ConfigAdapterModel(item.key)
    data class LongConfig(
        val item: ConfigItem<Long>,
        val value: Long,
        val isModified: Boolean
    ) : ConfigAdapterModel(item.key)
    data class BooleanConfig(
        val item: ConfigItem<Boolean>,
        val value: Boolean,
        val isModified: Boolean
    ) : ConfigAdapterModel(item.key)
    data class DateConfig(
        val item: ConfigItem<Date>,
        val value: Date,
        val isModified: Boolean
    ): ConfigAdapterModel(item.key)
}
