/*
 * Derives group paths and provides the config delegate helper, which always passes an explicit key
 * and lets DisplayMetadata.from take the group from the registry chain; e.g. groups null,
 * "Network", "Api" from the root down give "Network / Api".
 */
package nz.co.fenrevel.konfigure.extensions

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistrar
import nz.co.fenrevel.konfigure.api.ConfigRegistry

/**
 * The groups from the root down to this registry, joined by " / "; null when none of them has a
 * group.
 */
val ConfigRegistry.qualifiedGroup: String?
    get() = listOfNotNull(parent?.qualifiedGroup, group).takeIf { it.isNotEmpty() }?.joinToString(" / ")

/**
 * Needed because the property's getter already compiles to getQualifiedGroup on the JVM.
 */
@JvmName("qualifiedGroupOf")
fun ConfigRegistry.getQualifiedGroup(): String? = qualifiedGroup

/**
 * A config item shown on the config screen with the given title and description under this
 * registry's group.
 */
inline fun <reified T : Any> ConfigRegistry.config(
    title: String,
    key: String,
    default: T,
    description: String
): ConfigRegistrar<T> = ConfigRegistrar(key, default, { property -> DisplayMetadata.from(property, this, null, title, description) }, T::class)
