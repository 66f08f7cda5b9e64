package nz.co.fenrevel.property.config.subconfig

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

/**
 * Metadata for config options that are enabled flag options
 *
 *  @param title The user display title of the property.
 *  @param description The user description of the property and what it does.
 */
class EnabledDisplayMetadata(
    override val requiresRestart: Boolean = false,
    override val isExperimentalFeature: Boolean = false,
    override val title: String,
    override val description: String,
    registry: ConfigRegistry,
) : DisplayMetadata {
    /**
     * The group falls back to an empty string when the registry has no qualified group, so it is
     * never null.
     */
    override val group: String = registry.getQualifiedGroup().orEmpty()
}
