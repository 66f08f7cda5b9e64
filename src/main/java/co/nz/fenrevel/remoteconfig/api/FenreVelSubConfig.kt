/*
 * Base for a feature's registry of remote values under a parent registry. A subclass declares each
 * value as a property delegated to a registrar from config, which carries the key, default, value
 * class and a lambda that makes display metadata from the property; metaData builds metadata filed
 * under this registry's group, and the bind helpers are config with a required key and default.
 */
package co.nz.fenrevel.remoteconfig.api

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.qualifiedGroup
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * A feature's group of remote config values, registered under the app's config (its [parent]).
 * Each value is a delegated property; without a parent a sub-config reads its defaults.
 */
abstract class FenreVelSubConfig(parent: ConfigRegistry? = null) : ConfigRegistry(parent) {

    /**
     * A config item; a null [key] takes the property's name, and a null default the type's plain
     * default. Without [metadata] the item is listed with [title] (or the property's name) and
     * [description].
     */
    inline fun <reified T : Any> config(
        key: String? = null,
        default: T? = null,
        defaultValue: T? = default,
        title: String = "",
        description: String = "",
        metadata: ConfigMetadata? = null
    ): ConfigRegistrar<T> =
        ConfigRegistrar(key, defaultValue, { property -> metadata ?: DisplayMetadata.from(property, this, null, title, description) }, T::class)

    /**
     * Display metadata under this sub-config's group.
     */
    fun metaData(title: String, description: String, requiresRestart: Boolean = false): ConfigMetadata {
        // Names this registry, since inside the object expression this would mean the metadata
        // object.
        val registry = this
        return object : DisplayMetadata {
            /**
             * Read on every access, so it reflects this registry's qualified group at that time; a
             * null group becomes empty.
             */
            override val group: String
                get() = registry.qualifiedGroup.orEmpty()
            override val title = title
            override val description = description
            override val requiresRestart = requiresRestart
        }
    }

    fun bindFenreVelBoolean(key: String, default: Boolean): ConfigRegistrar<Boolean> = config(key = key, defaultValue = default)

    fun bindFenreVelString(key: String, default: String): ConfigRegistrar<String> = config(key = key, defaultValue = default)
}
