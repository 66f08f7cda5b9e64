/*
 * Display metadata for one config setting: both flags default to false, and the group is read once
 * from the parent's qualified group, or empty if absent.
 */
package nz.co.fenrevel.property.config.subconfig

import nz.co.fenrevel.konfigure.android.ui.DisplayMetadata
import nz.co.fenrevel.konfigure.api.ConfigRegistry
import nz.co.fenrevel.konfigure.extensions.getQualifiedGroup

class CacheTimeMetadata(
    override val requiresRestart: Boolean = false,
    override val isExperimentalFeature: Boolean = false,
    override val title: String,
    override val description: String,
    parent: ConfigRegistry
) : DisplayMetadata {

    override val group: String = parent.getQualifiedGroup() ?: ""
}
