package nz.co.fenrevel.property.config.subconfig

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

/**
 * Metadata for config options that hold a URL.
 *
 *  @param title The user display title of the property.
 *  @param description The user description of the property and what it does.
 */
class UrlDisplayMetadata(
    override val requiresRestart: Boolean = false,
    override val isExperimentalFeature: Boolean = false,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry
) : DisplayMetadata {
    /**
     * An empty string stands in when the registry has no qualified group, keeping the group
     * non-null.
     */
    override val group: String = registry.getQualifiedGroup().orEmpty()
}
