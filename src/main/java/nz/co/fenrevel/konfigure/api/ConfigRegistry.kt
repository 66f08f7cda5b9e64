/*
 * Forwards every registration, read and write along the parent links until a node that overrides
 * them handles it, as Config does at the root.
 */
package nz.co.fenrevel.konfigure.api

import kotlin.reflect.KClass
import nz.co.fenrevel.konfigure.model.ConfigItem

/**
 * A node of the config tree. The root ([nz.co.fenrevel.konfigure.Config]) keeps the items and
 * their values; any other node hands registrations, reads and writes on to its parent, and adds
 * its own [group] to the qualified group name. A node without a parent reads its defaults.
 */
abstract class ConfigRegistry(val parent: ConfigRegistry?) {

    /**
     * This node's own group name; null adds nothing to the qualified group.
     */
    open val group: String?
        get() = null

    /**
     * With no parent and no override, the registration is dropped.
     */
    open fun <T : Any> register(key: String, type: KClass<T>, item: Lazy<ConfigItem<T>>) {
        parent?.register(key, type, item)
    }

    open fun <T : Any> getValue(key: String, defaultValue: T, type: KClass<T>): T =
        parent?.getValue(key, defaultValue, type) ?: defaultValue

    /**
     * With no parent and no override, the write is dropped.
     */
    open fun <T : Any> setValue(key: String, value: T, type: KClass<T>) {
        parent?.setValue(key, value, type)
    }
}
