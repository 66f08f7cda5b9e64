/*
 * Turns a delegated property into a registered config item. The key and default are fixed once in
 * provideDelegate, and every later read or write goes through the owning registry, so nothing is
 * cached here.
 */
package nz.co.fenrevel.konfigure.api

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.internal.getDefaultValue
import nz.co.fenrevel.konfigure.model.ConfigItem
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * Registers one config item with the registry that declares the delegated property, and reads and
 * writes the property's value through it. A null [key] takes the property's name; a null
 * [defaultValue] takes the type's plain default (false, 0, "").
 *
 * The metadata is asked for only when the item is first listed, so it may refer to members that are
 * declared after the property.
 */
class ConfigRegistrar<T : Any>(
    private val key: String?,
    private val defaultValue: T?,
    private val metadataProvider: (KProperty<*>) -> ConfigMetadata,
    private val type: KClass<T>
) : PropertyDelegateProvider<ConfigRegistry, ReadWriteProperty<ConfigRegistry, T>> {

    /**
     * Runs once per property, when the owning registry is constructed, and that is when the item
     * is registered.
     */
    override operator fun provideDelegate(
        thisRef: ConfigRegistry,
        property: KProperty<*>
    ): ReadWriteProperty<ConfigRegistry, T> {
        val itemKey = key ?: property.name
        val default = defaultValue ?: type.getDefaultValue()
        // Only the lambda is stored, so metadataProvider runs when the lazy item is first read.
        thisRef.register(itemKey, type, lazy { ConfigItem(itemKey, default, metadataProvider(property)) })
        return object : ReadWriteProperty<ConfigRegistry, T> {
            // Each read resolves afresh through the registry chain.
            override fun getValue(thisRef: ConfigRegistry, property: KProperty<*>): T =
                thisRef.getValue(itemKey, default, type)

            override fun setValue(thisRef: ConfigRegistry, property: KProperty<*>, value: T) {
                thisRef.setValue(itemKey, value, type)
            }
        }
    }
}
