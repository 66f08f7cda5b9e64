/*
 * Keeps a store in sync with the config's items and overrides and turns each store model into the
 * settings screen's view state. On creation it installs the state mapper, subscribes to config
 * changes and sends the full item lists once. Every later config change sends those lists again.
 * Search text and the experimental-only switch reach the store as events, and the mapper then
 * rebuilds a grouped, filtered list plus an overrides section. The config subscription lasts until
 * onCleared removes it.
 */
package nz.co.fenrevel.configuration.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import java.util.Date
import nz.co.fenrevel.configuration.Config
import nz.co.fenrevel.configuration.ConfigChangeEvent
import nz.co.fenrevel.configuration.ConfigItem
import nz.co.fenrevel.configuration.getValueOf
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel.BooleanConfig
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel.DateConfig
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel.GroupHeader
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel.LongConfig
import nz.co.fenrevel.configuration.ui.adapter.ConfigAdapterModel.StringConfig
import nz.co.fenrevel.scaffold.Store
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

internal class ConfigViewModel(store: Store<ConfigModel, ConfigEvent>, private val config: Config) :
    ViewModel() {
    /**
     * Owns the store and the mapping from model to view state; the public methods below only
     * forward to it.
     */
    private val delegate = ScaffoldStoreViewModelDelegate<ConfigModel, ConfigEvent, ConfigViewState, ConfigViewEvent>(store)

    val store: Store<ConfigModel, ConfigEvent> by delegate::store

    fun observeViewState(observer: (ConfigViewState) -> Unit) {
        delegate.observeViewState(observer)
    }

    fun sendViewEvent(event: ConfigViewEvent) {
        delegate.sendViewEvent(event)
    }

    fun setStateMapper(mapper: (ConfigModel) -> ConfigViewState?) {
        delegate.setStateMapper(mapper)
    }

    /**
     * The event's contents are ignored, and every change resends both complete lists from config.
     */
    private val changesObserver = Observer<ConfigChangeEvent<*>> {
        store.send(ItemsChanged(config.configItems, config.modifiedItems))
    }

    init {
        // The mapper is installed before the first ItemsChanged is sent, so the first model the
        // store produces is already mapped.
        setStateMapper(::onStateChanged)

        // observeForever has no lifecycle owner, so this observer stays registered until onCleared
        // removes it.
        config.changes.observeForever(changesObserver)

        store.send(ItemsChanged(config.configItems, config.modifiedItems))
    }

    fun onQueryChanged(query: String) {
        store.send(QueryChanged(query))
    }

    fun onExperimentalFeaturesVisibilityChanged(showExperimentalFeaturesOnly: Boolean) {
        store.send(ShowExperimentalFeaturesOnlyChanged(showExperimentalFeaturesOnly))
        // The switch only narrows the lists it holds, so the full lists are sent again for it to
        // filter; switching the flag off then restores the items it removed.
        store.send(ItemsChanged(config.configItems, config.modifiedItems))
    }

    private fun mapToModel(configItems: List<ConfigItem<*>>): Array<ConfigAdapterModel> {
        return configItems
            .map { it.toModel() }
            .toTypedArray()
    }

    // Resolves the item's current value and wraps it in the adapter model matching its type.
    @Suppress("UNCHECKED_CAST")
    private fun ConfigItem<*>.toModel(): ConfigAdapterModel {
        // The runtime type of defaultValue picks the model. A null default, or any type other than
        // these four, throws IllegalArgumentException.
        return when (defaultValue) {
            is Long -> {
                val value = config.getValueOf(this as ConfigItem<Long>)
                // An item counts as an override only if it is found in config.modifiedItems, so
                // this depends on ConfigItem equality.
                val isOverride = config.modifiedItems.contains(this)
                LongConfig(this, value, isOverride)
            }
            is String -> {
                val value = config.getValueOf(this as ConfigItem<String>)
                val isOverride = config.modifiedItems.contains(this)
                StringConfig(this, value, isOverride)
            }
            is Date -> {
                val value = config.getValueOf(this as ConfigItem<Date>)
                val isOverride = config.modifiedItems.contains(this)
                DateConfig(this, value, isOverride)
            }
            is Boolean -> {
                val value = config.getValueOf(this as ConfigItem<Boolean>)
                val isOverride = config.modifiedItems.contains(this)
                BooleanConfig(this, value, isOverride)
            }
            else -> throw IllegalArgumentException("Unknown type $this")
        }
    }


    internal fun onStateChanged(model: ConfigModel): ConfigViewState? {
        val filteredItems = model.items
            .asSequence()
            .filter {
                // An empty query keeps every item; otherwise the title or description must contain
                // it, ignoring case.
                model.currentQuery.isEmpty() ||
                    it.title.contains(model.currentQuery, true) ||
                    it.description.contains(model.currentQuery, true)
            }

        // groupBy keeps groups in the order they first appear in the filtered items.
        val itemsByGroup = filteredItems.groupBy { it.group }
        val modelsByGroup = mutableListOf<ConfigAdapterModel>()
        var isFirstGroup = true
        // For groups A and B this builds [Header A, a1, Divider, Header B, b1]. In
        // experimental-only mode the headers are dropped, giving [a1, Divider, b1].
        itemsByGroup.forEach { (group, items) ->
            val groupHeader = if (model.showOnlyExperimentalFeatures) null else GroupHeader(group)
            val groupModels = (listOfNotNull(groupHeader) + mapToModel(items)).toMutableList()
            if (!isFirstGroup) {
                groupModels.add(0, ConfigAdapterModel.Divider)
            } else {
                isFirstGroup = false
            }
            modelsByGroup += groupModels
        }

        val sourceItems =
            if (model.showOnlyExperimentalFeatures && model.modifiedItems.any()) {
                modelsByGroup + ConfigAdapterModel.ResetToDefaultFooter(true)
            } else modelsByGroup

        // Overrides use the same query rule as the main list. With two overrides of which one
        // matches, the footer is [Header "Overrides", that override, reset footer with false].
        val modifiedItemsList = model.modifiedItems.filter {
            model.currentQuery.isEmpty() ||
                it.title.contains(model.currentQuery, true) ||
                it.description.contains(model.currentQuery, true)
        }
        val modifiedItemsModels = mapToModel(modifiedItemsList)
        val footer =
            if (modifiedItemsModels.isNotEmpty() && !model.showOnlyExperimentalFeatures) {
                listOf(GroupHeader("Overrides")) +
                    modifiedItemsModels +
                    ConfigAdapterModel.ResetToDefaultFooter(false)
            } else {
                emptyList()
            }

        // A state is always returned, even when both lists are empty.
        return ConfigViewState(model.currentQuery, sourceItems, footer)
    }

    override fun onCleared() {
        super.onCleared()
        config.changes.removeObserver(changesObserver)
    }
}
