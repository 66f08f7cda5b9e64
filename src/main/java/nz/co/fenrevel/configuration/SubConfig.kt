package nz.co.fenrevel.configuration

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass

/**
 * A group of similar config items.
 */
abstract class SubConfig(
    @JvmField val configApi: Config.SubConfigApi
) {
    /**
     * Default group for every item this SubConfig creates unless config() is given another.
     */
    abstract val group: String

    /**
     * Add a [ConfigItem] to this [SubConfig] as well as the [Config] that contains it.
     *
     * You can get and set this item using the property delegate syntax, e.g.
     * val configValue by myConfig.config(...)
     */
    inline fun <reified T : Any> config(
        group: String = this.group,
        title: String,
        description: String,
        key: String,
        defaultValue: T,
        isExperimentalFeature: Boolean = false,
        requiresRestart: Boolean = false
    ): ReadWriteProperty<Any?, T> {
        val configItem = ConfigItem(
            group,
            title,
            description,
            key,
            defaultValue,
            isExperimentalFeature,
            requiresRestart
        )

        // Registers the item with the containing Config before a delegate is handed out.
        configApi.updateConfig.invoke(configItem)

        // The cast relies on provideDelegate accepting any ConfigItem with its matching KClass; T
        // is reified so T::class is the real type.
        @Suppress("UNCHECKED_CAST")
        return (configApi.provideDelegate as (ConfigItem<T>, KClass<T>) -> ReadWriteProperty<Any?, T>)(configItem, T::class)
    }

    /**
     * Adds an item built beforehand (its own group, title, key...), as [config] above does.
     */
    inline fun <reified T : Any> config(item: ConfigItem<T>): ReadWriteProperty<Any?, T> = with(item) {
        config(group, title, description, key, defaultValue, isExperimentalFeature, requiresRestart)
    }
}
