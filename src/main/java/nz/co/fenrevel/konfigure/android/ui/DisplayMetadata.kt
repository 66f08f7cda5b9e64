/*
 * Carries the text that ConfigView groups, lists and searches by; the companion builds it for
 * items declared through the config extension.
 */
package nz.co.fenrevel.konfigure.android.ui

import kotlin.reflect.KProperty
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup
import nz.co.fenrevel.konfigure.model.ConfigMetadata

/**
 * What the config screen shows of an item: the group it is listed under, its title and its
 * description; and whether a change takes effect only after a restart, and whether the item is an
 * experimental feature (both false unless an item says so).
 */
interface DisplayMetadata : ConfigMetadata {
    val group: String
    val title: String
    val description: String?
    val requiresRestart: Boolean get() = false
    val isExperimentalFeature: Boolean get() = false

    companion object {
        /**
         * Metadata for the delegated [nodeProperty] of [thisConfig]: a null [group] takes the
         * registry's qualified group, and a blank title takes the property's name.
         */
        fun from(
            nodeProperty: KProperty<*>,
            thisConfig: ConfigRegistry,
            group: String?,
            title: String,
            description: String
        ): DisplayMetadata {
            // A null group falls back to the groups of the registry chain, and to an empty group
            // when none of them has one.
            val displayGroup = group ?: thisConfig.getQualifiedGroup().orEmpty()
            // e.g. a blank title on a property named useStaging gives the title "useStaging".
            val displayTitle = title.ifBlank { nodeProperty.name }
            return object : DisplayMetadata {
                override val group = displayGroup
                override val title = displayTitle
                override val description = description
            }
        }
    }
}
