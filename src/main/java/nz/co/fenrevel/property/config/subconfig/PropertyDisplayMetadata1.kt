/*
 * Holds the display fields for one config entry as a DisplayMetadata, with its group taken from
 * the registry it belongs to.
 */
package nz.co.fenrevel.property.config.subconfig

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class PropertyDisplayMetadata1(
        override val requiresRestart: Boolean,
        override val isExperimentalFeature: Boolean,
        override val title: String,
        override val description: String,
        registry: ConfigRegistry): DisplayMetadata {
    /**
     * registry is a plain constructor parameter and is not kept, so this is read once; null
     * becomes an empty string.
     */
    override val group = registry.getQualifiedGroup() ?: ""
}
